/*
 * Lists the chapters of one subject and opens the topic screen for the tapped chapter. The class
 * and subject ids come in through the constructor and are passed on unchanged, along with the
 * chapter's own id and name. The next screen therefore receives the whole class, subject and
 * chapter path. onCreateViewHolder saves the parent context, which onBindViewHolder uses for the
 * theme lookup, the colors and starting the activity.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerListItemsBinding
import `in`.privimex.vbpsapp.models.course.OnlineCourseChapterArray
import `in`.privimex.vbpsapp.ui.OnlineCourseTopicActivity
import `in`.privimex.vbpsapp.utils.AppTheme

class OnlineCourseChapterRecyclerAdapter(
    private val list: List<OnlineCourseChapterArray>,
    private val classId: String,
    private val subjectId: String
) :
    RecyclerView.Adapter<OnlineCourseChapterRecyclerAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder before any bind, then read during binding for the theme and the
     * colors.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerListItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            RecyclerListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.listName.text = data.chapter_name

        // A new AppTheme is built on every bind. A theme value of 1 gives the gray background and
        // any other value gives the card color. Both branches set a color, so a recycled row never
        // keeps its previous background.
        if (AppTheme(context).theme == 1) {
            holder.binding.listLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGray
                )
            )
        } else {
            holder.binding.listLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.card_back_color
                )
            )
        }

        // Every row shows the same chapter icon, whatever the data.
        holder.binding.listImage.setImageResource(R.drawable.ic_chapter)

        holder.itemView.setOnClickListener {
            val intent = Intent(context, OnlineCourseTopicActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("subject_id", subjectId)
            intent.putExtra("chapter_id", data.chapter_id)
            intent.putExtra("chapter_name", data.chapter_name)
            // Lets startActivity succeed even when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0
}
