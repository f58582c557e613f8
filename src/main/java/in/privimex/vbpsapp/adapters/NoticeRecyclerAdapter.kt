/*
 * Binds notice records to rows that show a reformatted date, a title and body text rendered from
 * HTML. The list is fixed at construction, and each bind reads one record by its position.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerNoticeItemBinding
import `in`.privimex.vbpsapp.models.notice.ErpNoticeArray
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class NoticeRecyclerAdapter(private val list: List<ErpNoticeArray>) : RecyclerView.Adapter<NoticeRecyclerAdapter.MyViewHolder>(){

    inner class MyViewHolder(val binding: RecyclerNoticeItemBinding) : RecyclerView.ViewHolder(binding.root){

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            RecyclerNoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        // A null or empty date skips formatting and leaves the date view as it was.
        if (!data.notice_date.isNullOrEmpty()) {
            val input = data.notice_date
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // The input must match year-month-day with dashes. Any other shape makes parse throw
            // DateTimeParseException, which is not caught here.
            val date = LocalDate.parse(input, inputFormatter)
            // Writes the same date out again as day-month-year, still separated by dashes.
            val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
            val output = date.format(outputFormatter)
            holder.binding.tvNoticeDate.text = output.toString()
        }

        holder.binding.tvNoticeTitle.text = data.notice_title
        // A null body becomes empty text. Legacy mode separates block-level HTML elements with
        // blank lines.
        holder.binding.tvNoticeText.text =
            HtmlCompat.fromHtml(data.notice_content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0
}
