/*
 * Shows admin SMS log entries in a list, reusing the notice-item row layout for each entry's date,
 * title and message. The adapter only reads the list it is given: onCreateViewHolder inflates a
 * row binding, and onBindViewHolder fills it from the entry at the same position.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerNoticeItemBinding
import `in`.privimex.vbpsapp.models.message.ErpAdminSmsLogArray

class AdminSmsLogRecyclerAdapter(private val list: List<ErpAdminSmsLogArray>) :
    RecyclerView.Adapter<AdminSmsLogRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RecyclerNoticeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //item in recycler view display here
        holder.binding.apply {
            val array = list[position]
            // Date and title appear as given; only the message is parsed as HTML.
            tvNoticeDate.text = array.sms_log_date
            tvNoticeTitle.text = array.sms_log_title
            // The message is rendered as HTML in legacy mode; a null sms_log_msg is shown as
            // empty text.
            tvNoticeText.text = HtmlCompat.fromHtml(array.sms_log_msg.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun getItemCount(): Int {
        // Yields list.size in both branches, since an empty list already has size 0.
        return if (list.isNotEmpty()) list.size else 0
    }
}
