/*
 * Shows teacher notices as rows with the title, the notice date and the HTML content rendered as
 * styled text. The stored date is reformatted from year-month-day to day-month-year with
 * java.time. The content string passes through HtmlCompat so its markup becomes spans.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerNoticeItemBinding
import `in`.privimex.vbpsapp.models.notice.ErpTeacherNoticeArray
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class TeacherNoticeRecyclerAdapter(
    private val list: List<ErpTeacherNoticeArray>
) : RecyclerView.Adapter<TeacherNoticeRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerNoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RecyclerNoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val array = list[position]

        val notice_date = array.notice_date
        // Only a non-empty date is parsed; otherwise the date view keeps its previous text. A
        // malformed value makes LocalDate.parse throw.
        if (!notice_date.isNullOrEmpty()) {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val fromLocalDate: LocalDate = LocalDate.parse(notice_date, inputFormatter)
            // Locale.ENGLISH keeps the digits ASCII regardless of device language.
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
            val formattedDate = fromLocalDate.format(formatter)
            holder.binding.tvNoticeDate.text = formattedDate
        }
        // The title is set as plain text, while the content below is parsed as HTML.
        holder.binding.tvNoticeTitle.text = array.notice_title
        // A notice without content is shown as empty text; legacy mode puts
        // block elements on separate lines.
        holder.binding.tvNoticeText.text = HtmlCompat.fromHtml(array.notice_content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    override fun getItemCount(): Int {
        // Both branches give list.size, which is already 0 for an empty list.
        return if (list.isNotEmpty()) list.size
        else 0
    }

}
