/*
 * Lists "disapprove" leave records for an admin. It asks the fragment-scoped AdminLeaveViewModel
 * to load them, then observes its LiveData and maps each Response to one of four results: a filled
 * list, a no-data view, an internet or server error view, or a toast. A row click comes back
 * through SetFragmentDialogListener and opens an AdminLeaveDialog for that leave id. The listener
 * is assigned after the observer is registered; this works because LiveData delivers nothing until
 * the view lifecycle has started, after onCreateView returns.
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
import `in`.privimex.vbpsapp.databinding.FragmentAdminLeaveDisapprovedBinding
import `in`.privimex.vbpsapp.ui.admin.dialogs.AdminLeaveDialog
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SetFragmentDialogListener
import `in`.privimex.vbpsapp.viewmodels.AdminLeaveViewModel

@AndroidEntryPoint(Fragment::class)
class AdminLeaveDisapprovedFragment : Hilt_AdminLeaveDisapprovedFragment(){

    private var _binding: FragmentAdminLeaveDisapprovedBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AdminLeaveViewModel
    private lateinit var listener:SetFragmentDialogListener
    /**
     * Passed to getLeave to choose which set of leave records is loaded.
     */
    private val type = "disapprove"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdminLeaveDisapprovedBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(AdminLeaveViewModel::class.java)

        binding.recyclerAdminLeaveDisapproved.layoutManager = LinearLayoutManager(requireContext())
        // Tells the RecyclerView that adapter changes never resize the view itself, so it can skip
        // a full relayout.
        binding.recyclerAdminLeaveDisapproved.setHasFixedSize(true)

        viewModel.getLeave(type)

        viewModel.getLeaveLiveData().observe(viewLifecycleOwner, { response ->
            when(response){
                is Response.Success ->{
                    // A null list skips this whole block, so no view changes and the progress bar
                    // stays as it was.
                    response.data?.apply {
                        if(isNotEmpty()){
                            // A new adapter is built for every Success. Reading the lateinit
                            // listener here would throw if it had not been assigned yet.
                            val mAdapter = AdminLeaveRecyclerAdapter(this, listener)
                            binding.recyclerAdminLeaveDisapproved.adapter = mAdapter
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
                        // Both checks ignore case, so "Internet" shows the no-internet view and
                        // "SERVER" the server-error view. Any other text, for example "Timeout",
                        // is shown as a toast.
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
                // The dialog is attached to the activity's fragment manager, so requireActivity
                // throws if the fragment is detached when the click arrives.
                dialog.show(requireActivity().supportFragmentManager, "MyFragment")
            }
        }
        return binding.root
    }
}
