/*
 * Shows the leave requests fetched with type "approve" as a list, where tapping an entry opens
 * AdminLeaveDialog for that leave id. onCreateView starts the request and observes the result. The
 * result either fills the list or shows an empty, no-internet or server-error layout. The method
 * then creates the click listener that each adapter receives.
 */
package `in`.privimex.vbpsapp.ui.admin.fragments

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.adapters.AdminLeaveRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentAdminLeaveApprovedBinding
import `in`.privimex.vbpsapp.ui.admin.dialogs.AdminLeaveDialog
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SetFragmentDialogListener
import `in`.privimex.vbpsapp.viewmodels.AdminLeaveViewModel

@AndroidEntryPoint(Fragment::class)
class AdminLeaveApprovedFragment : Hilt_AdminLeaveApprovedFragment() {

    /**
     * Throws if read while _binding is null, so it is used only from onCreateView and the observer
     * it sets up.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAdminLeaveApprovedBinding? = null
    private lateinit var viewModel: AdminLeaveViewModel
    private lateinit var listener: SetFragmentDialogListener
    /**
     * Passed to getLeave to choose which leave list the view model loads.
     */
    private val type = "approve"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdminLeaveApprovedBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AdminLeaveViewModel::class.java]

        binding.recyclerAdminLeaveApproved.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerAdminLeaveApproved.setHasFixedSize(true)

        // The fetch starts before observing; the observer still receives the latest value once the
        // view lifecycle starts.
        viewModel.getLeave(type)
        // Registered before listener is assigned at the end of this method. This works because
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // onCreateView returns.
        viewModel.getLeaveLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // Errors are told apart by message text, ignoring case. The texts internet and
                    // server each show their own layout, and any other text is shown as a toast.
                    if (it.errorMassage.equals("internet", true)){
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (it.errorMassage.equals("server", true)){
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }else{
                        Toast.makeText(requireActivity(), it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
                is Response.Loading -> {}
                is Response.Success -> {
                    // Null data leaves the progress bar visible and shows nothing else.
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            binding.recyclerAdminLeaveApproved.adapter =
                                AdminLeaveRecyclerAdapter(
                                    data, listener
                                )
                            binding.progressBarLayout.progressBar.visibility = View.GONE

                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }


        // Each tap passes the row's leave id into a new dialog, shown on the activity's fragment
        // manager.
        listener = object : SetFragmentDialogListener {
            override fun onClick(leaveId: String) {
                val dialog = AdminLeaveDialog(leaveId)
                dialog.show(requireActivity().supportFragmentManager, "MyFragment")
            }

        }
        return binding.root
    }
}
