/*
 * Lists course topics with a thumbnail, title and date, and highlights one selected row.
 * selectedPosition is the only state besides the list. onBindViewHolder compares each row's
 * position with it to choose teal or white. setSelectedPosition changes it and rebinds every row,
 * which clears the old highlight. Rows get no click handler here, so the selection is set from
 * outside.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.YoutubeVideoCustomLayoutBinding
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray

class OnlineCoursePlayRecyclerAdapter(private val list: List<OnlineCourseTopicArray>) :
    RecyclerView.Adapter<OnlineCoursePlayRecyclerAdapter.MyViewHolder>() {

    lateinit var context: Context
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. With an
     * empty list, no row matches.
     */
    private var selectedPosition: Int = 0

    inner class MyViewHolder(val binding: YoutubeVideoCustomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = YoutubeVideoCustomLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvOnlineCourseTopic.text = data.topic
        holder.binding.tvOnlineCourseTopicDate.text = data.date

        Glide.with(context)
            .load("https://img.youtube.com/vi/${data.video_id}/0.jpg")
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivOnlineCoursePlayImage)

        // Both branches set a color, so a recycled view drops a stale highlight.
        if (selectedPosition == position) {
            holder.binding.onlineCoursePlayLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.teal_color
                )
            )
        } else {
            holder.binding.onlineCoursePlayLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }

    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0

    /**
     * Any int is accepted, and a value outside 0 until itemCount highlights no row. Example:
     * setSelectedPosition(3) on a five-item list turns row 3 teal and rows 0, 1, 2 and 4 white.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds all rows, because both the old and the new selected rows need new colors.
        notifyDataSetChanged()
    }
}
