/*
 * Lists staff names, each with a checkbox. Checking a box stores position mapped to staff_id in
 * the shared StaffMessageSingleton, and unchecking removes that entry. checkedPositions keeps each
 * box's state across view recycling, so scrolled-back rows show the correct tick.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerMessageStaffListItemsBinding
import `in`.privimex.vbpsapp.models.message.StaffArray
import `in`.privimex.vbpsapp.utils.StaffMessageSingleton

class MessageStaffListRecyclerAdapter(private val list: List<StaffArray>) : RecyclerView.Adapter<MessageStaffListRecyclerAdapter.MyViewHolder>() {
    inner class MyViewHolder(val binding : RecyclerMessageStaffListItemsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds list positions rather than staff ids, and lives only as long as this adapter.
     */
    private val checkedPositions = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerMessageStaffListItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val array = list[position]

        holder.binding.tvMessageStaffListName.text = array.staff_name
        // An OnClickListener is used instead of a checked-change listener, so setting isChecked
        // during binding does not add or remove map entries.
        holder.binding.cbMessageStaffListCheck.isChecked = checkedPositions.contains(position)
        holder.binding.cbMessageStaffListCheck.setOnClickListener {
            if(holder.binding.cbMessageStaffListCheck.isChecked){
                // staff_id must be non-null when a box is checked, or the non-null assertion
                // throws.
                StaffMessageSingleton.getInstance().addToHashMap(position,array.staff_id!!)
                checkedPositions.add(position)
            } else{
                StaffMessageSingleton.getInstance().removeFromHashMap(position)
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
