/*
 * Shows each album result as a news row with its title and an image loaded by Glide, and opens a
 * zoom screen for the tapped item. onCreateViewHolder inflates the row binding and stores the
 * parent's context. The click handler set in onBindViewHolder uses that context, so binding
 * depends on a view holder having been created first.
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
import `in`.privimex.vbpsapp.databinding.RecyclerNewsItemBinding
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.ui.ImageZoomActivity

class NewsRecyclerAdapter(val list: List<ErpAlbumResult>) : RecyclerView.Adapter<NewsRecyclerAdapter.MyViewHolder>(){

    /**
     * Assigned in onCreateViewHolder. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context : Context

    inner class MyViewHolder(val binding: RecyclerNewsItemBinding) : RecyclerView.ViewHolder(binding.root){

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            RecyclerNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvNewHomeTitle.text = data.album_title

        // Glide shows the placeholder while loading, requests a half-size thumbnail first, and
        // caches both the source and the resized images on disk.
        Glide.with(holder.itemView.context)
            .load(data.album_image_path)
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivNewsHomeImage)

        holder.itemView.setOnClickListener {
            val intent = Intent(context, ImageZoomActivity::class.java)
            // The receiving screen must read these exact extra key strings.
            intent.putExtra("imageUrl", data.album_image_path)
            intent.putExtra("imageName", data.album_title)
            // Lets startActivity succeed even when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = if (list.isNotEmpty()) list.size else 0
}
