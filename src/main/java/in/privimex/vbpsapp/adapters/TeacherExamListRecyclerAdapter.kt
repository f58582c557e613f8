/*
 * Shows exam schedules as rows with the exam name and a fixed exam icon, and opens a detail screen
 * for the tapped exam. onCreateViewHolder inflates each row and stores the parent's context. The
 * click handler set in onBindViewHolder then uses that context to start the detail activity. It
 * passes the exam's name and id plus the class and section ids given to the constructor.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerListItemsBinding
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherExamScheduleDetailActivity

class TeacherExamListRecyclerAdapter(
    private val list: List<ErpExamSchedule>,
    private val classId: String,
    private val sectionId: String
) : RecyclerView.Adapter<TeacherExamListRecyclerAdapter.MyViewHolder>() {

    /**
     * Assigned on every row creation, so it is already set before any click listener made in
     * onBindViewHolder can run.
     */
    lateinit var context: Context


    inner class MyViewHolder(val binding: RecyclerListItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeacherExamListRecyclerAdapter.MyViewHolder {
        val binding =
            RecyclerListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TeacherExamListRecyclerAdapter.MyViewHolder,
        position: Int
    ) {
        val array = list[position]

        holder.binding.listName.text = array.exam_name
        holder.binding.listImage.setImageResource(
            R.drawable.ic_exam
        )

        holder.itemView.setOnClickListener {
            val intent = Intent(context, TeacherExamScheduleDetailActivity::class.java)
            intent.putExtra("exam_name", array.exam_name)
            intent.putExtra("exam_id", array.exam_id)
            intent.putExtra("class_id", classId)
            intent.putExtra("section_id", sectionId)
            // Lets the start succeed when the stored context is not an activity; the detail screen
            // may then open in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        // Both branches give the list size, which is already 0 for an empty list.
        return if (list.isNotEmpty()) list.size
        else 0
    }

}
