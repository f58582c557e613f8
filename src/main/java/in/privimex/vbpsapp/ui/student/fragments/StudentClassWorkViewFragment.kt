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
 * Shows one class work image, taken by index from the list given to the constructor.
 */
@AndroidEntryPoint(Fragment::class)
class StudentClassWorkViewFragment(
    private val list: List<ClassWorkArray>,
    private val position: Int
) : Hilt_StudentClassWorkViewFragment() {
    private var _binding: FragmentStudentClassWorkViewBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var sessionManagement: SessionManagement
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentClassWorkViewBinding.inflate(inflater, container, false)
        // Throws if position falls outside the list bounds.
        val item = list[position]
        // The image address is the school URL from the session plus a fixed upload folder and the
        // file name, so the school URL must end with a slash.
        Glide.with(this).load(sessionManagement.userDetails["schoolUrl"] + "uploads/class_work/" + item.class_work_image_name)
            .placeholder(R.drawable.place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.classWorkZoomView)
        return binding.root
    }
}
