/*
 * Shows each online course topic as a row with its title and a video thumbnail, and opens the
 * video player when a row is tapped while a network is available. The context is captured while
 * view holders are created and is then reused when binding rows and handling clicks. RecyclerView
 * always creates a holder before it binds one, so the context is set before any bind. A tap passes
 * the whole list and the tapped index to the player.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerOnlineCourseTopicItemBinding
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.ui.VideoPlayerActivity
import `in`.privimex.vbpsapp.utils.NetworkUtils

import java.io.Serializable

class OnlineCourseTopicRecyclerAdapter(private val list: List<OnlineCourseTopicArray>) :
    RecyclerView.Adapter<OnlineCourseTopicRecyclerAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent. Reading it before the first holder is created
     * throws an uninitialized-property error.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerOnlineCourseTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RecyclerOnlineCourseTopicItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also {
            context = parent.context
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val array = list[position]
        holder.binding.tvOnlineCourseTopic.text = array.topic
        // video_id is inserted into a fixed image path. The placeholder shows until the image
        // loads, thumbnail(0.5f) first shows a copy at half size, and DiskCacheStrategy.ALL keeps
        // both the source and the resized image on disk.
        Glide.with(context)
            .load("https://img.youtube.com/vi/${array.video_id}/0.jpg")
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivOnlineCourseTopicImage)

        // position is captured when the row is bound, so the extra carries the row's index from
        // that bind.
        holder.itemView.setOnClickListener {
            if (NetworkUtils.isInternetAvailable(context)) {
                val intent = Intent(context, VideoPlayerActivity::class.java)
                intent.putExtra("topic", array.topic)
                intent.putExtra("position", position)
                intent.putExtra("data", list as Serializable)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount(): Int {
        // This always equals list.size: three topics give 3, and an empty list gives 0.
        return if (list.isNotEmpty()) list.size else 0
    }

}
