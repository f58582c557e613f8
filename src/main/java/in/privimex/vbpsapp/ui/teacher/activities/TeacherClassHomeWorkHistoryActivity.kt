/*
 * Shows one subject's homework history to a teacher, with the subject passed in through the
 * launching intent. onCreate builds the view from view binding, sets the toolbar title to the
 * subject name, asks TeacherWorkHistoryViewModel for that subject's history and observes
 * workHistoryLiveData. Each Response it emits decides which view is shown: the list, the no-data
 * view, the no-internet view, the server-error view or a toast. getTheme picks the dark or light
 * style from the stored AppTheme value.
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
import `in`.privimex.vbpsapp.adapters.TeacherWorkHistoryRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherClassHomeWorkHistoryBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.TeacherWorkHistoryViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherClassHomeWorkHistoryActivity : Hilt_TeacherClassHomeWorkHistoryActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is set before the Success branch passes it to
     * the history adapter.
     */
    @Inject
    lateinit var sessionManagement: SessionManagement

    private lateinit var binding: ActivityTeacherClassHomeWorkHistoryBinding
    private lateinit var viewModel: TeacherWorkHistoryViewModel

    private lateinit var toolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeacherClassHomeWorkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra makes getStringExtra return null, and null.toString() gives the text
        // "null". That text then goes to getWorkHistory as the id, or into the title as the name,
        // with no crash.
        val subjectId = intent.getStringExtra("subject_id").toString()
        val subjectName = intent.getStringExtra("subject_name").toString()


        /*------------toolbar initialize-------*/
        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        toolbarTitle.isAllCaps = true
        val backArrow = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.text = subjectName
        backArrow.setOnClickListener {
            finish()
        }

        //get work history data for the subject
        viewModel = ViewModelProvider(this)[TeacherWorkHistoryViewModel::class.java]

        //recycler view setup
        binding.recyclerClassWorkHistoryList.layoutManager =
            LinearLayoutManager(this@TeacherClassHomeWorkHistoryActivity)
        binding.recyclerClassWorkHistoryList.setHasFixedSize(true)

        // The request is made before observing. LiveData hands its latest value to a new observer
        // once the activity is started, so a result posted in between still arrives.
        viewModel.getWorkHistory(subjectId)
        viewModel.workHistoryLiveData.observe(this, Observer { response ->
            when (response) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    // If a Success carries null data, nothing changes on screen, and the progress
                    // bar keeps whatever visibility it already had.
                    response.data?.let { data ->
                        if (data.isNotEmpty()) {
                            // Each Success that has rows builds a fresh adapter over that list
                            // instead of updating the old one.
                            val recyclerAdapter =
                                TeacherWorkHistoryRecyclerAdapter(data, sessionManagement)
                            binding.recyclerClassWorkHistoryList.adapter = recyclerAdapter
                            binding.progressBarLayout.progressBar.visibility = View.GONE

                        } else {
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    // The error text is matched ignoring case. "internet" or "INTERNET" shows the
                    // no-internet view, "server" shows the server-error view, and any other text
                    // is shown as a toast.
                    if (response.errorMassage.equals("internet", ignoreCase = true)) {
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (response.errorMassage.equals("server", ignoreCase = true)) {
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, response.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        })


    }

    /**
     * The framework calls this to get the activity theme. The chosen style is applied with force
     * set to true, so its attributes override those already in the theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this).getTheme()
        // Only a stored value of 1 selects AppThemeDark. Any other value, such as 0 or 2, falls
        // through to AppTheme.
        if (appTheme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }

        return theme
    }
}
