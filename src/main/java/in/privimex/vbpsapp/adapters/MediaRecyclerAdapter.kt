/*
 * Shows a row of media thumbnails and highlights one selected position. Video entries load a
 * YouTube thumbnail built from vid_id, and all other entries load an image from the session's
 * school URL. A tap only reports the position to imageOnClickListener. The caller moves the
 * highlight by calling setSelectedPosition, which rebinds every row.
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
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.utils.ImageOnClickListener
import `in`.privimex.vbpsapp.utils.SessionManagement

class MediaRecyclerAdapter(
    private val list: List<ErpMediaResult>, private val sessionManagement: SessionManagement,
    private val imageOnClickListener: ImageOnClickListener
) : RecyclerView.Adapter<MediaRecyclerAdapter.MyViewHolder>(){
    /**
     * Starts at 0, so the first item is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0
    inner class MyViewHolder(val binding: RecyclerMediaItemBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerMediaItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]

        // The match ignores case, so "Video" and "VIDEO" take this branch. Any other file_type,
        // including null, loads from the school path instead.
        if(result.file_type.equals("video",true)){
            Glide.with(holder.itemView.context)
                .load("https://img.youtube.com/vi/${result.vid_id}/0.jpg")
                .placeholder(R.drawable.place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivMediaImage)
        }
        else{
            val userDetail = sessionManagement.userDetails
            // The path is plain concatenation with no separator added, so schoolUrl and dir_path
            // must already carry their own slashes.
            val imagePath = userDetail["schoolUrl"] + result.dir_path +result.img_name

            Glide.with(holder.itemView.context)
                .load(imagePath)
                .placeholder(R.drawable.place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivMediaImage)
        }


        // Both branches set a color, so a recycled view never keeps the highlight of the row it
        // showed before.
        if (selectedPosition == position){
            holder.binding.mediaLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.teal_color))
        }else{
            holder.binding.mediaLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }

        // The click does not change the highlight here. Only setSelectedPosition does.
        holder.itemView.setOnClickListener{
            imageOnClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return if(list.isEmpty()){
            0
        }else{
            list.size
        }
    }

    fun setSelectedPosition(i: Int) {
        selectedPosition = i
        // Rebinding all rows resets the previously selected row to white and colors the new one
        // teal.
        notifyDataSetChanged()
    }
}
