/*
 * Shows the admin's list of staff excuses in a RecyclerView filled from
 * AdminStaffExcusesViewModel's LiveData. The screen has a custom toolbar with a title and a back
 * button that finishes the activity. Each Response the observer receives turns into one of these
 * outcomes: a populated list, the no-data layout, the no-internet layout, the server-error layout,
 * or a toast. getTheme picks the dark or light style the same way as the other admin screens.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AdminStaffExcusesRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminStaffExcusesBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AdminStaffExcusesViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStaffExcusesActivity : Hilt_AdminStaffExcusesActivity() {

    private lateinit var binding : ActivityAdminStaffExcusesBinding
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: AdminStaffExcusesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminStaffExcusesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is found by id rather than through the binding, and its title and back views
        // are then looked up inside it.
        toolbar = findViewById(R.id.toolbar)

        val toolbarTitle = toolbar.findViewById(R.id.toolbarTitle) as TextView
        val toolbarBack = toolbar.findViewById(R.id.toolbarBack) as ImageView
        toolbarTitle.text = getString(R.string.staff_excuses)

        toolbarBack.setOnClickListener { finish() }

        viewModel = ViewModelProvider(this).get(AdminStaffExcusesViewModel::class.java)

        binding.recyclerAdminStaffExcuses.layoutManager = LinearLayoutManager(this)
        // This tells RecyclerView that content changes do not change its own size, so it can skip
        // a full relayout.
        binding.recyclerAdminStaffExcuses.setHasFixedSize(true)

        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed when the activity is destroyed.
        viewModel.getStaffExcusesLiveData().observe(this, Observer {

            when(it){
                is Response.Loading->{
                }
                is Response.Success->{
                    val data = it.data
                    // Null data changes no view, and the progress bar stays visible.
                    if(data != null){
                        if(data.isNotEmpty()){
                            // Each Success with rows makes a new adapter, which replaces any
                            // earlier list.
                            binding.recyclerAdminStaffExcuses.adapter = AdminStaffExcusesRecyclerAdapter(data)

                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }else{
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error->{
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // errorMassage is compared without regard to case against the marker words
                    // "internet" and "server". Any other text is shown to the user as a toast.
                    if(it.errorMassage.equals("internet", ignoreCase = true)){
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    }else if(it.errorMassage.equals("server", ignoreCase = true)){
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    }else{
                        Toast.makeText(this,it.errorMassage,Toast.LENGTH_SHORT).show()
                    }
                }
            }

        })
    }

    override fun getTheme(): Resources.Theme {
        val theme :Resources.Theme = super.getTheme()!!

        // The value 1 picks AppThemeDark, and every other value picks AppTheme. The style is
        // forced over the base theme.
        when(AppTheme(this).getTheme()){
            1->{ theme.applyStyle(R.style.AppThemeDark, true) }
            else->{ theme.applyStyle(R.style.AppTheme, true) }
        }
        return theme
    }

}
