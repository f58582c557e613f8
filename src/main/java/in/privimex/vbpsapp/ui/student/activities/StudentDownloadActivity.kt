/*
 * Shows a download centre: a list of download types, each of which can fill its own nested list of
 * downloadable items. The type list comes from StudentDownloadTypeViewModel's LiveData and is
 * rendered by DownloadTypeRecyclerAdapter. The adapter gets downloadOnClickListener, which routes
 * each request, with a target RecyclerView and a type string, to getDownloadListNew. That method
 * fetches items for the type and attaches a DownloadListRecyclerAdapter to the given RecyclerView.
 * The theme is chosen from the AppTheme setting whenever the framework asks for it.
 */
package `in`.privimex.vbpsapp.ui.student.activities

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
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.DownloadListRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.DownloadTypeRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentDownloadBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.DownloadOnClickListener
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.StudentDownloadTypeViewModel
import `in`.privimex.vbpsapp.viewmodels.StudentDownloadViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class StudentDownloadActivity : Hilt_StudentDownloadActivity() {

    @Inject
    lateinit var sessionManagement: SessionManagement
    private lateinit var binding: ActivityStudentDownloadBinding
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: StudentDownloadTypeViewModel
    /**
     * Assigned only at the end of onCreate, after the type observer is registered. LiveData
     * delivers nothing until the activity is started, so it is set before any adapter receives it.
     */
    private lateinit var downloadOnClickListener: DownloadOnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStudentDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is looked up by id, not through the binding, and its title and back views
        // are found inside it.
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.text = getString(R.string.download_center)
        toolbarBack.setOnClickListener {
            finish()
        }

        viewModel = ViewModelProvider(this)[StudentDownloadTypeViewModel::class.java]
        binding.recyclerDownloadType.layoutManager = LinearLayoutManager(this)
        binding.recyclerDownloadType.setHasFixedSize(true)
        // Only the Success and Error branches change the screen. Loading leaves the progress bar
        // as it is.
        viewModel.downloadTypeLiveData.observe(this) { response ->
            when (response) {
                is Response.Success -> {
                    // A successful response with null data changes nothing, so the progress bar
                    // keeps showing.
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            val adapterDownloadType =
                                DownloadTypeRecyclerAdapter(it, downloadOnClickListener)
                            binding.recyclerDownloadType.adapter = adapterDownloadType
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // The error text is compared without regard to case. "internet" and "server"
                    // each reveal their own layout, and any other text is shown as a toast.
                    if (response.errorMassage.equals("internet", true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (response.errorMassage.equals("server", true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
                is Response.Loading -> {
                }
            }

        }
        // Each call from the type adapter is passed straight through with its RecyclerView and
        // type.
        downloadOnClickListener = object : DownloadOnClickListener {
            override fun getDownloadList(recyclerView: RecyclerView, type: String) {
                getDownloadListNew(recyclerView, type)
            }
        }
    }

    private fun getDownloadListNew(recyclerView: RecyclerView, docType: String) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // The type string is used as the ViewModel key, so each type gets its own retained
        // ViewModel. A repeated type reuses the same instance and calls getDownload again.
        val typeViewModel = ViewModelProvider(this)[docType, StudentDownloadViewModel::class.java]
        typeViewModel.getDownload(docType)
        // The observer is tied to this activity's lifecycle and stops when it is destroyed. Each
        // call adds another observer on the LiveData for that type.
        typeViewModel.downloadLiveData.observe(this) {
            // A response with null data leaves the list's adapter untouched.
            it.data?.let { data ->
                val adapter =
                    DownloadListRecyclerAdapter(data, sessionManagement)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Reads the stored setting on every call and forces the chosen style over the base theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appThemes = AppTheme(this)
        // A value of 1 applies AppThemeDark, and any other value applies AppTheme.
        if (appThemes.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
