/*
 * Lists the class, section and subject pairs for a teacher's profile. Each row shows the class
 * with its section in brackets and, below it, the subject name.
 */
package `in`.privimex.vbpsapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.privimex.vbpsapp.databinding.RecyclerTeacherProfileSubjectItemBinding
import `in`.privimex.vbpsapp.models.profile.ErpTeacherSubjectsArray

class TeacherProfileSubjectRecyclerAdapter(
    private val list: List<ErpTeacherSubjectsArray>
) : RecyclerView.Adapter<TeacherProfileSubjectRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RecyclerTeacherProfileSubjectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RecyclerTeacherProfileSubjectItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val array = list[position]

        // Written as "class (section)"; a null field would be printed as the text "null" by the
        // string template.
        holder.binding.tvTeacherProfileClass.text = "${array.class_name} (${array.section_name})"
        holder.binding.tvTeacherProfileSubject.text = array.subject_name
    }

    override fun getItemCount(): Int {
        // Equivalent to list.size, since an empty list already has size 0.
        return if (list.isNotEmpty()) list.size
        else 0
    }

}
