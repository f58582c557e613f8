/*
 * Shows the teacher's messages and guards the send action. The fragment observes
 * TeacherMessageViewModel's message LiveData with the same flow as the album screen. A non-empty
 * list fills the RecyclerView, an empty one shows the no-data layout, and an error selects the
 * internet layout, the server layout or a toast. Tapping the send button reads the SMS permission
 * from the injected SessionManagement on each click, then either shows a warning dialog or opens
 * TeacherSendMessageActivity.
 */
package `in`.privimex.vbpsapp.ui.teacher.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.TeacherMessageRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.FragmentTeacherMessageBinding
import `in`.privimex.vbpsapp.ui.teacher.activities.TeacherSendMessageActivity
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.TeacherMessageViewModel
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TeacherMessageFragment : Hilt_TeacherMessageFragment() {
    private var _binding: FragmentTeacherMessageBinding? = null
    private val binding get() = _binding!!

    /**
     * Field-injected by Hilt when the fragment attaches, so it is set before the click handler
     * below can run.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement
    private lateinit var viewModel: TeacherMessageViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeacherMessageBinding.inflate(inflater, container, false)
           // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives
           // configuration changes but not removal of the fragment.
           viewModel = ViewModelProvider(this)[TeacherMessageViewModel::class.java]
        binding.recyclerTeacherMessageList.layoutManager = LinearLayoutManager(requireContext())
        // Declares that content changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout when items change.
        binding.recyclerTeacherMessageList.setHasFixedSize(true)

        viewModel.getMessageLiveData().observe(viewLifecycleOwner){

            when (it) {
                is Response.Loading -> {}

                is Response.Success -> {
                    // A null payload leaves the progress bar showing, while an empty list swaps it
                    // for the no-data layout.
                    it.data?.let { messageList ->
                        if (messageList.isNotEmpty()) {

                            val adaper = TeacherMessageRecyclerAdapter(messageList)
                            binding.recyclerTeacherMessageList.adapter = adaper
                            binding.progressBarLayout.progressBar.isVisible = false
                        } else {
                            binding.noDataLayout.noDataFound.isVisible = true
                            binding.progressBarLayout.progressBar.isVisible = false
                        }

                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.isVisible = false
                    // Matching ignores case, and text other than "internet" or "server" is shown
                    // as is in a toast.
                    if(it.errorMassage.equals("internet",true))
                    {
                        binding.noInternetLayout.noInternet.isVisible = true
                    }else if(it.errorMassage.equals("server",true))
                    {
                        binding.serverErrorLayout.serverError.isVisible = true
                    }else
                    {
                        Toast.makeText(requireActivity(),it.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        binding.teacherSendMessage.setOnClickListener {
            // A permission value of 1 blocks sending messages
            val checkPermission = sessionManagement.smsPermission
            // A null permission makes the safe call yield null, which is not equal to 1, so null
            // and any value other than 1 open the send screen; only 1 shows the warning.
            if (checkPermission?.toInt()==1){
                val alertDialog = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
                alertDialog.setTitle(R.string.warning)
                // Not cancelable, so back presses and outside taps leave it open, and only the OK
                // button closes it.
                alertDialog.setCancelable(false)
                alertDialog.setMessage(R.string.you_do_not_have_permission_to_send_message)
                alertDialog.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                val dialog = alertDialog.create()
                dialog.show()
            }else{

                startActivity(Intent(activity, TeacherSendMessageActivity::class.java))
            }
        }

        return binding.root
    }
}
