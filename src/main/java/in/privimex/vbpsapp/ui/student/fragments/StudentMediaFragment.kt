/*
 * Lists the school's albums in a vertical RecyclerView. Unlike the work screens, it sends no load
 * request; it only observes AlbumViewModel's albumLiveData with the view lifecycle owner. A
 * non-empty list becomes an AlbumRecyclerAdapter, an empty list shows the no-data layout, and an
 * error shows the internet or server layout or a toast with its text. In each of these cases the
 * progress bar is hidden.
 */
package `in`.privimex.vbpsapp.ui.student.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.adapters.AlbumRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentStudentMediaBinding
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AlbumViewModel

@AndroidEntryPoint(Fragment::class)
class StudentMediaFragment : Hilt_StudentMediaFragment() {
    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var _binding: FragmentStudentMediaBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: AlbumViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentMediaBinding.inflate(inflater, container, false)
        // This is scoped to the fragment, so the album data it holds survives configuration
        // changes of this screen.
        viewModel = ViewModelProvider(this).get(AlbumViewModel::class.java)

        binding.recyclerAlbumList.layoutManager = LinearLayoutManager(requireContext())
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip relayout of the list container.
        binding.recyclerAlbumList.setHasFixedSize(true)

        // What appears here depends only on what AlbumViewModel puts into albumLiveData, since
        // this fragment calls nothing on it first.
        viewModel.albumLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            // The adapter takes only the album list, with no type label.
                            val adapter = AlbumRecyclerAdapter(it)
                            binding.recyclerAlbumList.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    when{
                        // Matching ignores case, so "INTERNET" shows the no-internet layout,
                        // "server" shows the server error layout, and any other message becomes a
                        // short toast.
                        response.errorMassage.equals("internet",true)->{binding.noInternetLayout.noInternet.visibility = View.VISIBLE}
                        response.errorMassage.equals("server",true)->{binding.serverErrorLayout.serverError.visibility = View.VISIBLE}
                        else ->{ Toast.makeText(requireActivity(), response.errorMassage, Toast.LENGTH_SHORT).show()}
                    }
                }
            }
        })
        return binding.root
    }
}
