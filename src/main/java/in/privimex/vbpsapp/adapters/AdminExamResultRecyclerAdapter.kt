/*
 * Shows exam results as rows with the student name, grand total, percentage, grade and a pass/fail
 * label tinted by result. Each row is filled entirely from one record in onBindViewHolder, and no
 * clicks are handled.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerAdminExamResultItemBinding
import `in`.privimex.vbpsapp.models.exam.ErpAdminExamResultArray

class AdminExamResultRecyclerAdapter(
    val list : List<ErpAdminExamResultArray>
) : RecyclerView.Adapter<AdminExamResultRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerAdminExamResultItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerAdminExamResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {
            val record = list[position]
            tvAdminExamResultStudent.text = record.student_name
            // The total and grade are shown exactly as the server sends them.
            tvAdminExamResultTotal.text = record.grand_total
            // A percent sign is appended to the raw value, so a value of 85 is shown as 85%.
            tvAdminExamResultPercent.text = record.exam_percent+"%"
            tvAdminExamResultGrade.text = record.exam_grade
            // The match ignores case, and the server text is displayed unchanged. A value other
            // than Pass or Fail is shown on a transparent background.
            if(record.exam_result.equals("Pass", ignoreCase = true)){
                tvAdminExamResultResult.setBackgroundColor(Color.parseColor("#13DC7A"))
                tvAdminExamResultResult.text = record.exam_result
            }
            else if(record.exam_result.equals("Fail", ignoreCase = true)){
                tvAdminExamResultResult.setBackgroundColor(Color.parseColor( "#FF4081"))
                tvAdminExamResultResult.text = record.exam_result
            }
            else {
                // The background has to be reset here because holders are recycled, and a row that
                // had been green or pink would otherwise keep that colour for a result with
                // another value.
                tvAdminExamResultResult.setBackgroundColor(Color.TRANSPARENT)
                tvAdminExamResultResult.text = record.exam_result
            }
        }
    }

    override fun getItemCount(): Int {
        return if(list.isNotEmpty()) list.size else 0
    }
}
