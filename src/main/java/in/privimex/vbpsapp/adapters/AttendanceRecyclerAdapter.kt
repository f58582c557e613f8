/*
 * Renders one attendance record per row: the date is reformatted for display, and the status text
 * gets a background colour chosen by its value.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerAttendanceItemBinding
import `in`.privimex.vbpsapp.models.home.ErpAttendanceResult

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class AttendanceRecyclerAdapter(private val list: List<ErpAttendanceResult>):
        RecyclerView.Adapter<AttendanceRecyclerAdapter.MyViewHolder>(){

    inner class MyViewHolder(val binding: RecyclerAttendanceItemBinding):
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerAttendanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]

        // attendance_date must be yyyy-MM-dd and is reordered to dd-MM-yyyy, so the year moves
        // from first to last; a string in any other shape makes LocalDate.parse throw
        // DateTimeParseException during binding.
        val date = result.attendance_date
        val inStringFormat = "yyyy-MM-dd"
        val inFormat = DateTimeFormatter.ofPattern(inStringFormat)
        val outFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
        val formattedDate = LocalDate.parse(date, inFormat).format(outFormat)
        holder.binding.tvDate.text = formattedDate
        holder.binding.tvAttendance.text = result.attendance_status

        // Matching is exact and case-sensitive. Half Day and Holiday share one colour, and Late
        // and Late with excuse share another. Any other string sets no colour at all.
        when (result.attendance_status){
            "Present" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#0FC825"))
            "Absent" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#EC0C21"))
            "Half Day" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#13B1BE"))
            "Holiday" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#13B1BE"))
            "Late" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#FFC300"))
            "Late with excuse" -> holder.binding.tvAttendance.setBackgroundColor(Color.parseColor("#FFC300"))
        }
    }

    /**
     * Always equal to list.size; the isEmpty branch returns 0 exactly when size is 0 anyway.
     */
    override fun getItemCount(): Int {
        return if(!list.isEmpty()) list.size else 0
    }
}
