/*
 * Shows teacher messages as rows with title, text and the message's date and time. The stored
 * timestamp is read in "yyyy-MM-dd HH:mm:ss" form and split into a day-month-year date and a
 * 12-hour clock time. The parsed value feeds two separate views.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerMessageItemBinding
import `in`.privimex.vbpsapp.models.message.ErpTeacherMessageArray
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TeacherMessageRecyclerAdapter(
    private val list: List<ErpTeacherMessageArray>
) : RecyclerView.Adapter<TeacherMessageRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RecyclerMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val array = list[position]

        val message_date = array.message_date
        // Date and time views are filled only for a non-empty timestamp; a value in another form
        // makes LocalDateTime.parse throw.
        if (!message_date.isNullOrEmpty()) {
            val inputFormatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val localDateAndTime: LocalDateTime =
                LocalDateTime.parse(message_date, inputFormatter)
            val formatterDate = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
            // "hh" with "a" gives a 12-hour clock, so 14:05:00 shows as 02:05 PM; Locale.ENGLISH
            // keeps the AM/PM marker in English.
            val formatterTime = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)

            val formattedDate = localDateAndTime.format(formatterDate)
            val formattedTime = localDateAndTime.format(formatterTime)
            holder.binding.tvMessageDate.text = formattedDate
            holder.binding.tvMessageTime.text = formattedTime
        }
        // Title and body are set on every bind, whether or not a date was present.
        holder.binding.tvMessageTitle.text = array.message_title
        holder.binding.tvMessageText.text = array.message

    }

    override fun getItemCount(): Int {
        // Both branches give list.size, which is already 0 for an empty list.
        return if (list.isNotEmpty()) list.size
        else 0
    }

}
