/*
 * Shows course topics as cards with a video thumbnail and opens the video player for the tapped
 * one. Each thumbnail URL is built from the topic's video_id on YouTube's image host. A click
 * hands the player the whole topic list plus the tapped index, not a single item.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerOnlineCourseHomeItemBinding
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.ui.VideoPlayerActivity
import java.io.Serializable

class OnlineCourseHomeRecyclerAdapter(private val list: List<OnlineCourseTopicArray>) :
    RecyclerView.Adapter<OnlineCourseHomeRecyclerAdapter.MyViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and used both by Glide and by the click handler.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerOnlineCourseHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = RecyclerOnlineCourseHomeItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvOnlineCourseHomeTopic.text = data.topic

        // Glide shows the placeholder while loading, tries a half-size thumbnail first, and keeps
        // both the source and the transformed copies in the disk cache.
        Glide.with(context)
            .load("https://img.youtube.com/vi/${data.video_id}/0.jpg")
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivOnlineCourseHomeImage)

        holder.itemView.setOnClickListener {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("topic", data.topic)
            // This is the index at bind time, captured by this listener.
            intent.putExtra("position", position)
            // Sends the full list. Together with position, it identifies the tapped topic within
            // what is sent. The cast succeeds only if the runtime list object implements
            // Serializable.
            intent.putExtra("data", list as Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0
}
