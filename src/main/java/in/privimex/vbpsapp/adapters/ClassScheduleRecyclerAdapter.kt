/*
 * Binds each class-schedule entry to a row showing subject, start and end time, and room number,
 * with the fields copied unformatted.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerClassScheduleItemBinding
import `in`.privimex.vbpsapp.models.schedule.ErpClassScheduleResult

class ClassScheduleRecyclerAdapter(private val list: List<ErpClassScheduleResult>):
        RecyclerView.Adapter<ClassScheduleRecyclerAdapter.MyViewHolder>(){

    inner class MyViewHolder(val binding: RecyclerClassScheduleItemBinding):
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerClassScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]

        holder.binding.tvSubject.text = result.subject_name
        // The two times are joined with a spaced hyphen, so 09:00 and 09:45 become "09:00 -
        // 09:45".
        holder.binding.tvTime.text = "${result.start_time} - ${result.end_time}"
        holder.binding.tvRoom.text = result.room_no
    }

    /**
     * Returns list.size; the isEmpty branch only spells out the zero case.
     */
    override fun getItemCount(): Int {
        return if(!list.isEmpty()) list.size else 0
    }
}
