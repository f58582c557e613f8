/*
 * Displays answer sheet upload history, one row per entry, with exam, subject, images and date
 * copied straight from the model. The adapter keeps no state beyond the given list: rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder by position.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerAnswerSheetHistoryItemBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AnswerSheetHistoryList

class AnswerSheetHistoryRecyclerAdapter(val list: List<AnswerSheetHistoryList>) :
    RecyclerView.Adapter<AnswerSheetHistoryRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerAnswerSheetHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnswerSheetHistoryRecyclerAdapter.MyViewHolder {

        val itemBinding = RecyclerAnswerSheetHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //item in recycler view display here
        val item = list[position]
        holder.binding.apply {
            tvAnswerSheetHistoryExam.text = item.exam
            tvAnswerSheetHistorySubject.text = item.subject
            // The images field is shown as text exactly as received, with no conversion.
            tvAnswerSheetHistoryImages.text = item.images
            tvAnswerSheetHistoryDate.text = item.date
        }

    }

    override fun getItemCount(): Int {
        // Returns list.size; the empty check changes nothing, since an empty list already has size
        // 0.
        return if (list.isNotEmpty()) list.size else 0
    }

}
