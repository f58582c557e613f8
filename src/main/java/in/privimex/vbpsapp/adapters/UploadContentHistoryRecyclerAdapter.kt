/*
 * Binds uploaded content history entries to rows showing title, class, type and date. The date is
 * rewritten from year-month-day order to day-month-year order. No state is kept beyond the list
 * passed in.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerUploadContentHistoryItemBinding
import `in`.privimex.vbpsapp.models.upload.ErpUploadContentHistoryArray
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class UploadContentHistoryRecyclerAdapter(
    private val list: List<ErpUploadContentHistoryArray>
) : RecyclerView.Adapter<UploadContentHistoryRecyclerAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerUploadContentHistoryItemBinding.inflate(
            LayoutInflater
                .from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]

        holder.binding.tvUploadContentHistoryTitle.text = item.file_title
        // class is a Kotlin keyword, so the property is reached with backticks.
        holder.binding.tvUploadContentHistoryClass.text = item.`class`
        holder.binding.tvUploadContentHistoryType.text = item.file_type
        // A null or empty file_date skips this block, so the date view keeps whatever text the
        // recycled row already had.
        item.file_date?.let {
            if (it.isNotEmpty()) {
                val inputFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // Parsing throws DateTimeParseException when the text does not match yyyy-MM-dd
                // exactly, for example a month written with a single digit.
                val date = LocalDate.parse(item.file_date, inputFormatter)
                val formatter =
                    DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
                // Keeps the same numbers and reorders them as two-digit day, two-digit month, then
                // four-digit year, joined by hyphens.
                val outputDate = date.format(formatter)
                holder.binding.tvUploadContentHistoryDate.text = outputDate
            }
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty())
            list.size
        else
            0
    }

    inner class MyViewHolder(val binding: RecyclerUploadContentHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
