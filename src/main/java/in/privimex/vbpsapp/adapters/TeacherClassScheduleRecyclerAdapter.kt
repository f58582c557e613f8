/*
 * Shows one row per scheduled class for a teacher, with the class and section, room, subject and
 * time range. Each bind formats the fields of one result by position into four text views and
 * keeps no other state.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerTeacherClassScheduleItemBinding
import `in`.privimex.vbpsapp.models.schedule.ErpTeacherClassScheduleResult

class TeacherClassScheduleRecyclerAdapter(private val list: List<ErpTeacherClassScheduleResult>) :
    RecyclerView.Adapter<TeacherClassScheduleRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerTeacherClassScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RecyclerTeacherClassScheduleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]
        // The class and section are joined as class_name (section_name), for example "5" and "A"
        // give "5 (A)".
        holder.binding.tvTeacherClassScheduleClass.text =
            result.class_name + " (" + result.section_name + ")"
        holder.binding.tvTeacherClassScheduleRoom.text = result.room_no
        holder.binding.tvTeacherClassScheduleSubject.text = result.subject_name
        // The time is shown as start - end, for example "09:00" and "09:45" give "09:00 - 09:45".
        holder.binding.tvTeacherClassScheduleTime.text =
            result.start_time + " - " + result.end_time
    }

    /**
     * This returns list.size in every case, including 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }
}
