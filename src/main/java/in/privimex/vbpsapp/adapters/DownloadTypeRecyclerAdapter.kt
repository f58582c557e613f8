/*
 * Lists download categories as expandable rows. Tapping a collapsed row shows its nested
 * RecyclerView, turns the arrow, and asks the DownloadOnClickListener to fill that nested list for
 * the category's file type. Tapping again hides the list. The expanded or collapsed state is one
 * adapter-wide flag rather than a per-row value, so each tap on any row acts on the flag's current
 * value.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerDownloadTypeItemsBinding
import `in`.privimex.vbpsapp.models.download.ErpDownloadCenterTypeArray
import `in`.privimex.vbpsapp.utils.DownloadOnClickListener

//code to create adapter class
class DownloadTypeRecyclerAdapter(
    private val list: List<ErpDownloadCenterTypeArray>,
    private val downloadOnClickListener: DownloadOnClickListener
) :
    RecyclerView.Adapter<DownloadTypeRecyclerAdapter.MyViewHolder>() {

    private lateinit var context: Context
    /**
     * True means the next tap expands a row; every tap flips it.
     */
    private var flag = true

    inner class MyViewHolder(val binding: RecyclerDownloadTypeItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    //function for create viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerDownloadTypeItemsBinding.inflate(inflater, parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    // this method is binding the data on the list
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val ErpDownloadCenterTypeArray = list[position]

        //set data to view
        holder.binding.downloadTypeName.text = ErpDownloadCenterTypeArray.file_type
        // Every bind resets the row to collapsed, so a recycled holder never shows another row's
        // nested list; an arrow rotation of 270 marks collapsed and 90 marks expanded.
        holder.binding.downloadTypeImage.setImageResource(R.drawable.ic_download1)
        holder.binding.downloadTypeArrow.rotation = 270F
        holder.binding.recyclerDownloadList.visibility = View.GONE

        holder.itemView.setOnClickListener {
            if (flag) {
                holder.binding.recyclerDownloadList.visibility = View.VISIBLE
                holder.binding.downloadTypeArrow.rotation = 90F
                flag = false

                // The listener is called on every expand, so the nested list is requested again
                // each time rather than kept from the last expand.
                downloadOnClickListener.getDownloadList(
                    holder.binding.recyclerDownloadList,
                    ErpDownloadCenterTypeArray.file_type!!
                )
            } else {
                holder.binding.recyclerDownloadList.visibility = View.GONE
                holder.binding.downloadTypeArrow.rotation = 270F
                flag = true
            }
        }

    }

    override fun getItemCount(): Int {
        //size of recycler view item
        return if (list.isNotEmpty()) list.size else 0
    }
}
