/*
 * Shows news items with title, HTML-rendered content, date text and an image. Tapping an item
 * opens ImageZoomActivity with the item's image URL and title as extras. The Context used to start
 * that activity is captured while view holders are created.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerNewsListItemBinding
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.ui.ImageZoomActivity

class NewsListRecyclerAdapter(val list: List<ErpAlbumResult>) : RecyclerView.Adapter<NewsListRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: RecyclerNewsListItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Set in onCreateViewHolder, which always runs before any bind and so before any click can use
     * it. Each holder creation overwrites it with that parent's context.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerNewsListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val parentContext = parent.context
        context = parentContext
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]

        holder.binding.tvNewsTitle.text = result.album_title
        // A null album_content is shown as empty text; the legacy mode keeps HTML block
        // elements on separate lines.
        holder.binding.tvNewsContent.text = HtmlCompat.fromHtml(result.album_content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The date string is shown as received, without parsing.
        holder.binding.tvNewsDate.text = result.album_date_time

        Glide.with(holder.itemView.context)
            .load(result.album_image_path)
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivNewsImage)

        holder.itemView.setOnClickListener{
            val intent = Intent(context,ImageZoomActivity::class.java)
            // The extras keys "imageUrl" and "imageName" are the names the receiving activity must
            // read.
            intent.putExtra("imageUrl", result.album_image_path)
            intent.putExtra("imageName", result.album_title)
            // This flag lets startActivity succeed even when the captured context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if(list.isNotEmpty()){
            list.size
        } else{
            0
        }
    }
}
