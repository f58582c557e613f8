/*
 * Shows the student's message list: it inflates the view binding, gets a StudentMessageViewModel
 * scoped to this fragment and observes its message LiveData for the lifetime of the view. Each
 * Response the view model emits switches the screen: a non-empty success fills the RecyclerView,
 * an empty one shows the no-data layout, and errors show either the no-internet layout, the
 * server-error layout or a toast.
 */
package `in`.privimex.vbpsapp.ui.student.fragments

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.adapters.MessageRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentStudentMessageBinding
import `in`.privimex.vbpsapp.models.message.ErpMessageArray
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.StudentMessageViewModel

@AndroidEntryPoint(Fragment::class)
class StudentMessageFragment : Hilt_StudentMessageFragment() {

    private var _binding: FragmentStudentMessageBinding? = null
    /**
     * Non-null view of _binding; it is only valid between onCreateView and the end of the view's
     * life, and reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    private lateinit var messageViewModel: StudentMessageViewModel
    private lateinit var messageAdapter: MessageRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentMessageBinding.inflate(inflater, container, false)

        // ViewModelProvider(this) ties the view model to the fragment, so it survives view
        // recreation while the observer below is re-registered each time.
        messageViewModel = ViewModelProvider(this)[StudentMessageViewModel::class.java]

        binding.recyclerMessageList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMessageList.setHasFixedSize(true)

        // The observer is bound to viewLifecycleOwner, so emissions stop reaching the binding once
        // the view is destroyed.
        messageViewModel.getMessageLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE

                    // The error text doubles as a code: "internet" and "server" match
                    // case-insensitively (for example "Internet"), and any other text is shown to
                    // the user as a toast.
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
                is Response.Success -> {
                    // A null payload leaves the views unchanged.
                    response.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // A new adapter is built on every success emission instead of updating
                            // the old one.
                            messageAdapter = MessageRecyclerAdapter(data)
                            binding.recyclerMessageList.adapter = messageAdapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
        return binding.root
    }

}
