/*
 * Shows photo albums as cards with a title, HTML content, a reformatted date and an image loaded
 * by Glide, and opens MediaActivity for the tapped album. context is taken from the parent in
 * onCreateViewHolder and later used by the click listener to start that activity.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerAlbumItemBinding
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.ui.MediaActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class AlbumRecyclerAdapter(val list: List<ErpAlbumResult>) :
    RecyclerView.Adapter<AlbumRecyclerAdapter.MyViewHolder>() {

    /**
     * lateinit: reading it before onCreateViewHolder has run throws.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerAlbumItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RecyclerAlbumItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return MyViewHolder(itemBinding)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //item in recycler view display here
        val result = list[position]
        holder.binding.apply {
            tvAlbumTitle.text = result.album_title
            tvAlbumContent.text = HtmlCompat.fromHtml(result.album_content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The raw value is set first so it still shows when empty; a non-empty value must
            // match yyyy-MM-dd HH:mm:ss and is then replaced by the dd-MMM-yyyy form, with English
            // month abbreviations such as Jan.
            tvAlbumDate.text = result.album_date_time
            if (!result.album_date_time.isNullOrEmpty()) {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                val dateTime: LocalDateTime = LocalDateTime.parse(result.album_date_time, formatter)
                val str =
                    dateTime.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH))
                tvAlbumDate.text = str.toString()
            }
        }
        // Glide shows place_holder until loading finishes, requests a half-size thumbnail first,
        // and caches both original and transformed images on disk.
        Glide.with(holder.itemView.context)
            .load(result.album_image_path)
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivAlbumImage)

        // album_id and title are the extras MediaActivity receives; NEW_TASK is added because the
        // start goes through the stored context, which need not be an Activity.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, MediaActivity::class.java)
            intent.putExtra("album_id", result.album_id)
            intent.putExtra("title", result.album_title)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

}
