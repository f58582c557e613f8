/*
 * Shows the teacher's album list. onCreateView inflates the layout, gets an AlbumViewModel scoped
 * to this fragment and observes its albumLiveData. Each Response it receives switches the screen
 * to the list, an empty-state view, an internet or server error view, or a toast. The progress bar
 * is hidden on every outcome except Loading and a null payload. The observer is tied to the view
 * lifecycle, so it stops when the view is destroyed.
 */
package `in`.privimex.vbpsapp.ui.teacher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.adapters.AlbumRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentTeacherMediaBinding
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AlbumViewModel

@AndroidEntryPoint(Fragment::class)
class TeacherMediaFragment : Hilt_TeacherMediaFragment() {
    private var _binding: FragmentTeacherMediaBinding? = null
    /**
     * Non-null accessor for _binding; it is valid only after inflate in onCreateView, and any
     * earlier read throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AlbumViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherMediaBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AlbumViewModel::class.java]

        binding.recyclerAlbumList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerAlbumList.setHasFixedSize(true)


        // LiveData hands its latest value to a new observer, so a recreated view shows the last
        // result again without waiting for a new emission.
        viewModel.albumLiveData.observe(viewLifecycleOwner) {

            when (it) {
                is Response.Loading -> {}

                is Response.Success -> {

                    // A null data payload changes nothing on screen, so the progress bar keeps
                    // showing.
                    it.data?.let { mediaAlbumList ->
                        if (mediaAlbumList.isNotEmpty()) {

                            // A fresh adapter is built for each successful emission and replaces
                            // any earlier list.
                            val adaper = AlbumRecyclerAdapter(mediaAlbumList)
                            binding.recyclerAlbumList.adapter = adaper
                            binding.progressBarLayout.progressBar.isVisible = false
                        } else {
                            binding.noDataLayout.noDataFound.isVisible = true
                            binding.progressBarLayout.progressBar.isVisible = false
                        }

                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.isVisible = false
                    // Error text is matched ignoring case, so "Internet" or "SERVER" select the
                    // same layouts; any other text is shown unchanged in a toast.
                    if(it.errorMassage.equals("internet",true))
                    {
                        binding.noInternetLayout.noInternet.isVisible = true
                    }else if(it.errorMassage.equals("server",true))
                    {
                        binding.serverErrorLayout.serverError.isVisible = true
                    }else
                    {
                        Toast.makeText(requireActivity(),it.errorMassage,Toast.LENGTH_SHORT).show()
                    }
                    
                }
            }

        }

        return binding.root
    }
}
