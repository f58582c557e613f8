/*
 * Shows one row per staff attendance entry, with the staff name and the status text, and colours
 * the status background according to that text. Each bind reads one entry by position and writes
 * two text views in the layout that the student date list also uses.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerStudentAttendanceDateItemBinding
import `in`.privimex.vbpsapp.models.attendance.ErpAdminStaffAttendanceByDate

class StaffAttendanceDateRecyclerAdapter(private val list: List<ErpAdminStaffAttendanceByDate>) :
    RecyclerView.Adapter<StaffAttendanceDateRecyclerAdapter.MyViewHolder>() {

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
        holder.binding.tvStudentAttendanceDateName.text = date.staff_name
        // The raw status is written first, and then the when block either tints it or, for an
        // unmatched value, replaces the text. Matching is exact and case-sensitive, so "present"
        // in lower case falls to the else branch. "Late" and "Late with excuse" share one colour,
        // as do "Holiday" and "Half Day".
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
     * This is list.size in every case, so five entries give 5 and an empty list gives 0.
     */
    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }
}
