/*
 * Displays staff excuse entries, each row showing the staff name, the reason, one location line
 * built from address, city, state and pin, and the submission date reformatted for display. Rows
 * are inflated in onCreateViewHolder and filled in onBindViewHolder from the entry at that
 * position, and the adapter keeps no other state.
 */
package `in`.privimex.vbpsapp.adapters

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerAdminStaffExcusesItemBinding
import `in`.privimex.vbpsapp.models.staff_excuses.AdminStaffExcusesArray
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class AdminStaffExcusesRecyclerAdapter(val list: List<AdminStaffExcusesArray>) :
    RecyclerView.Adapter<AdminStaffExcusesRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerAdminStaffExcusesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RecyclerAdminStaffExcusesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //item in recycler view display here
        holder.binding.apply {
            val array = list[position]
            tvAdminStaffExcusesName.text = array.staff_name
            tvAdminStaffExcusesReason.text = array.reason
            // Parts are joined by string templates, so address A, city B, state C and pin D give
            // "A, B, C - D", and a null part shows as the text "null".
            tvAdminStaffExcusesLocation.text =
                "${array.address}, ${array.city}, ${array.state} - ${array.pin}"

            // The stored date must match yyyy-MM-dd HH:mm:ss, or parse throws; the time is dropped
            // and day-month-year is shown. For a null or empty date the view is left untouched, so
            // it keeps whatever text the row had before.
            if (!array.submitted_date.isNullOrEmpty()) {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                val dateTime: LocalDateTime = LocalDateTime.parse(array.submitted_date, formatter)
                var str = dateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH))
                tvAdminStaffExcusesDate.text = str.toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

}
