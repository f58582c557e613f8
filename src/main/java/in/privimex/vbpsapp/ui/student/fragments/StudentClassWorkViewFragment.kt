/*
 * Shows one class work image in a zoom view. Glide loads it from a URL made of the session's
 * school base URL and the item's image file name, with a placeholder while it loads and disk
 * caching.
 */
package `in`.privimex.vbpsapp.ui.student.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentStudentClassWorkViewBinding
import `in`.privimex.vbpsapp.models.work.ClassWorkArray
import `in`.privimex.vbpsapp.utils.SessionManagement
import javax.inject.Inject

/**
 * Shows one class work image, taken by index from the list given to the constructor and kept in
 * the arguments, so a page that the system rebuilds shows it again.
 */
@AndroidEntryPoint(Fragment::class)
class StudentClassWorkViewFragment() : Hilt_StudentClassWorkViewFragment() {
    /**
     * Only the chosen element is stored, so it must be Serializable, and position must be a valid
     * index or list[position] throws.
     */
    constructor(list: List<ClassWorkArray>, position: Int) : this() {
        arguments = Bundle().apply { putSerializable(KEY_ITEM, list[position]) }
    }
    private var _binding: FragmentStudentClassWorkViewBinding? = null
    private val binding get() = _binding!!
    /**
     * Hilt injects this before onCreateView, which reads "schoolUrl" from its userDetails map.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentClassWorkViewBinding.inflate(inflater, container, false)
        // This throws if the fragment has no arguments, as when it is built only with the
        // no-argument constructor.
        val item = requireArguments().getSerializable(KEY_ITEM) as ClassWorkArray
        // The parts are joined with no separator added, so a base of "S/" and a file of "a.jpg"
        // give "S/uploads/class_work/a.jpg", and the base must end with a slash.
        Glide.with(this).load(sessionManagement.userDetails["schoolUrl"] + "uploads/class_work/" + item.class_work_image_name)
            .placeholder(R.drawable.place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.classWorkZoomView)
        return binding.root
    }

    companion object {
        private const val KEY_ITEM = "item"
    }
}
