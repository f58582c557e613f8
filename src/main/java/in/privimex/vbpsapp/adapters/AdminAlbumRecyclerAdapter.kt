/*
 * Shows album records as cards, each with a title, HTML-rendered content, a reformatted date and
 * an image loaded through Glide, and opens the media screen for an album when its card is tapped.
 * The adapter takes the context from the parent in onCreateViewHolder and uses it later in the
 * click handler set up in onBindViewHolder, so a click needs at least one holder to have been
 * created first.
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
import `in`.privimex.vbpsapp.databinding.RecyclerAdminAlbumItemBinding
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.ui.MediaActivity
import `in`.privimex.vbpsapp.utils.AlbumMoreOnClickListener
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class AdminAlbumRecyclerAdapter(
    val list : ArrayList<ErpAlbumResult>,
    private val listener : AlbumMoreOnClickListener
) : RecyclerView.Adapter<AdminAlbumRecyclerAdapter.MyViewHolder>() {
    /**
     * Overwritten each time a holder is created; it is lateinit, so reading it before any holder
     * exists throws.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerAdminAlbumItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerAdminAlbumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val record = list[position]
        holder.binding.apply {
            tvAdminAlbumTitle.text = record.album_title
            // A null album_content is shown as empty text.
            tvAdminAlbumContent.text = HtmlCompat.fromHtml(record.album_content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The raw string is set first so that a null or empty value is still shown unchanged;
            // the branch below replaces it only when there is something to parse.
            tvAdminAlbumDate.text = record.album_date_time
            if (!record.album_date_time.isNullOrEmpty()) {
                val inputFormatter: DateTimeFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                val outputFormatter: DateTimeFormatter =
                    DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)

                // Parsing needs the exact yyyy-MM-dd HH:mm:ss layout and throws
                // DateTimeParseException otherwise; the output keeps only the day, the English
                // short month name and the year.
                val date = LocalDateTime.parse(record.album_date_time, inputFormatter)
                val output = date.format(outputFormatter)
                tvAdminAlbumDate.text= output.toString()
            }

            // The placeholder shows while loading, a half-size thumbnail is requested alongside
            // the full image, and ALL caches both the original data and the transformed result on
            // disk.
            Glide.with(holder.itemView.context)
                .load(record.album_image_path)
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivAdminAlbumImage)

        }

        // The listener is replaced on every bind, so a recycled row opens the album it currently
        // shows.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, MediaActivity::class.java)
            // The receiving screen gets the album id and title as extras under these exact keys.
            intent.putExtra("album_id", record.album_id);
            intent.putExtra("title", record.album_title);
            // Needed so the start works with a context that may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if(list.isNotEmpty()) list.size else 0
    }
}
