/*
 * Shows one row per class work history entry, with its type, class section and date, and loads the
 * entry's image from a URL. onCreateViewHolder sets up rnd and context, and onBindViewHolder uses
 * both, so creation has to come first. When AppTheme reports 1, the row background is a fixed
 * gray. Otherwise it is a random light color, picked again on every bind.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerTeacherWorkHistoryItemBinding
import `in`.privimex.vbpsapp.models.work.ClassWorkHistoryArray
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.SessionManagement
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

class TeacherWorkHistoryRecyclerAdapter(
    val list: List<ClassWorkHistoryArray>,
    val sessionManagement: SessionManagement
) : RecyclerView.Adapter<TeacherWorkHistoryRecyclerAdapter.MyViewHolder>() {

    lateinit var context: Context
    /**
     * Stays null until enableRnd runs. onBindViewHolder reads it with !!, so binding depends on
     * creation having happened.
     */
    private var rnd: Random? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerTeacherWorkHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        enableRnd()
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Averaging white's 255 with a draw from 0..255 keeps each channel in 127..255, so colors
        // stay light. A draw of 100 gives (255 + 100) / 2 = 177.
        val r = (Color.red(Color.WHITE) + rnd!!.nextInt(256)) / 2
        val g = (Color.green(Color.WHITE) + rnd!!.nextInt(256)) / 2
        val b = (Color.blue(Color.WHITE) + rnd!!.nextInt(256)) / 2
        val colors = Color.rgb(r, g, b)

        val item = list[position]

        holder.binding.tvTeacherWorkHistoryType.text = item.content_type
        holder.binding.tvTeacherWorkHistoryClass.text = item.class_section
        holder.binding.tvTeacherWorkHistoryDate.text = item.date

        if (AppTheme(context).theme == 1) {
            holder.binding.teacherWorkHistoryLayout
                .setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.colorGray
                    )
                )
        } else {
            holder.binding.teacherWorkHistoryLayout.setBackgroundColor(colors)
        }

        // Joins the schoolUrl session value, the class work folder and the entry's image name,
        // with no separator added before the folder.
        val workImageUrl =
            sessionManagement.userDetails["schoolUrl"] + "uploads/class_work/" + item.class_work_image_name

        // Glide shows the placeholder while loading, draws a half-size thumbnail first, and caches
        // both original and transformed images on disk.
        Glide.with(holder.itemView.context)
            .load(workImageUrl)
            .placeholder(R.drawable.place_holder)
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivTeacherWorkHistoryImage)
    }

    override fun getItemCount(): Int {
        return if (list.isNotEmpty()) list.size else 0
    }


    inner class MyViewHolder(val binding: RecyclerTeacherWorkHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces rnd every time a view holder is created. If no strong SecureRandom algorithm
     * exists, it uses a plain Random and prints the stack trace.
     */
    private fun enableRnd() {
        try {
            rnd = SecureRandom.getInstanceStrong()
        } catch (nsae: NoSuchAlgorithmException) {
            // fallback to normal random
            rnd = Random()
            nsae.printStackTrace()
        }

    }
}
