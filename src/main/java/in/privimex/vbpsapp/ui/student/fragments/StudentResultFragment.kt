package `in`.privimex.vbpsapp.ui.student.fragments

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.adapters.ExamListRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentStudentResultBinding
import `in`.privimex.vbpsapp.ui.student.activities.StudentAnnualResultActivity
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ExamListViewModel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class StudentResultFragment : Hilt_StudentResultFragment() {

    private var _binding: FragmentStudentResultBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sessionManagement: SessionManagement
    lateinit var viewModel: ExamListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentResultBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this)[ExamListViewModel::class.java]

        binding.recyclerStudentExamList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerStudentExamList.setHasFixedSize(true)

        // Observed with viewLifecycleOwner, so the callback only touches the binding while the
        // view exists.
        viewModel.examListLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Success -> {
                    // A null data list leaves every view, including the annual-result button, as
                    // it was.
                    response.data?.let { data ->
                        if (data.isNotEmpty()) {
                            val adapter = ExamListRecyclerAdapter(data)
                            binding.recyclerStudentExamList.adapter = adapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            // The annual-result button is shown even when the exam list is empty,
                            // since the annual result is opened on its own.
                            binding.annualResult.visibility = View.VISIBLE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            binding.annualResult.visibility = View.VISIBLE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    binding.annualResult.visibility = View.VISIBLE

                    // "internet" and "server" are matched without regard to case and pick a
                    // layout; any other message goes straight to a toast.
                    if (response.errorMassage.equals("internet", ignoreCase = true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (response.errorMassage.equals("server", ignoreCase = true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            response.errorMassage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is Response.Loading -> {
                    //Loading Data
                }
            }
        }

        binding.annualResult.setOnClickListener {
            // Connectivity is checked at click time, so the button can still open the annual
            // result after an earlier "internet" error once the device is back online.
            if (NetworkUtils.isInternetAvailable(requireContext())) {
                startActivity(
                    Intent(
                        requireActivity(),
                        StudentAnnualResultActivity::class.java
                    )
                )

            } else {
                Toast.makeText(requireActivity(), "No Internet Connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        return binding.root
    }

}
