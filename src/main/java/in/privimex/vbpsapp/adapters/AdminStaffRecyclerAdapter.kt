/*
 * Lists staff for attendance marking: each row shows a staff name and a spinner of five statuses,
 * and each spinner choice is recorded in StaffAttendanceSingleton as a "staff_id-code" string
 * keyed by row position. Status codes 1 to 5 follow the order of spArray, so code c maps to
 * spinner index c minus one and back. selectedIndexes remembers the index chosen for each
 * position, so a recycled row shows the user's choice rather than the server status. context is
 * captured in onCreateViewHolder and must be set before onBindViewHolder uses it.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerAdminStaffItemsBinding
import `in`.privimex.vbpsapp.models.attendance.ErpStaffAttendanceDetailArray
import `in`.privimex.vbpsapp.utils.StaffAttendanceSingleton

class AdminStaffRecyclerAdapter(private val list: List<ErpStaffAttendanceDetailArray>) :
    RecyclerView.Adapter<AdminStaffRecyclerAdapter.MyViewHolder>() {

    private var context: Context? = null
    /**
     * Order matters: index i stands for status code i+1, both when setting the initial selection
     * and when mapping a choice back to a code.
     */
    private var spArray = arrayOf("Present", "Late", "Absent", "Half Day", "Holiday")
    /**
     * One field shared by every row; each selection overwrites it just before it is stored, so it
     * holds only the most recent code.
     */
    private var attendanceId = ""
    /**
     * Maps adapter position to the chosen spinner index; positions where nothing was chosen have
     * no entry.
     */
    private val selectedIndexes = HashMap<Int, Int>()

    inner class MyViewHolder(val binding: RecyclerAdminStaffItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RecyclerAdminStaffItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //item in recycler view display here
        val item = list[position]
        holder.binding.tvAttendanceStaffName.text = item.staff_name
        val attendanceStatus: Int? = item.attendance_status


        holder.binding.spAttendanceStaff.adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_spinner_dropdown_item,
            spArray
        )
        // The status is one-based, so code 3 (Absent) selects index 2; a null status keeps the
        // spinner's default first entry. A choice already made for this position takes precedence.
        val savedIndex = selectedIndexes[position]
        if (savedIndex != null) {
            holder.binding.spAttendanceStaff.setSelection(savedIndex)
        } else if (attendanceStatus != null) {
            holder.binding.spAttendanceStaff.setSelection(attendanceStatus - 1)
        }

        holder.binding.spAttendanceStaff.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selected = parent?.getItemAtPosition(position).toString().trim()

                    // Labels are matched ignoring case; for example, picking "Half Day" sets code
                    // 4, so staff id 7 is stored as "7-4".
                    if (selected.equals("Present", true)) {
                        attendanceId = "1"
                    }
                    if (selected.equals("Late", true)) {
                        attendanceId = "2"
                    }
                    if (selected.equals("Absent", true)) {
                        attendanceId = "3"
                    }
                    if (selected.equals("Half Day", true)) {
                        attendanceId = "4"
                    }
                    if (selected.equals("Holiday", true)) {
                        attendanceId = "5"
                    }
                    // Uses holder.adapterPosition because the listener's own position parameter
                    // shadows the outer one and is the spinner index.
                    selectedIndexes[holder.adapterPosition] = position
                    val staffAttendanceSingleton = StaffAttendanceSingleton.getInstance()
                    staffAttendanceSingleton.addToHashMap(
                        holder.adapterPosition, "${item.staff_id}" + "-" + attendanceId
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

}
