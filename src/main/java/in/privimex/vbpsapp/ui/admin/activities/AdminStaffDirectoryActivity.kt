/*
 * Builds an admin screen with a collapsing app bar and a spinner of staff type names taken from
 * AdminStaffTypeViewModel's LiveData. onCreate creates the two parallel lists before
 * getStaffTypeData subscribes, because the observer appends to them. The spinner's listener then
 * turns a chosen position back into a type id through the id list. getTheme lays a dark or light
 * style over the base theme, chosen by the AppTheme value.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminStaffDirectoryBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.AdminStaffTypeViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AdminStaffDirectoryActivity : Hilt_AdminStaffDirectoryActivity() {


    private lateinit var binding : ActivityAdminStaffDirectoryBinding
    private lateinit var staffTypeViewModel: AdminStaffTypeViewModel
    @Inject lateinit var sessionManagement : SessionManagement
    /**
     * Id of the selected staff type. It stays empty until the spinner reports a selection.
     */
    private var strStaffTypeId : String = ""

    /**
     * Parallel lists: index i of the name list and index i of the id list describe the same row.
     */
    private var arrayStaffTypeName : ArrayList<String>?=null
    private var arrayStaffTypeId : ArrayList<String>?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdminStaffDirectoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.staffDirectoryToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // appbar scroll behavior
        var isShow = true
        // The value -1 means the range has not been measured yet, so the first offset callback
        // reads totalScrollRange once and keeps it.
        var scrollRange = -1

        (binding.staffDirectoryAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout!!.totalScrollRange
            }
            // verticalOffset runs from 0 when expanded down to minus the scroll range when
            // collapsed. For example, a range of 300 and an offset of -300 sum to 0, so the title
            // is shown.
            if (scrollRange + verticalOffset == 0) {
                binding.staffDirectoryCollapsingToolbar.title = getString(R.string.staff_directory)
                isShow = true
            } else if (isShow) {
                binding.staffDirectoryCollapsingToolbar.title = " "
                isShow = false
            }
        }))


        // These must exist before getStaffTypeData runs, or the observer's safe-call adds would do
        // nothing and the spinner would stay empty.
        arrayStaffTypeName = ArrayList()
        arrayStaffTypeId = ArrayList()

        staffTypeViewModel = ViewModelProvider(this).get(AdminStaffTypeViewModel::class.java)
        getStaffTypeData()

        binding.spStaffDirectoryType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions line up with arrayStaffTypeId, because a row's id and name are added
                // together, only when both are non-null.
                strStaffTypeId = arrayStaffTypeId?.get(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

    }

    private fun getStaffTypeData(){
        val staffTypeLiveData = staffTypeViewModel.staffTypeLiveData
        staffTypeLiveData.observe(this, Observer {
            when(it){
                is Response.Loading ->{
                }
                is Response.Success->{
                    val data = it.data
                    if(data != null && data.isNotEmpty()){
                        for(i in data.indices){
                            // A row missing its id or its name is skipped entirely. For example,
                            // three rows where the middle one has a null name give two entries in
                            // each list.
                            data[i].staff_type_id?.let { typeId ->
                                data[i].staff_type_name?.let { typeName ->
                                    arrayStaffTypeId?.add(typeId)
                                    arrayStaffTypeName?.add(typeName)
                                }
                            }
                        }
                        binding.spStaffDirectoryType.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,arrayStaffTypeName as ArrayList<String>)
                    }
                }
                is Response.Error->{
                    // On error the spinner shows whatever names are already in the list, which is
                    // none if no Success came first.
                    binding.spStaffDirectoryType.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,arrayStaffTypeName as ArrayList<String>)
                }
            }


        })
    }

    override fun getTheme(): Resources.Theme {
        // The framework calls getTheme. applyStyle with force true overrides matching attributes
        // of the base theme.
        val theme :Resources.Theme = super.getTheme()!!

        // The value 1 picks AppThemeDark, and every other value picks AppTheme.
        when(AppTheme(this).getTheme()){
            1->{ theme.applyStyle(R.style.AppThemeDark, true) }
            else->{ theme.applyStyle(R.style.AppTheme, true) }
        }
        return theme
    }
}
