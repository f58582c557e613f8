/*
 * Lists the subjects a teacher can open homework history for, under a fixed "subjects" title.
 * onCreate inflates the binding, sets up the toolbar and a vertical RecyclerView, then observes
 * workSubjectLiveData on TeacherWorkSubjectViewModel. Every Response it emits either fills the
 * list, shows the no-data, no-internet or server-error view, or shows a toast. getTheme applies
 * the dark or light style according to the stored AppTheme value.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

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
import `in`.privimex.vbpsapp.adapters.TeacherWorkSubjectRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherClassHomeWorkSubjectBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.TeacherWorkSubjectViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherClassHomeWorkSubjectActivity : Hilt_TeacherClassHomeWorkSubjectActivity() {

    private lateinit var binding: ActivityTeacherClassHomeWorkSubjectBinding
    private lateinit var viewModel: TeacherWorkSubjectViewModel

    private lateinit var toolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeacherClassHomeWorkSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)


        /*------------toolbar initialize-------*/
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        toolbarTitle.isAllCaps = true
        val backArrow = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        // The title comes from a string resource rather than the intent, so it stays the same on
        // every launch.
        toolbarTitle.text = getString(R.string.subjects)
        backArrow.setOnClickListener {
            finish()
        }

        //get subject list data
        viewModel = ViewModelProvider(this)[TeacherWorkSubjectViewModel::class.java]

        //recycler view setup
        binding.recyclerClassWorkHistorySubject.layoutManager =
            LinearLayoutManager(this@TeacherClassHomeWorkSubjectActivity)
        // With a fixed size set, RecyclerView does not re-measure itself when the adapter's
        // contents change.
        binding.recyclerClassWorkHistorySubject.setHasFixedSize(true)

        // This activity starts no request itself. It only reacts to whatever the view model posts
        // on this LiveData, including a value it already holds.
        viewModel.workSubjectLiveData
            .observe(this@TeacherClassHomeWorkSubjectActivity, Observer { response ->
                when (response) {
                    is Response.Loading -> {
                    }
                    is Response.Success -> {
                        // A Success with null data is ignored, leaving the progress bar and the
                        // other views as they were.
                        response.data?.let { data ->
                            if (data.isNotEmpty()) {
                                // Unlike the history screen, this adapter receives only the
                                // subject list and no session object.
                                val recyclerAdapter = TeacherWorkSubjectRecyclerAdapter(data)
                                binding.recyclerClassWorkHistorySubject.adapter = recyclerAdapter
                                binding.progressBarLayout.progressBar.visibility = View.GONE

                            } else {
                                binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                                binding.progressBarLayout.progressBar.visibility = View.GONE
                            }
                        }
                    }
                    is Response.Error -> {
                        binding.progressBarLayout.progressBar.visibility = View.GONE
                        // Matching ignores case, so "Server" also shows the server-error view. Any
                        // text other than "internet" or "server" becomes a short toast.
                        if (response.errorMassage.equals("internet", ignoreCase = true)) {
                            binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                        } else if (response.errorMassage.equals("server", ignoreCase = true)) {
                            binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                        } else {
                            // Inside the Observer lambda, this still refers to the activity, which
                            // supplies the Context the toast needs.
                            Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {
                    }
                }
            })


    }

    /**
     * The framework may call this more than once. Each call applies the chosen style to the theme
     * from super with force set to true.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this).getTheme()
        // A stored value of 1 gives AppThemeDark, and any other number gives AppTheme.
        if (appTheme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }

        return theme
    }
}
