/*
 * Shows the school's profile, with its logo, name, registration number, phone, email and address,
 * on one card. The logo URL is built from the school base URL stored in the injected session and a
 * fixed upload folder. onCreate sets up the toolbar and observes the view model's profile
 * response. Only the first record of a successful list is displayed. An empty list or an error
 * hides the card and shows a no-data, no-internet or server-error layout, or shows a toast.
 * getTheme works the same way as in the other activities, switching between the dark and default
 * styles.
 */
package `in`.privimex.vbpsapp.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivitySchoolProfileBinding
import `in`.privimex.vbpsapp.models.profile.ErpSchoolProfile
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.SchoolProfileViewModel

import javax.inject.Inject

/**
 * Hilt entry point, so the base class fills in the injected sessionManagement field.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SchoolProfileActivity : Hilt_SchoolProfileActivity() {

    private lateinit var binding: ActivitySchoolProfileBinding
    private lateinit var viewModel: SchoolProfileViewModel
    /**
     * Injected while super.onCreate runs, so it may only be read after that call, as it is below.
     */
    @Inject lateinit var sessionManagement: SessionManagement
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySchoolProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val ivBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        toolbarTitle.text = getString(R.string.school_profile)
        ivBack.setOnClickListener { finish() }

        // For example, if schoolUrl is S, a record with logo file name L loads S +
        // "uploads/school_content/logo/" + L. For this to form a valid path, the stored base URL
        // must end with a slash.
        val imagePath: String = sessionManagement.userDetails["schoolUrl"] + "uploads/school_content/logo/"

        // ViewModel
        viewModel = ViewModelProvider(this)[SchoolProfileViewModel::class.java]


        // Get School Profile
        viewModel.getProfileLiveData().observe(this) { schoolProfile ->
            when (schoolProfile) {
                is Response.Loading -> {

                }
                is Response.Success -> {
                    // A null data list leaves every view as it is, including the visible progress
                    // bar.
                    if (schoolProfile.data != null) {
                        if (schoolProfile.data.isNotEmpty()) {

                            // Only the first element is shown; any further records in the list are
                            // ignored.
                            val data: ErpSchoolProfile = schoolProfile.data[0]

                            // Glide loads the image in the background and ties the request to this
                            // activity, so the load stops when the activity is destroyed.
                            Glide.with(this)
                                .load(
                                    imagePath + data.school_logo

                                )
                                .into(binding.ivSchoolProfile)
                            binding.tvSchoolProfileName.text = data.school_name
                            binding.tvSchoolProfileRegNo.text = data.school_reg_no
                            binding.tvSchoolProfilePhone.text = data.school_phone
                            binding.tvSchoolProfileEmail.text = data.school_email
                            binding.tvSchoolProfileAddress.text = data.school_address

                            // The progress bar is hidden only after every field has been filled.
                            binding.progressBarLayout.progressBar.visibility = View.GONE

                        } else {
                            // Hide Card Layout
                            binding.schoolProfileLayout.visibility = View.GONE
                            // Show No Data found UI
                            binding.noDataLayout.noDataFound.visibility = View.VISIBLE
                            // Hide ProgressBar
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                        }
                    }
                }
                is Response.Error -> {
                    //Hide Card Layout
                    binding.schoolProfileLayout.visibility = View.GONE
                    // Hide ProgressBar
                    binding.progressBarLayout.progressBar.visibility = View.GONE

                    // Compared ignoring case. Only the exact words "internet" and "server" get
                    // their own layouts; any other message is shown in a short toast with the card
                    // already hidden.
                    if (schoolProfile.errorMassage.equals("internet", ignoreCase = true)) {
                        // Show "No Internet" ui
                        binding.noInternetLayout.noInternet.visibility = View.VISIBLE
                    } else if (schoolProfile.errorMassage.equals("server", ignoreCase = true)) {
                        // Show "Something went wrong" ui
                        binding.serverErrorLayout.serverError.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, schoolProfile.errorMassage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    /**
     * Every call reapplies a style with force set to true. The value 1 selects the dark style, and
     * any other value selects the default style.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = AppTheme(this).theme
        if (appTheme == 1) { //Dark
            theme.applyStyle(R.style.AppThemeDark, true)
        } else { //Default
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

}
