/*
 * Shows birthday cards. Each row gets one of three background drawables at random, plus the
 * student's name, class with section, and a photo that Glide loads using the school URL stored in
 * the session.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerBirthdayListItemBinding
import `in`.privimex.vbpsapp.models.home.ErpBirthday
import `in`.privimex.vbpsapp.utils.SessionManagement

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

class BirthdayListRecyclerAdapter(private val list: List<ErpBirthday>, private val sessionManagement: SessionManagement):
        RecyclerView.Adapter<BirthdayListRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding: RecyclerBirthdayListItemBinding):
            RecyclerView.ViewHolder(binding.root)

    /**
     * Set in onCreateViewHolder, which runs before any holder it creates is bound, so
     * onBindViewHolder finds it initialised.
     */
    private lateinit var rnd: Random
    private val imgList = listOf(R.drawable.birth1, R.drawable.birth2, R.drawable.birth3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerBirthdayListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        enableRnd()

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val birthday = list[position]

        // A new draw happens on every bind, so a card's background can change when it scrolls back
        // into view.
        holder.binding.cvBirthdayLayout.setBackgroundResource(imgList[rnd.nextInt(imgList.size)])
        holder.binding.birthdayName.text = birthday.student_name
        // For student_class 5 and student_section A, this reads 5(A).
        holder.binding.birthdayClass.text = "${birthday.student_class}(${birthday.student_section})"

        // The session's schoolUrl is prefixed to student_photo with no separator added; the
        // placeholder shows until the load finishes.
        val imgUrl = "${sessionManagement.userDetails["schoolUrl"]}${birthday.student_photo}"
        Glide.with(holder.itemView.context)
            .load(imgUrl)
            .placeholder(R.drawable.profile_image)
            .into(holder.binding.birthdayImage)
    }

    override fun getItemCount(): Int {
        return if(!list.isEmpty()) list.size else 0
    }

    private fun enableRnd(){
        // Falls back to a plain Random, printing the stack trace, when no strong SecureRandom
        // algorithm is available.
        rnd = try {
            SecureRandom.getInstanceStrong()
        } catch (e: NoSuchAlgorithmException) {
            Random().also { e.printStackTrace() }
        }
    }
}
