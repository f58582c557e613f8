/*
 * Lists teachers by name, each row with the same staff icon, and opens the class schedule screen
 * for a teacher when a row is tapped. The context is taken from the parent when a holder is
 * created and is then used by the click handler set in onBindViewHolder.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerListItemsBinding
import `in`.privimex.vbpsapp.models.TeacherArray
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherClassScheduleActivity

class AdminClassScheduleTeacherRecyclerAdapter(
    private val list : List<TeacherArray>
) : RecyclerView.Adapter<AdminClassScheduleTeacherRecyclerAdapter.MyViewHolder>() {
    /**
     * Set in onCreateViewHolder and read only inside click handlers, which run after at least one
     * holder has been created.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerListItemsBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.apply {
            val record = list[position]

            listName.text = record.teacher_name
            // The icon is fixed and does not depend on the record.
            listImage.setImageResource(R.drawable.ic_staff_directory)

            // Set again on each bind so a recycled row always refers to the teacher now at that
            // position.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, TeacherClassScheduleActivity::class.java).apply {
                    // The schedule screen receives the teacher under the key teacher_id.
                    putExtra("teacher_id", record.teacher_id)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }




    }

    override fun getItemCount(): Int {
        return if(list.isNotEmpty()) list.size else 0
    }
}
