/*
 * Binds each exam schedule entry to one row, showing subject, date, time range, room, full marks
 * and pass marks. The date is converted from year-month-day to day-month-year, and the other
 * fields are shown as received. The list is fixed when the adapter is built, and no method here
 * replaces it.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerExamScheduleItemBinding
import `in`.privimex.vbpsapp.models.schedule.ErpExamScheduleDetail
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ExamScheduleRecyclerAdapter(private val list: List<ErpExamScheduleDetail>) : RecyclerView.Adapter<ExamScheduleRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding : RecyclerExamScheduleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerExamScheduleItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    /**
     * exam_date must match yyyy-MM-dd exactly, or LocalDate.parse throws and the row is not bound.
     * For example, a value in the form year-month-day with two-digit month and day becomes
     * day-month-year with dashes.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.tvExamScheduleDetailSubject.text = list[position].exam_subject
        val examDate = list[position].exam_date
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val localDate = LocalDate.parse(examDate, inputFormatter)
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
        holder.binding.tvExamScheduleDetailDate.text = localDate.format(outputFormatter).toString()
        // Start and end times are joined as received, without reformatting, so "09:00" and "12:00"
        // show as "09:00 to 12:00".
        holder.binding.tvExamScheduleDetailTime.text = list[position].exam_start_time + " to " + list[position].exam_end_time
        holder.binding.tvExamScheduleDetailRoom.text = list[position].exam_room
        holder.binding.tvExamScheduleDetailFullMarks.text = list[position].exam_full_marks
        holder.binding.tvExamScheduleDetailPassingMarks.text = list[position].exam_pass_marks
    }

    /**
     * Both branches give list.size, since an empty list already has size 0.
     */
    override fun getItemCount(): Int {
        return if(list.isNotEmpty()){
            list.size
        } else{
            0
        }
    }
}
