package `in`.privimex.vbpsapp.ui

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.FragmentViewpagerBinding
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.utils.SessionManagement

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ViewpagerFragment() : Hilt_ViewpagerFragment() {

    // The page's entry is kept in the arguments, so a page that the system rebuilds shows it
    // again. Throws if the position is outside the list; the caller must pass an index within
    // bounds.
    constructor(list: List<ErpMediaResult>, position: Int) : this() {
        arguments = Bundle().apply { putSerializable(KEY_MEDIA, list[position]) }
    }

    private var _binding: FragmentViewpagerBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentViewpagerBinding.inflate(inflater, container, false)

        val media = requireArguments().getSerializable(KEY_MEDIA) as ErpMediaResult
        // Videos show the YouTube thumbnail for vid_id instead of a file from the school server;
        // the match ignores case, so "Video" and "VIDEO" also count.
        if (media.file_type.equals("video", true)) {
            Glide.with(this).load("https://img.youtube.com/vi/" + media.vid_id + "/0.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder)
                .into(binding.mediaZoomView)
        } else {
            // The URL is schoolUrl, dir_path and img_name joined with no separator added, so
            // schoolUrl must end with a slash and dir_path must end with one too.
            Glide.with(this)
                .load(sessionManagement.userDetails["schoolUrl"] + media.dir_path + media.img_name)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder)
                .into(binding.mediaZoomView)
        }

        return binding.root
    }

    companion object {
        private const val KEY_MEDIA = "media"
    }
}
