/*
 * Shows the picked answer-sheet images as removable rows. Each row loads its image from a URI, and
 * its delete button removes that entry from the list passed in and redraws every row. The list is
 * held by reference, so the code that built the adapter sees each removal.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerAnswerSheetImageItemBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AddImageList

class AnswerSheetImageRecyclerAdapter(val list: MutableList<AddImageList>): RecyclerView.Adapter<AnswerSheetImageRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: RecyclerAnswerSheetImageItemBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): MyViewHolder {
        val binding = RecyclerAnswerSheetImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = list[position]

        // Clear first so the view reloads even when the URI is unchanged
        holder.binding.ivAnswerSheetImage.setImageURI(null)
        holder.binding.ivAnswerSheetImage.setImageURI(list.str_image)

        // notifyDataSetChanged rebinds every row, so rows after the removed one pick up their new,
        // shifted positions.
        holder.binding.ivAnswerSheetImageDelete.setOnClickListener{
            this.list.removeAt(position)
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return if(!list.isEmpty()) list.size else 0
    }
}
