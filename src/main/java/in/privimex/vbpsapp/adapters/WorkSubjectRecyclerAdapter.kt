/*
 * Lists subjects for class work, and a tap opens StudentClassWorkViewActivity with the subject and
 * the content type given to the constructor. onCreateViewHolder must run before binding because it
 * sets rnd and context. Binding colors the row gray when AppTheme reports 1, or a random light
 * color otherwise.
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
import `in`.privimex.vbpsapp.models.work.ClassWorkSubjectArray
import `in`.privimex.vbpsapp.ui.student.activities.StudentClassWorkViewActivity
import `in`.privimex.vbpsapp.utils.AppTheme
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

class WorkSubjectRecyclerAdapter(
    private val list: List<ClassWorkSubjectArray>,
    private val type: String
) : RecyclerView.Adapter<WorkSubjectRecyclerAdapter.MyViewHolder>() {

    lateinit var context: Context
    /**
     * Stays null until enableRnd runs in onCreateViewHolder.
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
        // For n drawn from 0..255, (255 + n) / 2 stays in 127..255. For example, n = 255 keeps the
        // channel at 255.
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

        // Each click builds a new intent from the item captured when this row was bound.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, StudentClassWorkViewActivity::class.java)
            intent.putExtra("subject_id", item.subject_id)
            intent.putExtra("subject_name", item.subject_name)
            intent.putExtra("content_type", type)
            // NEW_TASK lets startActivity succeed even if context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty())
            list.size
        else
            0
    }

    inner class MyViewHolder(val binding: RecyclerListItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Makes a new generator for every view holder created. Without a strong SecureRandom
     * algorithm, it uses a plain Random and prints the exception's stack trace.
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
