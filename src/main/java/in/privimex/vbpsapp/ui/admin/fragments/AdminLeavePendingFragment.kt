/*
 * Lists "pending" leave requests for an admin. It loads them through a fragment-scoped
 * AdminLeaveViewModel and observes the result LiveData. A Success fills the RecyclerView, or shows
 * a no-data view when the list is empty. An Error shows a no-internet view, a server-error view or
 * a toast. Clicking a row opens an AdminLeaveDialog for its leave id through
 * SetFragmentDialogListener. This relies on the listener being set before the first delivery,
 * which LiveData delays until the view lifecycle starts.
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
import `in`.privimex.vbpsapp.adapters.AdminLeaveRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentAdminLeavePendingBinding
import `in`.privimex.vbpsapp.ui.admin.dialogs.AdminLeaveDialog
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SetFragmentDialogListener
import `in`.privimex.vbpsapp.viewmodels.AdminLeaveViewModel

@AndroidEntryPoint(Fragment::class)
class AdminLeavePendingFragment : Hilt_AdminLeavePendingFragment() {
    private var _binding: FragmentAdminLeavePendingBinding? = null
    /**
     * Valid only after the inflate call in onCreateView; before that the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AdminLeaveViewModel
    private lateinit var listener:SetFragmentDialogListener
    /**
     * Selects the pending records in the getLeave request.
     */
    private val type = "pending"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdminLeavePendingBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(AdminLeaveViewModel::class.java)

        binding.recyclerAdminLeavePending.layoutManager = LinearLayoutManager(requireContext())
        // The RecyclerView's own size does not depend on its item count, which lets it avoid
        // relayout when items change.
        binding.recyclerAdminLeavePending.setHasFixedSize(true)

        viewModel.getLeave(type)

        viewModel.getLeaveLiveData().observe(viewLifecycleOwner, { response ->
            when(response){
                is Response.Success ->{
                    // When data is null nothing below runs, leaving the progress bar and
                    // empty-state views untouched.
                    response.data?.apply {
                        if(isNotEmpty()){
                            // Each Success replaces the adapter with one over the new list.
                            // listener is lateinit, so it must already be assigned when this line
                            // runs.
                            val mAdapter = AdminLeaveRecyclerAdapter(this, listener)
                            binding.recyclerAdminLeavePending.adapter = mAdapter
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
                        // Comparison is case-insensitive: "internet" and "server" map to their
                        // layouts, and any other message, such as "Timeout", becomes a short
                        // toast.
                        response.errorMassage.equals("internet", true) -> binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                        response.errorMassage.equals("server", true) -> binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                        else ->{
                            Toast.makeText(requireActivity(), response.errorMassage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
        listener = object :SetFragmentDialogListener{
            override fun onClick(leaveId: String) {
                val dialog = AdminLeaveDialog(leaveId)
                // Shown through the activity's fragment manager. requireActivity throws if the
                // click arrives while the fragment is not attached.
                dialog.show(requireActivity().supportFragmentManager, "MyFragment")
            }
        }
        return binding.root
    }
}
