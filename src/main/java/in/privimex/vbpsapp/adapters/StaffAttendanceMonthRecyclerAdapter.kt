/*
 * Shows one row per staff attendance result, with its attendance date and status, and colours the
 * status background according to the status text. Each bind reads the entry at its position and
 * fills the layout that the student month list also uses.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerAttendanceItemBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceResult

class StaffAttendanceMonthRecyclerAdapter(private val list: List<ErpStaffAttendanceResult>) :
    RecyclerView.Adapter<StaffAttendanceMonthRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerAttendanceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RecyclerAttendanceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]
        holder.binding.tvDate.text = result.attendance_date
        // The text is set before the when block, so a matched status keeps its own text and only
        // gains a background. Only exact, case-sensitive matches are coloured. Two pairs share a
        // colour: "Late" with "Late with excuse", and "Holiday" with "Half Day".
        holder.binding.tvAttendance.text = result.attendance_status
        // a missing or unknown status shows "not available"
        when (result.attendance_status) {
            "Present" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#0FC825"))
            "Absent" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#EC0C21"))
            "Late" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#FFC300"))
            "Late with excuse" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#FFC300"))
            "Holiday" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#13B1BE"))
            "Half Day" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#13B1BE"))
            else -> holder.binding.tvAttendance.text =
                holder.itemView.context.getString(R.string.not_available)
        }
    }

    /**
     * This returns list.size whether or not the list is empty, for example 30 results give 30.
     */
    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }
}
