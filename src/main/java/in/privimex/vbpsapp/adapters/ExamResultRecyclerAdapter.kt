/*
 * Binds one exam result row per subject. Each row shows the subject with a Th. or Pr. suffix, the
 * full marks, the pass marks, and either the obtained marks or an attendance code in red. Each
 * holder saves its obtained-marks text colors when it is created, so a reused row can go back to
 * the layout's color after showing a red attendance code.
 */
package `in`.privimex.vbpsapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.privimex.vbpsapp.databinding.RecyclerExamResultItemBinding
import `in`.privimex.vbpsapp.models.result.ErpExamResultDetailArray

class ExamResultRecyclerAdapter(val list: List<ErpExamResultDetailArray>) :
    RecyclerView.Adapter<ExamResultRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerExamResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the freshly inflated layout, before any bind changes the color; the
         * else branch in onBindViewHolder restores it.
         */
        val defaultObtainMarksColors = binding.tvExamResultDetailObtainMarks.textColors
    }

    //function for create viewholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerExamResultItemBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //set data to view
        val ErpExamResultDetailArray = list[position]

        // Only an exact, case-sensitive Theory is labelled Th.; any other value is labelled Pr.
        val subType = if(ErpExamResultDetailArray.exam_subject_type=="Theory") "Th." else "Pr."

        holder.binding.tvExamResultDetailSubject.text = ErpExamResultDetailArray.exam_subject + "(" +subType + ")"
        holder.binding.tvExamResultDetailFullMarks.text = ErpExamResultDetailArray.exam_full_marks
        holder.binding.tvExamResultDetailPassMarks.text = ErpExamResultDetailArray.exam_pass_marks

        // ABS, ML and ABSML match in any letter case and all turn the marks red; ABSML is shown as
        // ABS - ML, while the other two show the code itself.
        if (ErpExamResultDetailArray.exam_attendance.equals("ABS", ignoreCase = true)) {
            holder.binding.tvExamResultDetailObtainMarks.setTextColor(Color.parseColor("#FF5C5C"))
            holder.binding.tvExamResultDetailObtainMarks.text =
                ErpExamResultDetailArray.exam_attendance
        } else if (ErpExamResultDetailArray.exam_attendance.equals("ML", ignoreCase = true)) {
            holder.binding.tvExamResultDetailObtainMarks.setTextColor(Color.parseColor("#FF5C5C"))
            holder.binding.tvExamResultDetailObtainMarks.text =
                ErpExamResultDetailArray.exam_attendance
        } else if (ErpExamResultDetailArray.exam_attendance.equals("ABSML", ignoreCase = true)) {
            holder.binding.tvExamResultDetailObtainMarks.setTextColor(Color.parseColor("#FF5C5C"))
            holder.binding.tvExamResultDetailObtainMarks.text = "ABS - ML"
        } else {
            // The color must be reset here because holders are recycled, and a red color from an
            // earlier bind would otherwise remain on a row that shows marks.
            holder.binding.tvExamResultDetailObtainMarks.setTextColor(holder.defaultObtainMarksColors)
            holder.binding.tvExamResultDetailObtainMarks.text = ErpExamResultDetailArray.exam_obtain_marks
        }

    }

    override fun getItemCount(): Int {
        //size of recycler view item
        return if (list.isNotEmpty()) list.size else 0
    }

}
