/*
 * Lists students with name, roll, photo and a checkbox. Checking a box stores position mapped to
 * student_id in the shared StudentMessageSingleton, and unchecking removes that entry.
 * checkedPositions restores each checkbox when its view is recycled. The singleton map is what
 * leaves this adapter and the list itself is never changed.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerMessageStudentListItemsBinding
import `in`.privimex.vbpsapp.models.message.StudentArray
import `in`.privimex.vbpsapp.utils.StudentMessageSingleton

class MessageStudentListRecyclerAdapter(private val list: List<StudentArray>) : RecyclerView.Adapter<MessageStudentListRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding : RecyclerMessageStudentListItemsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keyed by list position, so it matches the singleton's keys.
     */
    private val checkedPositions = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerMessageStudentListItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val arrayList = list[position]

        holder.binding.tvMessageStudentListName.text = arrayList.student_name
        holder.binding.tvMessageStudentListRoll.text = arrayList.student_roll
        // profile_image stays visible until the student's photo finishes loading.
        Glide.with(holder.itemView.context)
            .load(arrayList.image)
            .placeholder(R.drawable.profile_image)
            .into(holder.binding.ivMessageStudentList)

        // Assigned before the listener, and since only clicks are handled, this assignment does
        // not touch the singleton.
        holder.binding.cbMessageStudentListCheck.isChecked = checkedPositions.contains(position)
        holder.binding.cbMessageStudentListCheck.setOnClickListener {
            if(holder.binding.cbMessageStudentListCheck.isChecked){
                // student_id must be non-null when checked, or the non-null assertion throws.
                StudentMessageSingleton.getInstance().addToHashMap(position,arrayList.student_id!!)
                checkedPositions.add(position)
            } else{
                StudentMessageSingleton.getInstance().removeFromHashMap(position)
                checkedPositions.remove(position)
            }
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
