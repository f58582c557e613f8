/*
 * Lists the subjects of one class and opens the chapter screen for the tapped subject. The class
 * id is held from construction and forwarded with each subject's id and name, so the chapter
 * screen receives the class and subject it belongs to. The row layout, the theme-based background
 * and the click flow match OnlineCourseChapterRecyclerAdapter. The parent context saved in
 * onCreateViewHolder serves the theme check, the colors and the activity start.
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
import `in`.privimex.vbpsapp.models.course.OnlineCourseSubjectArray
import `in`.privimex.vbpsapp.ui.OnlineCourseChapterActivity
import `in`.privimex.vbpsapp.utils.AppTheme

class OnlineCourseSubjectRecyclerAdapter(
    private val list: List<OnlineCourseSubjectArray>,
    private val classId: String
) :
    RecyclerView.Adapter<OnlineCourseSubjectRecyclerAdapter.MyViewHolder>() {

    /**
     * Must be set by onCreateViewHolder before onBindViewHolder reads it.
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
        holder.binding.listName.text = data.subject_name

        // A theme value of 1 selects gray and anything else the card color. Setting a color in
        // both branches keeps recycled rows consistent.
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

        // All rows show the same subject icon.
        holder.binding.listImage.setImageResource(R.drawable.ic_subject)

        holder.itemView.setOnClickListener {
            val intent = Intent(context, OnlineCourseChapterActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("subject_id", data.subject_id)
            intent.putExtra("subject_name", data.subject_name)
            // Lets startActivity succeed when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0
}
