/*
 * Lists subjects as rows with a subject icon, and a tap opens the class work history screen for
 * that subject. onCreateViewHolder sets rnd and context, which onBindViewHolder then uses, so
 * creation must come first. The background is gray when AppTheme reports 1. Otherwise it is a
 * random light color, redrawn on every bind.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerListItemsBinding
import `in`.privimex.vbpsapp.models.work.TeacherClassWorkSubjectArray
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassHomeWorkHistoryActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

class TeacherWorkSubjectRecyclerAdapter(
    private val list: List<TeacherClassWorkSubjectArray>
) : RecyclerView.Adapter<TeacherWorkSubjectRecyclerAdapter.MyViewHolder>() {

    lateinit var context: Context
    /**
     * Set by enableRnd and read with !! in onBindViewHolder.
     */
    private var rnd: Random? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerListItemsBinding.inflate(LayoutInflater
            .from(parent.context), parent, false)
        enableRnd()
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Each channel is (255 + n) / 2 for n in 0..255, which stays in 127..255. For example, n =
        // 0 gives 127.
        val r = (Color.red(Color.WHITE) + rnd!!.nextInt(256)) / 2
        val g = (Color.green(Color.WHITE) + rnd!!.nextInt(256)) / 2
        val b = (Color.blue(Color.WHITE) + rnd!!.nextInt(256)) / 2
        val colors = Color.rgb(r, g, b)

        val item = list[position]

        holder.binding.listName.text = item.subject_name

        if (AppTheme(context).theme == 1) {
            holder.binding.listLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGray
                )
            )
        } else {
            holder.binding.listLayout.setBackgroundColor(colors)
        }

        holder.binding.listImage.setImageResource(R.drawable.ic_subject)

        // The listener captures this row's item, so the extras carry the subject_id and
        // subject_name of the row that was bound.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, TeacherClassHomeWorkHistoryActivity::class.java)
            intent.putExtra("subject_id", item.subject_id)
            intent.putExtra("subject_name", item.subject_name)
            // NEW_TASK lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 in either branch.
        return if (list.isNotEmpty())
            list.size
        else
            0
    }

    inner class MyViewHolder(val binding: RecyclerListItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * If getInstanceStrong finds no strong algorithm, this falls back to java.util.Random and
     * prints the stack trace.
     */
    private fun enableRnd() {
        try {
            rnd = SecureRandom.getInstanceStrong()
        } catch (nsae: NoSuchAlgorithmException) {
            rnd = Random() // fallback to normal random
            nsae.printStackTrace()
        }

    }

}
