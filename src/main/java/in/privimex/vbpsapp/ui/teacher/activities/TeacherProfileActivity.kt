/*
 * Shows a teacher's profile screen: it reads the school URL and teacher name from the session,
 * sets up an up-enabled toolbar whose collapsing title shows the name only when fully collapsed,
 * and fills the views from two view model LiveData streams. The profile stream drives the photo,
 * contact fields and the no-data, no-internet or server-error layouts. The subject stream fills a
 * list inside a card. The theme is picked from the stored user preference whenever the framework
 * asks for it.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.TeacherProfileSubjectRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityTeacherProfileBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.TeacherProfileViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherProfileActivity : Hilt_TeacherProfileActivity() {

    //Binding
    private lateinit var binding: ActivityTeacherProfileBinding

    //SessionManagement
    @Inject
    lateinit var sessionManagement: SessionManagement

    //ViewModel
    private lateinit var viewModel: TeacherProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because Hilt injects sessionManagement during super.onCreate and it is
        // read below.
        super.onCreate(savedInstanceState)

        binding=ActivityTeacherProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val schoolUrl=sessionManagement.userDetails["schoolUrl"] as String?
        val teacherName=sessionManagement.userDetails["teacherName"] as String?

        //ToolBar Setup
        setSupportActionBar(binding.teacherProfileToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        //Hide & Show
        var scrollRange=-1
        // Starting at true means the first callback at a non-collapsed offset clears the title
        // once.
        var isShow=true
        binding.teacherProfileAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout,verticalOffset->
            if(scrollRange==-1){
                // Cached on the first callback and reused afterwards.
                scrollRange=appBarLayout?.totalScrollRange!!
            }
            // verticalOffset runs from 0 to minus the scroll range. For example, with a range of
            // 300 it reaches -300 when fully collapsed, the sum is 0 and the name is shown; at any
            // other offset the title is blanked once, after which isShow stops repeated sets.
            if(scrollRange+verticalOffset==0){
                binding.teacherCollapsingToolbar.title = teacherName
                isShow=true
            }else if(isShow){
                binding.teacherCollapsingToolbar.title = " "
                isShow=false
            }
        })

        //ViewModel Init
        viewModel=ViewModelProvider(this)[TeacherProfileViewModel::class.java]

        //Teacher Profile
        viewModel.profileLiveData.observe(this){response->
            when(response){
                is Response.Success->{
                    // A null data list leaves every view unchanged, and only the first record is
                    // shown.
                    response.data?.let { data ->
                        if(data.isNotEmpty()){
                            val teacherProfile=data[0]
                            Glide.with(this)
                                .load(schoolUrl+"uploads/staff_images/"+teacherProfile.teacher_photo)
                                .placeholder(R.drawable.profile_image)
                                .into(binding.ivTeacherProfileImage)
                            binding.apply {
                                tvTeacherProfilePhoneNo.text=teacherProfile.teacher_mobile
                                tvTeacherProfileEmail.text=teacherProfile.teacher_email
                                tvTeacherProfileDOB.text=teacherProfile.teacher_dob
                                tvTeacherProfileAddress.text=teacherProfile.teacher_address
                                progressBarLayout.progressBar.isVisible=false
                            }
                        }else{
                            // An empty list swaps the profile for the no-data layout.
                            binding.apply {
                                noDataLayout.noDataFound.isVisible=true
                                progressBarLayout.progressBar.isVisible=false
                                teacherProfileLayout.isVisible=false
                            }
                        }

                    }
                }
                is Response.Error->{
                    binding.apply {
                        progressBarLayout.progressBar.isVisible=false
                        teacherProfileLayout.isVisible=false
                    }
                    // The message is matched case-insensitively to choose a layout; any other text
                    // is shown as a toast. Loading changes nothing.
                    if (response.errorMassage.equals("internet", true))
                        binding.noInternetLayout.noInternet.isVisible=true
                    else if (response.errorMassage.equals("server", true))
                        binding.serverErrorLayout.serverError.isVisible=true
                    else
                        Toast.makeText(this,response.errorMassage, Toast.LENGTH_SHORT).show()
                }
                is Response.Loading->{
                }
            }
        }

        //Adapter Setup
        binding.recyclerTeacherProfileSubject.apply {
            layoutManager= LinearLayoutManager(this@TeacherProfileActivity)
            setHasFixedSize(true)
        }
        //Teacher Subject
        viewModel.profileSubjectLiveData.observe(this){response->
            binding.cvTeacherLayout.isVisible=false
            response.data?.let { subjectList->
                if(subjectList.isNotEmpty()){
                    // A fresh adapter is built for each emission that carries subjects.
                    val adapter = TeacherProfileSubjectRecyclerAdapter(subjectList)
                    binding.recyclerTeacherProfileSubject.adapter=adapter
                    binding.cvTeacherLayout.isVisible=true
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up arrow enabled in onCreate; finishing returns to the previous screen.
            android.R.id.home -> {
                //Finish The Activity
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //Apply Theme As Per User Selection
    override fun getTheme(): Resources.Theme {
        // AppTheme(this).theme equal to 1 selects the dark style and any other value the default.
        // The style is forced over the base theme each time getTheme is called.
        val theme = super.getTheme()
        if (AppTheme(this).theme == 1)
            theme?.applyStyle(R.style.AppThemeDark, true)
        else
            theme?.applyStyle(R.style.AppTheme, true)
        return theme
    }
}
