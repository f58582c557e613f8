/*
 * Shows the teacher list from a view model in a vertical RecyclerView. A progress bar stays up
 * until a result arrives. Then the screen shows the list, a no-data layout, a no-internet layout
 * or a server-error layout, or a toast for any other error. The observer switches on the Response
 * state, and the Loading case does nothing.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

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
import `in`.privimex.vbpsapp.adapters.AdminClassScheduleTeacherRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentAdminClassScheduleTeacherBinding
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherListViewModel

@AndroidEntryPoint(Fragment::class)
class AdminClassScheduleTeacherFragment : Hilt_AdminClassScheduleTeacherFragment() {

    private var _binding : FragmentAdminClassScheduleTeacherBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: TeacherListViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAdminClassScheduleTeacherBinding.inflate(inflater,container,false)

        viewModel = ViewModelProvider(this).get(TeacherListViewModel::class.java)

        binding.recyclerAdminClassScheduleTeacher.layoutManager = LinearLayoutManager(requireContext())
        // Tells RecyclerView that changes to the adapter's contents do not alter the list view's
        // own size.
        binding.recyclerAdminClassScheduleTeacher.setHasFixedSize(true)

        viewModel.getTeacherListLiveData().observe(viewLifecycleOwner, Observer { response ->

            when(response){
                is Response.Loading -> {

                }
                is Response.Success -> {

                    // A success with null data changes nothing, so the progress bar stays visible.
                    response.data?.let { responseData ->

                        if (responseData.isNotEmpty()){

                            // A new adapter is built from the received list on each non-empty
                            // success.
                            val adapter = AdminClassScheduleTeacherRecyclerAdapter(responseData)
                            binding.recyclerAdminClassScheduleTeacher.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE

                        }else{
                            // An empty list shows the no-data layout instead of an adapter.
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }

                    }

                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // The error text is compared to "internet" and "server" ignoring case. Any
                    // other message is shown raw in a short toast.
                    if (response.errorMassage.equals("internet",true)){
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    }else if (response.errorMassage.equals("server",true)){
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }else{
                        Toast.makeText(
                            requireContext(),
                            response.errorMassage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        })

        return binding.root
    }

}
