/*
 * Shows a teacher's leave applications as cards. Each card has the leave type, the date range with
 * its day count, the admin remarks, the applied-on date and a coloured status. Dates arrive as
 * year-month-day strings and are reformatted to day-month-year with java.time. The status word
 * picks both the status text colour and the leave type's background colour. The context stored in
 * onCreateViewHolder supplies those colours during binding.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerTeacherLeaveItemBinding
import `in`.privimex.vbpsapp.models.leave.TeacherLeaveAppArray
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class TeacherLeaveRecyclerAdapter(
    private val list: List<TeacherLeaveAppArray>
) : RecyclerView.Adapter<TeacherLeaveRecyclerAdapter.MyViewHolder>() {

    /**
     * Set when a row is created and read by onBindViewHolder to resolve colour resources; binding
     * therefore relies on at least one prior onCreateViewHolder call.
     */
    private lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerTeacherLeaveItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RecyclerTeacherLeaveItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val array = list[position]

        // Leave Type
        holder.binding.tvTeacherLeaveType.text = array.leave_type_name

        // Date Range
        val leave_from = array.leave_from
        val leave_to = array.leave_to
        // The range is written only when both ends are present; otherwise the date view keeps
        // whatever text it already had. A non-empty value not in yyyy-MM-dd form makes
        // LocalDate.parse throw.
        if (!leave_from.isNullOrEmpty() && !leave_to.isNullOrEmpty()) {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val fromLocalDate: LocalDate = LocalDate.parse(leave_from, inputFormatter)
            val toLocalDate: LocalDate = LocalDate.parse(leave_to, inputFormatter)
            // Locale.ENGLISH fixes the output to ASCII digits whatever the device language is.
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)

            val formattedDateFrom: String = fromLocalDate.format(formatter)
            val formattedDateTo: String = toLocalDate.format(formatter)
            // Shown as "from to to (N days)"; leave_days is inserted as it arrives and is not
            // computed from the two dates.
            holder.binding.tvTeacherLeaveDate.text =
                "$formattedDateFrom to $formattedDateTo (${array.leave_days} days)"
        }

        // Remarks
        holder.binding.tvTeacherLeaveRemarks.text = array.admin_remarks

        // Applied On
        val leave_date = array.leave_date
        // Same parse and format as the range. A missing or empty leave_date leaves the applied-on
        // view unchanged.
        if (!leave_date.isNullOrEmpty()) {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val fromLocalDate: LocalDate = LocalDate.parse(leave_date, inputFormatter)
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
            val formattedDate: String = fromLocalDate.format(formatter)
            holder.binding.tvTeacherLeaveAppliedOn.text = formattedDate
        }

        // Status
        if (array.leave_status.equals("approve", true)) {
            // The three checks ignore case, so "APPROVE" or "Approve" also match. A status
            // matching none of them, or a null one, changes neither the text nor the colours.
            holder.binding.tvTeacherLeaveStatus.text = "Approved"
            holder.binding.tvTeacherLeaveStatus.setTextColor(
                ContextCompat.getColor(context, R.color.green_color)
            )
            holder.binding.tvTeacherLeaveType.setBackgroundColor(
                ContextCompat.getColor(context, R.color.green_color)
            )
        }
        if (array.leave_status.equals("pending", true)) {
            holder.binding.tvTeacherLeaveStatus.text = "Pending"
            holder.binding.tvTeacherLeaveStatus.setTextColor(
                ContextCompat.getColor(context, R.color.yellow_color)
            )
            holder.binding.tvTeacherLeaveType.setBackgroundColor(
                ContextCompat.getColor(context, R.color.yellow_color)
            )
        }
        // Unlike the other two, this check maps the raw word "disapprove" to the display label
        // "Disapproved".
        if (array.leave_status.equals("disapprove", true)) {
            holder.binding.tvTeacherLeaveStatus.text = "Disapproved"
            holder.binding.tvTeacherLeaveStatus.setTextColor(
                ContextCompat.getColor(context, R.color.red_color)
            )
            holder.binding.tvTeacherLeaveType.setBackgroundColor(
                ContextCompat.getColor(context, R.color.red_color)
            )
        }

    }

    override fun getItemCount(): Int {
        // Equivalent to list.size, since an empty list already has size 0.
        return if (list.isNotEmpty()) list.size
        else 0
    }

}
