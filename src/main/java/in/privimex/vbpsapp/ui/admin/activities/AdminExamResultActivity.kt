/*
 * Shows the results of one exam for a class and section, all passed in as intent extras. The ids
 * go to AdminResultViewModel.getResult, and the activity observes the view model's result
 * LiveData. Each state drives the screen: a non-empty list fills the RecyclerView, an empty list
 * shows the no-data view, and errors show a no-internet view, a server-error view or a toast. The
 * exam name becomes the toolbar title.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AdminExamResultRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminExamResultBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.viewmodels.AdminResultViewModel

@AndroidEntryPoint(AppCompatActivity::class)
class AdminExamResultActivity : Hilt_AdminExamResultActivity() {
    private lateinit var binding: ActivityAdminExamResultBinding
    private lateinit var viewModel: AdminResultViewModel
    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminExamResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra comes back as null, and toString() turns it into the text "null", so
        // these four values are never null.
        val classId=intent.getStringExtra("class_id").toString()
        val sectionId=intent.getStringExtra("section_id").toString()
        val examId=intent.getStringExtra("exam_id").toString()
        val examName=intent.getStringExtra("exam_name").toString()

        toolbar=findViewById(R.id.toolbar)

        val toolbarTitle=toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack=toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitle.text=examName

        toolbarBack.setOnClickListener{
            finish()
        }

        viewModel= ViewModelProvider(this)[AdminResultViewModel::class.java]
        binding.recyclerAdminResult.layoutManager= LinearLayoutManager(this)
        // This tells the RecyclerView that adapter changes don't alter its own size.
        binding.recyclerAdminResult.setHasFixedSize(true)

        // The fetch can start before observing, because LiveData hands its latest value to an
        // observer once it becomes active.
        viewModel.getResult(classId,sectionId,examId)

        viewModel.getResultLiveData().observe(this){ response->
            when(response){
                is Response.Loading->{}
                is Response.Success->{
                    // A Success with null data changes nothing, so the progress bar stays as it
                    // was.
                    response.data?.let {resultList->
                        if (resultList.isNotEmpty()){
                            // A new adapter is built from the list each time a non-empty Success
                            // arrives.
                            val adapter=AdminExamResultRecyclerAdapter(resultList)
                            binding.recyclerAdminResult.adapter=adapter
                            binding.progressBarLayout.progressBar.isGone=true
                        }
                        else{
                            binding.noDataLayout.noDataFound.isVisible=true
                            binding.progressBarLayout.progressBar.isGone=true
                            // With an empty list, the result layout is hidden and only the no-data
                            // view stays visible.
                            binding.adminResultLayout.isGone=true
                        }
                    }
                }
                is Response.Error->{
                    // Every error first hides the progress bar and the result layout, then picks a
                    // view by message.
                    binding.progressBarLayout.progressBar.isGone=true
                    binding.adminResultLayout.isGone=true
                    // The message is matched without regard to case: "internet" or "INTERNET"
                    // shows the no-internet view, "server" shows the server-error view, and any
                    // other text appears in a short toast.
                    if (response.errorMassage.equals("internet",ignoreCase = true))
                        binding.noInternetLayout.noInternet.isVisible=true
                    else if (response.errorMassage.equals("server",ignoreCase = true))
                        binding.serverErrorLayout.serverError.isVisible=true
                    else
                        Toast.makeText(this,response.errorMassage,Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getTheme(): Resources.Theme {
        val theme= super.getTheme()
        val themePref= AppTheme(this)
        // A stored theme value of 1 applies the dark style, and any other value applies the light
        // style, forcing it over the current theme.
        if (themePref.theme==1)
            theme.applyStyle(R.style.AppThemeDark,true)
        else
            theme.applyStyle(R.style.AppTheme,true)
        return theme
    }
}
