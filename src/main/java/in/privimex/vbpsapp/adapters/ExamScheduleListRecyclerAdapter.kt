/*
 * Shows each exam schedule as a row with the exam icon. Tapping a row opens
 * StudentExamScheduleDetailActivity for that exam, passing its name and id as extras. The activity
 * is started from the context captured in onCreateViewHolder, with a new-task flag so that the
 * call works even when that context is not an Activity.
 */
package `in`.privimex.vbpsapp.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.RecyclerListItemsBinding
import `in`.privimex.vbpsapp.models.exam.ErpExamSchedule
import `in`.privimex.vbpsapp.ui.student.activities.StudentExamScheduleDetailActivity

class ExamScheduleListRecyclerAdapter(private val list: List<ErpExamSchedule>) :
    RecyclerView.Adapter<ExamScheduleListRecyclerAdapter.MyViewHolder>() {

    lateinit var context: Context

    inner class MyViewHolder(val binding: RecyclerListItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    //function for create viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerListItemsBinding.inflate(inflater, parent, false)
        context = parent.context
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //set data to view
        val ErpExamSchedule = list[position]

        holder.binding.listName.text = ErpExamSchedule.exam_name
        holder.binding.listImage.setImageResource(R.drawable.ic_exam)

        // The listener captures the schedule at this position, and each rebind of a recycled
        // holder replaces the listener with one for the new exam.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, StudentExamScheduleDetailActivity::class.java)

            intent.putExtra("exam_name", ErpExamSchedule.exam_name)
            intent.putExtra("exam_id", ErpExamSchedule.exam_id)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        //size of recycler view item
        return if (list.isNotEmpty()) list.size else 0
    }
}
