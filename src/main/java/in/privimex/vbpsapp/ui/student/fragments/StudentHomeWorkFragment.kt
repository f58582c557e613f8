/*
 * Shows the subjects that have home work for the student as a vertical list, in the same way as
 * the class work screen but with the "Home Work" type. It creates StudentWorkSubjectViewModel,
 * requests that type and observes the resulting live data with the view lifecycle owner. A
 * non-empty list becomes a WorkSubjectRecyclerAdapter that also receives the type, an empty list
 * shows the no-data layout, and an error chooses a layout or a toast. The progress bar is hidden
 * once any of these results arrives.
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
import `in`.privimex.vbpsapp.adapters.WorkSubjectRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentStudentHomeWorkBinding
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentWorkSubjectViewModel

@AndroidEntryPoint(Fragment::class)
class StudentHomeWorkFragment : Hilt_StudentHomeWorkFragment() {
    /**
     * Backing field for the view binding; the binding getter throws if this is still null.
     */
    private var _binding: FragmentStudentHomeWorkBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: StudentWorkSubjectViewModel
    /**
     * This single label selects the home work data in the request and is handed to the adapter for
     * its rows.
     */
    private val type = "Home Work"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentHomeWorkBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment alone, so its live data is separate from the
        // class work screen's, even though both use the same class.
        viewModel = (ViewModelProvider(this).get(StudentWorkSubjectViewModel::class.java))

        binding.recyclerHomeWorkSubject.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerHomeWorkSubject.setHasFixedSize(true)

        // LiveData redelivers its latest value when the observer attaches, so requesting first and
        // observing second does not miss the result.
        viewModel.getWorkSubject(type)
        viewModel.getWorkSubjectLiveData().observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Response.Loading -> {
                }

                is Response.Success -> {
                    response.data?.let {
                        // An empty list is still a success, but it shows the no-data layout and
                        // attaches no adapter.
                        if (it.isNotEmpty()) {
                            val adapter = WorkSubjectRecyclerAdapter(it,type)
                            binding.recyclerHomeWorkSubject.adapter = adapter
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
                        // The comparison ignores case: "internet" and "server" map to their
                        // layouts, for example "Server" shows the server error layout, while any
                        // other message appears in a toast.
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
