/*
 * Shows one row per student attendance result, with its date and status, and colours the status
 * background according to the status text. It mirrors the staff month list and uses the same row
 * layout and colour mapping.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerAttendanceItemBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStudentAttendanceResult

class StudentAttendanceMonthRecyclerAdapter(private val list: List<ErpStudentAttendanceResult>) :
    RecyclerView.Adapter<StudentAttendanceMonthRecyclerAdapter.MyViewHolder>() {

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
        // The status is shown as text first, and the when block then adds a background or swaps in
        // the fallback string. Matching is case-sensitive and exact. "Late"/"Late with excuse" and
        // "Holiday"/"Half Day" each map to one shared colour.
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
     * This equals list.size in every case, for example 0 for an empty month.
     */
    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }
}
