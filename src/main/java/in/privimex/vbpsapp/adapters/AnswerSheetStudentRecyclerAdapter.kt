/*
 * Lists students whose answer sheets can be viewed, showing name, guardian, exam and date. Tapping
 * a row opens TeacherAnswerSheetContentActivity for that student. The parent's context is stored
 * when a row is created, and every row's click handler reuses it to start that activity.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerAnswerSheetStudentItemsBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AnswerSheetStudentList
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherAnswerSheetContentActivity

class AnswerSheetStudentRecyclerAdapter(private val list: List<AnswerSheetStudentList>)
    : RecyclerView.Adapter<AnswerSheetStudentRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerAnswerSheetStudentItemsBinding):
            RecyclerView.ViewHolder(binding.root)

    /**
     * Null until the first onCreateViewHolder call; the ?. call in the click handler skips the
     * launch while it is still null.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerAnswerSheetStudentItemsBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = list[position]

        holder.binding.tvAnswerSheetStudentName.text = list.name
        holder.binding.tvAnswerSheetStudentFather.text = "C/O - ${list.father}"
        holder.binding.tvAnswerSheetStudentExam.text = "Exam: ${list.exam}"
        holder.binding.tvAnswerSheetStudentDate.text = list.date

        // The opened activity receives image_id and name as extras. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity succeed even when the stored context is not an Activity.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, TeacherAnswerSheetContentActivity::class.java)
            intent.putExtra("image_id", list.image_id)
            intent.putExtra("name", list.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if (!list.isEmpty()) list.size else 0
    }
}
