/*
 * Shows the subjects that have class work for the student as a vertical list. When the view is
 * created, it asks StudentWorkSubjectViewModel to load subjects for the "Class Work" type. It then
 * observes the view model's live data with the view lifecycle owner, so updates stop once the view
 * is destroyed. A successful non-empty result becomes a WorkSubjectRecyclerAdapter, an empty one
 * shows the no-data layout, and an error chooses a layout or a toast from its message; each of
 * these hides the progress bar.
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
import `in`.privimex.vbpsapp.databinding.FragmentStudentClassWorkBinding
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentWorkSubjectViewModel

@AndroidEntryPoint(Fragment::class)
class StudentClassWorkFragment : Hilt_StudentClassWorkFragment() {
    /**
     * Holds the view binding; it is set in onCreateView and read through binding, which throws if
     * it is used before inflation.
     */
    private var _binding: FragmentStudentClassWorkBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: StudentWorkSubjectViewModel
    /**
     * The same label is passed to the view model request and to the adapter, so the list and its
     * rows both refer to class work.
     */
    private val type = "Class Work"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentClassWorkBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes but not shared with the home work screen.
        viewModel = (ViewModelProvider(this).get(StudentWorkSubjectViewModel::class.java))

        binding.recyclerClassWorkSubject.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerClassWorkSubject.setHasFixedSize(true)

        // The load is requested before the observer attaches, which loses nothing, because
        // LiveData hands the latest value to an observer when it becomes active; each view
        // creation asks again.
        viewModel.getWorkSubject(type)
        viewModel.getWorkSubjectLiveData().observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Response.Loading -> {
                }

                is Response.Success -> {
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            val adapter = WorkSubjectRecyclerAdapter(it,type)
                            binding.recyclerClassWorkSubject.adapter = adapter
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
                        // Messages are compared ignoring case, so "Internet" or "SERVER" show
                        // their full error layouts, and any other text is shown as it is in a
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
