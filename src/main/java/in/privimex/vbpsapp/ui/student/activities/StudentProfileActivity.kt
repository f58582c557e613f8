/*
 * Shows one student's profile in a screen with a collapsing app bar, filling it from a view
 * model's live data. At creation it reads the school URL and student name from the injected
 * session, wires the toolbar, and observes the profile live data. Each emitted state either fills
 * the views from the first profile record or swaps in an empty, no-internet or server-error
 * layout. The theme is chosen on every getTheme call from a stored app setting.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityStudentProfileBinding
import `in`.privimex.vbpsapp.models.profile.ErpStudentProfile
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.StudentProfileViewModel
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class StudentProfileActivity : Hilt_StudentProfileActivity() {

    /**
     * View binding for the whole screen, assigned at the top of onCreate; every later view access
     * goes through it.
     */
    private lateinit var binding:ActivityStudentProfileBinding

    @Inject
    lateinit var sessionManagement: SessionManagement

    private lateinit var viewModel: StudentProfileViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both values are read once here and captured by the listener and observer lambdas below,
        // so later session changes are not picked up while this screen lives.
        val schoolUrl = sessionManagement.userDetails["schoolUrl"]
        val studentName=sessionManagement.userDetails["studentName"]

        setSupportActionBar(binding.studentProfileToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Shared by the offset listener across callbacks: -1 means the scroll range has not been
        // captured yet, and isShow remembers whether the name is currently the title.
        var scrollRange=-1
        var isShow = true

        // Show the student's name as title only while the app bar is fully collapsed
        binding.studentProfileAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange==-1){
                // The range is taken on the first callback, when the app bar has been laid out,
                // and then kept for all later callbacks.
                scrollRange= appBarLayout!!.totalScrollRange
            }

            // The offset is zero when expanded and negative while collapsing, so with a range of
            // 300 an offset of -300 gives 0 and marks the fully collapsed state.
            if (scrollRange+verticalOffset==0){
                binding.studentCollapsingToolbar.title=studentName
                isShow=true
            }else if (isShow){
                // The isShow guard means the title is blanked only once per move away from
                // collapsed, not on every scroll step; since isShow starts true, the first
                // non-collapsed callback clears any initial title.
                binding.studentCollapsingToolbar.title=" "
                isShow=false
            }
        })
        viewModel = ViewModelProvider(this).get(StudentProfileViewModel::class.java)

        // Observing with this activity as owner delivers states only while it is started and stops
        // them when it is destroyed.
        viewModel.getProfileLiveData().observe(this) { dataState ->

            when (dataState) {

                is Response.Loading -> {
                    // Loading...
                }
                is Response.Success -> {

                    // A success carrying null data changes no views at all.
                    val data = dataState.data
                    if (data != null) {
                        if (data.isNotEmpty()) {

                            // Only the first record of the list is shown; any further records are
                            // ignored.
                            val items = data[0]

                            // The photo path from the record is appended directly to the school
                            // URL, and the placeholder drawable is shown until Glide finishes
                            // loading.
                            Glide.with(this)
                                .load(schoolUrl + items.student_photo)
                                .placeholder(R.drawable.profile_image)
                                .into(binding.ivStudentProfileImage)

                            setDate(items)
                            binding.progressBarLayout.progressBar.visibility = View.GONE

                        } else {
                            // An empty list hides the profile layout and shows the no-data view
                            // instead.
                            binding.noDataLayout.noDataFound.visibility=View.VISIBLE
                            binding.progressBarLayout.progressBar.visibility = View.GONE
                            binding.studentProfileLayout.visibility=View.GONE
                        }
                    }
                }
                is Response.Error -> {

                    binding.progressBarLayout.progressBar.visibility = View.GONE
                    binding.studentProfileLayout.visibility=View.GONE

                    // The error text is matched case-insensitively against two keywords, so
                    // "Internet" and "SERVER" also select their layouts; any other text is shown
                    // as a short toast.
                    if (dataState.errorMassage.equals("internet", true)) {
                        binding.noInternetLayout.noInternet.visibility=View.VISIBLE
                    } else {
                        if (dataState.errorMassage.equals("server", true)){
                            binding.serverErrorLayout.serverError.visibility=View.VISIBLE
                        }else{
                            Toast.makeText(
                                this,
                                dataState.errorMassage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }


                }
            }
        }
    }

    /**
     * Copies each profile field as-is into its text view, grouped by the info, parent and
     * miscellaneous sub-layouts, with the two addresses placed directly on the root binding.
     */
    private fun setDate(items: ErpStudentProfile) {
        binding.layoutStudentProfileInfo.tvStudentProfileAdmissionNo.text = items.admission_no
        binding.layoutStudentProfileInfo.tvStudentProfileAdmissionDate.text = items.admission_date
        binding.layoutStudentProfileInfo.tvStudentProfileRollNo.text = items.roll_no
        binding.layoutStudentProfileInfo.tvStudentProfileClass.text = items.student_class
        binding.layoutStudentProfileInfo.tvStudentProfileSection.text = items.student_section
        binding.layoutStudentProfileInfo.tvStudentProfileRte.text = items.student_rte
        binding.layoutStudentProfileInfo.tvStudentProfileDOB.text = items.student_dob
        binding.layoutStudentProfileInfo.tvStudentProfileMobile.text = items.student_phone
        binding.layoutStudentProfileInfo.tvStudentProfileCast.text = items.student_cast
        binding.layoutStudentProfileInfo.tvStudentProfileReligion.text = items.student_religion
        binding.layoutStudentProfileInfo.tvStudentProfileEmail.text = items.student_email
        binding.tvStudentProfileCurrentAddress.text = items.current_address
        binding.tvStudentProfilePermanentAddress.text = items.permanent_address

        binding.layoutStudentParentDetail.tvStudentProfileFatherName.text = items.father_name
        binding.layoutStudentParentDetail.tvStudentProfileFatherPhone.text = items.father_phone
        binding.layoutStudentParentDetail.tvStudentProfileFatherOccupation.text =
            items.father_occupation
        binding.layoutStudentParentDetail.tvStudentProfileMotherName.text = items.mother_name
        binding.layoutStudentParentDetail.tvStudentProfileMotherPhone.text = items.mother_phone
        binding.layoutStudentParentDetail.tvStudentProfileMotherOccupation.text =
            items.mother_occupation
        binding.layoutStudentParentDetail.tvStudentProfileGuardianName.text = items.guardian_name
        binding.layoutStudentParentDetail.tvStudentProfileGuardianPhone.text = items.guardian_phone
        binding.layoutStudentParentDetail.tvStudentProfileGuardianEmail.text = items.guardian_email
        binding.layoutStudentParentDetail.tvStudentProfileGuardianRelation.text =
            items.guardian_relation
        binding.layoutStudentParentDetail.tvStudentProfileGuardianOccupation.text =
            items.guardian_occupation
        binding.layoutStudentParentDetail.tvStudentProfileGuardianAddress.text =
            items.guardian_address

        binding.layoutStudentMiscellaneous.tvStudentProfilePreviousSchool.text =
            items.previous_school
        binding.layoutStudentMiscellaneous.tvStudentProfileNationalId.text = items.national_id
        binding.layoutStudentMiscellaneous.tvStudentProfileLocalId.text = items.local_id
        binding.layoutStudentMiscellaneous.tvStudentProfileBankA.text = items.bank_ac
        binding.layoutStudentMiscellaneous.tvStudentProfileBankName.text = items.bank_name
        binding.layoutStudentMiscellaneous.tvStudentProfileIFSCCode.text = items.bank_ifsc

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in onCreate; it closes this screen instead of
        // navigating elsewhere.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Runs each time the theme is requested, and applyStyle with force true overwrites attributes
     * already set in the base theme.
     */
    override fun getTheme(): Resources.Theme {
        val theme: Resources.Theme = super.getTheme()
        val appTheme = AppTheme(this).getTheme()
        // A stored value of 1 selects the dark style; every other value falls back to the default
        // style.
        if (appTheme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }
}
