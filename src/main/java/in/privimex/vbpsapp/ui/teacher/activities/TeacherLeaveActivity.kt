/*
 * Lists leave entries delivered by TeacherLeaveViewModel and offers a button that opens the leave
 * application screen. onCreate titles the toolbar from a string resource and wires its back
 * button. It then observes the view model's LiveData, swapping between the list, a no-data view, a
 * no-internet or server-error view, or a toast. getTheme applies the dark or light style stored in
 * AppTheme.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.TeacherLeaveRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherLeaveBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherLeaveViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherLeaveActivity : Hilt_TeacherLeaveActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: TeacherLeaveViewModel
    private lateinit var binding: ActivityTeacherLeaveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityTeacherLeaveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //toolbar
        val toolbarTitle = getString(R.string.applied_leave)
        toolbar = findViewById(R.id.toolbar)
        val toolbarText = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarText.text = toolbarTitle

        backButton.setOnClickListener {
            finish()
        }

        // Scoped to this activity, so the same view model and its data survive a configuration
        // change.
        viewModel = ViewModelProvider(this)[TeacherLeaveViewModel::class.java]

        binding.recyclerTeacherLeave.layoutManager = LinearLayoutManager(this)
        binding.recyclerTeacherLeave.setHasFixedSize(true)

        // Nothing here requests a load; the observer only shows what the view model's LiveData
        // emits, and LiveData replays its latest value once the activity starts.
        viewModel.getLeaveLiveData().observe(this){when(it){

            is Response.Loading -> {

            }

            is Response.Success -> {
                val list = it.data
                // A null list matches neither branch, so the progress bar stays visible.
                if (list != null) {
                    if (list.isNotEmpty()){
                        // A fresh adapter replaces the old one on every delivered list.
                        val adapter = TeacherLeaveRecyclerAdapter(list)
                        binding.recyclerTeacherLeave.adapter = adapter
                        binding.progressBarLayout.progressBar.visibility=View.GONE
                    }else{
                        binding.noDataLayout.noDataFound.visibility=View.VISIBLE
                        binding.progressBarLayout.progressBar.visibility=View.GONE
                    }
                }
            }
            is Response.Error -> {
                binding.progressBarLayout.progressBar.visibility= View.GONE
                // Case-insensitive match; any message other than "internet" or "server" is shown
                // as a short toast.
                if (it.errorMassage.equals("internet", true)){
                    binding.noInternetLayout.noInternet.visibility= View.VISIBLE
                }else if (it.errorMassage.equals("server", true)){
                    binding.serverErrorLayout.serverError.visibility= View.VISIBLE
                }else{
                    Toast.makeText(this, it.errorMassage, Toast.LENGTH_SHORT).show()
                }
            }
        } }

        binding.teacherLeaveApply.setOnClickListener {
            // This screen stays on the back stack beneath the apply screen, and this code does not
            // reload the list when the user returns.
            startActivity(Intent(this, TeacherLeaveApplyActivity::class.java))
        }

    }

    /**
     * Runs whenever the theme is requested. A stored value of 1 applies AppThemeDark, anything
     * else applies AppTheme, with force=true overriding attributes already set.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this)
        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
