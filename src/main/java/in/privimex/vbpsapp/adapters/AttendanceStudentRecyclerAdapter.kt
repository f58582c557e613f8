/*
 * Lets a teacher set each student's attendance with a six-entry spinner and records each choice in
 * StudentAttendanceSingleton as "studentId-statusId", keyed by row position. A bound row starts
 * from the status already picked in this adapter, otherwise from the server's attendance_status.
 * The selection listener writes both the local map and the singleton.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerAttendanceStudentItemsBinding
import `in`.privimex.vbpsapp.models.attendance.ErpTeacherAttendanceDetailArray
import `in`.privimex.vbpsapp.utils.StudentAttendanceSingleton

class AttendanceStudentRecyclerAdapter(private val list: List<ErpTeacherAttendanceDetailArray>):
    RecyclerView.Adapter<AttendanceStudentRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerAttendanceStudentItemsBinding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * Order matters: entry i stands for status code i + 1, which matches both the ids set in
     * onItemSelected and the setSelection offset.
     */
    private var spArray = arrayOf("Present", "Late With Excuse","Late", "Absent", "Holiday", "Leave")
    private lateinit var context: Context
    /**
     * Shared by all rows; it only carries the code from the matching branch to the singleton call
     * within a single selection.
     */
    private var attendanceId = ""
    /**
     * Maps row position to the 1-based code chosen here. It outlives view recycling, so a re-bound
     * row shows the user's pick instead of the server value.
     */
    private val selectedStatuses = HashMap<Int, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerAttendanceStudentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = list[position]

        holder.binding.tvAttendanceStudentName.text = list.student_name
        holder.binding.tvAttendanceStudentRoll.text = list.student_roll
        val attendanceStatus = selectedStatuses[position] ?: list.attendance_status
        holder.binding.spAttendanceStudent.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, spArray)
        // Status codes are 1-based, spinner positions 0-based
        if (attendanceStatus != null) {
            holder.binding.spAttendanceStudent.setSelection(attendanceStatus - 1)
        }

        holder.binding.spAttendanceStudent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                selectedStatuses[holder.adapterPosition] = p2 + 1
                // The label is compared case-insensitively with whole strings, so "Late With
                // Excuse" yields 2 and never matches the "Late" branch.
                var selectedAttendance = p0?.getItemAtPosition(p2).toString().trim()
                if (selectedAttendance.equals("Present", true)) {
                    attendanceId = "1"
                }
                if (selectedAttendance.equals("Late With Excuse", true)) {
                    attendanceId = "2"
                }
                if(selectedAttendance.equals("Late", true)) {
                    attendanceId = "3"
                }
                if (selectedAttendance.equals("Absent", true)) {
                    attendanceId = "4"
                }
                if (selectedAttendance.equals("Holiday", true)) {
                    attendanceId = "5"
                }
                if (selectedAttendance.equals("Leave", true)) {
                    attendanceId = "6"
                }
                // Example: student_id 42 set to Absent stores "42-4" under the row's current
                // adapter position.
                StudentAttendanceSingleton.getInstance().addToHashMap(holder.adapterPosition, "${list.student_id}-$attendanceId")
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    override fun getItemCount(): Int {
        return if (!list.isEmpty()) list.size else 0
    }
}
