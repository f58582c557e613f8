/*
 * Binds each message's title and body, and splits its timestamp into separate date and time texts.
 * The date is shown as day-month-year, and the time uses a 12-hour clock with AM/PM.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerMessageItemBinding
import `in`.privimex.vbpsapp.models.message.ErpMessageArray
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class MessageRecyclerAdapter(private val list: List<ErpMessageArray>) : RecyclerView.Adapter<MessageRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding : RecyclerMessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerMessageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val arrayList = list[position]

        val messageDateTime = arrayList.message_date
        // Only a non-null, non-empty timestamp is parsed. When it is null or empty, the date and
        // time views are left untouched.
        if (!messageDateTime.isNullOrEmpty() && messageDateTime.isNotEmpty()) {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // The timestamp must match "yyyy-MM-dd HH:mm:ss", with seconds included, or parsing
            // throws.
            val messageDate = LocalDateTime.parse(arrayList.message_date, inputFormatter)
            val outputDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
            val newDateFormat = messageDate.format(outputDateFormatter).toString()
            // Locale.ENGLISH fixes the AM/PM marker whatever the device locale is. For example,
            // 14:05:00 shows as "02:05 PM".
            val outputTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
            val newTimeFormat = messageDate.format(outputTimeFormatter).toString()
            holder.binding.tvMessageDate.text = newDateFormat
            holder.binding.tvMessageTime.text = newTimeFormat
        }
        holder.binding.tvMessageTitle.text = arrayList.message_title
        holder.binding.tvMessageText.text = arrayList.message
    }

    override fun getItemCount(): Int {
        return if(list.isNotEmpty()){
            list.size
        } else{
            0
        }
    }
}
