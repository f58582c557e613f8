/*
 * Shows the pages of an answer sheet as images and opens a zoomed view of a page when it is
 * tapped. Each image URL is built from the exam base URL in SessionManagement plus the
 * vbpscnew/answer_sheet/ path and the item's image name. The same URL is handed to
 * ImageZoomActivity along with the name.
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
import `in`.privimex.vbpsapp.databinding.RecyclerAnswerSheetContentItemBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AnswerSheetContentList
import `in`.privimex.vbpsapp.ui.ImageZoomActivity
import `in`.privimex.vbpsapp.utils.SessionManagement

class AnswerSheetContentRecyclerAdapter(
    private val list: List<AnswerSheetContentList>,
    private val sessionManagement: SessionManagement
) :
    RecyclerView.Adapter<AnswerSheetContentRecyclerAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding it, so it is
     * non-null by the time onBindViewHolder runs.
     */
    private var context: Context? = null

    inner class MyViewHolder(val binding: RecyclerAnswerSheetContentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RecyclerAnswerSheetContentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //item in recycler view display here
        val item = list[position]
        // The base URL is joined without adding a separator, so it must end with a slash for the
        // path to join correctly.
        val url = "${sessionManagement.examUrl}vbpscnew/answer_sheet/${item.image}"
        Glide.with(context!!)
            .load(url)
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivAnswerSheetContent)

        // The listener captures url, so the zoom screen opens exactly the image this row loaded.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, ImageZoomActivity::class.java)
            intent.putExtra("imageUrl", url)
            intent.putExtra("imageName", item.image)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }

}
