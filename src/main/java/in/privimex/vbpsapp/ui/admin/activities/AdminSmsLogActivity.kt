/*
 * Lists SMS log entries in a vertical RecyclerView, fed by AdminSmsLogViewModel's LiveData.
 * onCreate inflates the binding, wires the toolbar, gets the view model and observes its
 * responses. Each response decides which of the progress, no-data, no-internet or server-error
 * views is visible. A new adapter is built from each successful result, so the list shows the
 * latest emission.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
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
import `in`.privimex.vbpsapp.adapters.AdminSmsLogRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminSmsLogBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AdminSmsLogViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class AdminSmsLogActivity : Hilt_AdminSmsLogActivity() {

    private lateinit var viewModel: AdminSmsLogViewModel
    private lateinit var binding: ActivityAdminSmsLogBinding
    private lateinit var toolbar: Toolbar

    /**
     * Re-applied on each theme read: a value of 1 forces the dark style, and any other value
     * forces the default style.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        when (AppTheme(this).getTheme()) {
            1 -> theme.applyStyle(R.style.AppThemeDark, true)
            else -> theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminSmsLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val back = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        title.text = getString(R.string.sms_log)
        back.setOnClickListener {
            finish()
        }

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(AdminSmsLogViewModel::class.java)

        binding.recyclerAdminSmsLog.layoutManager = LinearLayoutManager(this)
        // The list's size does not depend on the adapter's contents, so item changes do not
        // trigger a relayout of the RecyclerView itself.
        binding.recyclerAdminSmsLog.setHasFixedSize(true)

        // Bound to this activity's lifecycle: updates arrive only while it is started, and the
        // observer is removed when it is destroyed. A Loading response leaves every view
        // unchanged.
        viewModel.getSmsLogLiveData().observe(this) { response ->
            when (response) {
                is Response.Loading -> {

                }
                is Response.Success -> {
                    val adminSmsLogApi = response.data
                    // A null list changes nothing, so the progress bar keeps its current state.
                    if (adminSmsLogApi != null) {
                        if (adminSmsLogApi.isNotEmpty()) {
                            val adminRecyclerAdapter =
                                AdminSmsLogRecyclerAdapter(adminSmsLogApi)
                            binding.recyclerAdminSmsLog.adapter = adminRecyclerAdapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // The match ignores case, so "Internet" or "SERVER" also select their error
                    // views.
                    if (response.errorMassage.equals("internet", ignoreCase = true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (response.errorMassage.equals("server", ignoreCase = true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        // Any other error text is shown only as a short toast; the list area stays
                        // as it was.
                        Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
