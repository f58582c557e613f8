/*
 * Shows one row per student attendance entry, with the student name and the status text, and
 * colours the status background according to that text. It uses the same row layout as the staff
 * date list and differs only in reading student_name from each entry.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerStudentAttendanceDateItemBinding
import `in`.privimex.vbpsapp.models.attendance.ErpAdminAttendanceByDate

class StudentAttendanceDateRecyclerAdapter(private val list: List<ErpAdminAttendanceByDate>) :
    RecyclerView.Adapter<StudentAttendanceDateRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerStudentAttendanceDateItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RecyclerStudentAttendanceDateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val date = list[position]
        holder.binding.tvStudentAttendanceDateName.text = date.student_name
        // The status text is assigned before the when block runs. A value that matches nothing,
        // such as "Absent " with a trailing space, has its text replaced and gets no colour.
        // "Late" and "Late with excuse" share one colour, and "Holiday" and "Half Day" share
        // another.
        holder.binding.tvStudentAttendanceDateStatus.text = date.attendance_status
        // a missing or unknown status shows "not available"
        when (date.attendance_status) {
            "Present" -> holder.binding.tvStudentAttendanceDateStatus.setBackgroundColor(Color.parseColor("#0FC825"))
            "Absent" -> holder.binding.tvStudentAttendanceDateStatus.setBackgroundColor(Color.parseColor("#EC0C21"))
            "Late" -> holder.binding.tvStudentAttendanceDateStatus.setBackgroundColor(Color.parseColor("#FFC300"))
            "Late with excuse" -> holder.binding.tvStudentAttendanceDateStatus.setBackgroundColor(
                Color.parseColor("#FFC300")
            )
            "Holiday" -> holder.binding.tvStudentAttendanceDateStatus.setBackgroundColor(Color.parseColor("#13B1BE"))
            "Half Day" -> holder.binding.tvStudentAttendanceDateStatus.setBackgroundColor(Color.parseColor("#13B1BE"))
            else -> holder.binding.tvStudentAttendanceDateStatus.text =
                holder.itemView.context.getString(R.string.not_available)
        }
    }

    /**
     * The result is list.size in both branches: 12 students give 12, and no students give 0.
     */
    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }
}
