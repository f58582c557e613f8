/*
 * Shows exam names as rows. A tap either opens the exam result screen with the exam's name and id,
 * or shows a dialog saying the result is not available when the exam's result_view is 0. Each view
 * holder creation replaces the random source through enableRnd, and each bind draws three random
 * channel values blended halfway with white. The context captured in onCreateViewHolder is what
 * the click handler uses to build the dialog and start the activity.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerListItemsBinding
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.ui.student.activities.StudentExamResultActivity

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

class ExamListRecyclerAdapter(private val list: List<ErpExamSchedule>) :
    RecyclerView.Adapter<ExamListRecyclerAdapter.MyViewHolder>() {

    private lateinit var builder: AlertDialog.Builder

    /**
     * Null until the first onCreateViewHolder; onBindViewHolder dereferences it with !!, which
     * relies on creation always coming before binding.
     */
    private var rnd: Random? = null

    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerListItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    //function for create viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerListItemsBinding.inflate(inflater, parent, false)
        enableRnd()
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //generate a random color
        val baseColor = Color.WHITE

        val baseRed = Color.red(baseColor)
        val baseGreen = Color.green(baseColor)
        val baseBlue = Color.blue(baseColor)

        // Averaging each channel with 255 keeps it within 127..255; for example, a draw of 0 gives
        // (255 + 0) / 2 = 127 and a draw of 255 gives 255, so the tint stays light.
        val red = (baseRed + rnd!!.nextInt(256)) / 2
        val green = (baseGreen + rnd!!.nextInt(256)) / 2
        val blue = (baseBlue + rnd!!.nextInt(256)) / 2

        Color.rgb(red, green, blue)

        //set data to view
        val ErpExamSchedule = list[position]
        holder.binding.listName.text = ErpExamSchedule.exam_name
        holder.binding.listImage.setImageResource(R.drawable.ic_exam)

        holder.itemView.setOnClickListener {
            //check result view or not
            if (ErpExamSchedule.result_view != null && ErpExamSchedule.result_view!!.toInt() == 0) {
                builder = AlertDialog.Builder(context, R.style.DialogTheme)
                builder.setTitle(R.string.message)
                builder.setMessage(R.string.result_is_not_available)
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }

                val alertDialog = builder.create()
                alertDialog.show()

            } else {
                val intent = Intent(context, StudentExamResultActivity::class.java)

                intent.putExtra("exam_name", ErpExamSchedule.exam_name)
                intent.putExtra("exam_id", ErpExamSchedule.exam_id)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

            }
        }

    }

    override fun getItemCount(): Int {
        //size of recycler view item
        return if (list.isNotEmpty()) list.size else 0
    }

    private fun enableRnd() {
        try {
            // If no strong algorithm is configured, this throws, and a plain Random is used
            // instead.
            rnd = SecureRandom.getInstanceStrong()
        } catch (e: NoSuchAlgorithmException) {
            rnd = Random()
            e.printStackTrace()
        }
    }
}
