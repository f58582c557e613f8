/*
 * Shows staff leave applications with name, leave type, date range, number of days, reason,
 * applied-on date and a coloured status, and reports a leave id to the listener when the approve
 * button is pressed. Dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy. The status text and
 * colour, and whether the approve button is hidden, depend on the server value approve, pending or
 * disapprove, matched without regard to case.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerAdminLeaveItemBinding
import `in`.privimex.vbpsapp.models.leave.AdminLeaveAppArray
import `in`.privimex.vbpsapp.utils.SetFragmentDialogListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class AdminLeaveRecyclerAdapter(
    val list : List<AdminLeaveAppArray>, val listener : SetFragmentDialogListener
) : RecyclerView.Adapter<AdminLeaveRecyclerAdapter.MyViewHolder>() {
    private lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerAdminLeaveItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerAdminLeaveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both formatters are built on every bind; parsing throws DateTimeParseException if a date
        // string does not fit yyyy-MM-dd.
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
        holder.binding.apply {
            val record = list[position]
            tvAdminLeaveName.text = record.leave_staff_name
            tvAdminLeaveType.text = record.leave_type_name
            // The range is shown only when both ends are present, as two formatted dates joined by
            // " to ".
            if(!record.leave_from.isNullOrEmpty() && !record.leave_to.isNullOrEmpty()){
                val date = LocalDate.parse(record.leave_from, inputFormatter)
                val dateTo = LocalDate.parse(record.leave_to, inputFormatter)
                val outputDate = date.format(outputFormatter)
                val outputDateTo = dateTo.format(outputFormatter)
                tvAdminLeaveDate.text= outputDate.toString() + " to " + outputDateTo.toString()
            }
            tvAdminLeaveDay.text = record.leave_days
            tvAdminLeaveReason.text = record.leave_reason
            // The applied-on date goes through the same conversion and is shown only when present.
            if(!record.leave_date.isNullOrEmpty()){
                val date = LocalDate.parse(record.leave_date, inputFormatter)
                val outputDate = date.format(outputFormatter)
                tvAdminLeaveAppliedOn.text = outputDate.toString()
            }
            // The three checks are independent ifs; a status matching none of them leaves the
            // status text and colour unchanged in this bind.
            if(record.leave_status.equals("approve", ignoreCase = true)){
                tvAdminLeaveStatus.text = "Approved"
                tvAdminLeaveStatus.setTextColor(Color.parseColor("#13DC7A"))
                // Only the approved and disapproved states hide the approve button.
                btnLeaveApprove.visibility = View.GONE
            }
            if(record.leave_status.equals("pending", ignoreCase = true)){
                tvAdminLeaveStatus.text = "Pending"
                tvAdminLeaveStatus.setTextColor(Color.parseColor("#FFAB40"))
            }
            if(record.leave_status.equals("disapprove", ignoreCase = true)){
                tvAdminLeaveStatus.text = "Disapproved"
                tvAdminLeaveStatus.setTextColor(Color.parseColor( "#FF4081"))
                btnLeaveApprove.visibility = View.GONE
            }
            btnLeaveApprove.setOnClickListener {
                // leave_id is force-unwrapped, so pressing the button on a record with a null id
                // throws a NullPointerException.
                listener.onClick(record.leave_id!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return if(list.isNotEmpty()) list.size else 0
    }
}
