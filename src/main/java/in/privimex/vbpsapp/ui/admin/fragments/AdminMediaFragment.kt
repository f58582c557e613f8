/*
 * Shows the admin's photo albums. It observes AlbumViewModel's albumLiveData and, on Success,
 * fills the RecyclerView with an AdminAlbumRecyclerAdapter. Otherwise it shows a no-data,
 * no-internet or server-error view, or a toast for any other error. The adapter reports delete
 * requests through AlbumMoreOnClickListener, which forwards each one to the private delete method.
 * The listener is assigned after the observer is registered; this order holds because LiveData
 * delivers only once the view lifecycle has started.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.adapters.AdminAlbumRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentAdminMediaBinding
import `in`.privimex.vbpsapp.models.media.ErpAlbumResult
import `in`.privimex.vbpsapp.utils.AlbumMoreOnClickListener
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AlbumViewModel

@AndroidEntryPoint(Fragment::class)
class AdminMediaFragment : Hilt_AdminMediaFragment() {
    private var _binding: FragmentAdminMediaBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AlbumViewModel
    private lateinit var listener: AlbumMoreOnClickListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdminMediaBinding.inflate(inflater, container, false)

        // The ViewModel is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        viewModel = ViewModelProvider(this).get(AlbumViewModel::class.java)

        binding.recyclerAdminAlbum.layoutManager = LinearLayoutManager(requireContext())
        // Lets the RecyclerView skip measuring itself again when its contents change.
        binding.recyclerAdminAlbum.setHasFixedSize(true)

        viewModel.albumLiveData.observe(viewLifecycleOwner, { response ->
            when(response){
                is Response.Success ->{
                    // A null list leaves every view unchanged, including the progress bar.
                    response.data?.apply {
                        if(isNotEmpty()){
                            // The adapter takes an ArrayList, so the list is cast. The cast
                            // succeeds only when the LiveData actually holds an ArrayList, and
                            // listener must be assigned by this point.
                            val mAdapter = AdminAlbumRecyclerAdapter(this as ArrayList<ErpAlbumResult>, listener)
                            binding.recyclerAdminAlbum.adapter = mAdapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }else{
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Loading ->{

                }
                is Response.Error ->{
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    when{
                        // Error text is matched ignoring case. "internet" or "server" picks a
                        // layout, and anything else, for example "Timeout", appears as a toast.
                        response.errorMassage.equals("internet", true) -> binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                        response.errorMassage.equals("server", true) -> binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                        else ->{
                            Toast.makeText(requireActivity(), response.errorMassage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })

        listener = object : AlbumMoreOnClickListener{
            override fun deleteAlbum(albumId: String) {
                delete(albumId)
            }

        }

        return binding.root
    }

    /**
     * Called from the listener's deleteAlbum. For an album id of 7 it shows the toast "Album has
     * been deleted of id - 7".
     */
    private fun delete(albumId:String){
        Toast.makeText(requireContext(), "Album has been deleted of id - $albumId", Toast.LENGTH_SHORT).show()
    }
}
