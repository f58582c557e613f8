/*
 * Shows class work images as a selectable list. Each row loads its image through Glide, and the
 * row at selectedPosition gets a teal background while the others stay white. A tap only reports
 * the position to ImageOnClickListener. The highlight moves only when setSelectedPosition is
 * called, which rebinds every row.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerMediaItemBinding
import `in`.privimex.vbpsapp.models.work.ClassWorkArray
import `in`.privimex.vbpsapp.utils.ImageOnClickListener
import `in`.privimex.vbpsapp.utils.SessionManagement

class WorkListRecyclerAdapter(
    private val list: List<ClassWorkArray>,
    private val sessionManagement: SessionManagement,
    private val imageOnClickListener: ImageOnClickListener
) : RecyclerView.Adapter<WorkListRecyclerAdapter.MyViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectedPosition = 0

    inner class MyViewHolder(val binding: RecyclerMediaItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        // Built from the schoolUrl session value, the class work folder, and the item's image
        // name.
        val sliderImageUrl = sessionManagement.userDetails["schoolUrl"] + "uploads/class_work/" + item.class_work_image_name
        Glide.with(holder.itemView.context)
            .load(sliderImageUrl)
            .placeholder(R.drawable.place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivMediaImage)

        // Both branches set a color, so a recycled row never keeps a highlight from its earlier
        // position.
        if(selectedPosition == position){
            holder.binding.mediaLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.teal_color))
        } else {
            holder.binding.mediaLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }

        holder.itemView.setOnClickListener {
            // Sends the position captured at bind time. setSelectedPosition rebinds all rows, so
            // these captured values are refreshed then.
            imageOnClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // notifyDataSetChanged redraws all rows, which clears the old highlight and paints the new
        // one.
        notifyDataSetChanged()
    }
}
