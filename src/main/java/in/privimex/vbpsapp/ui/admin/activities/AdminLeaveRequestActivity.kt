/*
 * Shows the admin leave-request screen: a toolbar with a title and back button above a tab strip
 * linked to a swipeable pager of fragments. The theme is picked in getTheme from the AppTheme
 * value. onCreate then inflates the binding, wires the toolbar and sets the pager adapter before
 * linking the tabs, because the tabs take their titles from that adapter.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AdminLeaveViewPagerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminLeaveRequestBinding
import `in`.privimex.vbpsapp.utils.AppTheme

@AndroidEntryPoint(AppCompatActivity::class)
class AdminLeaveRequestActivity : Hilt_AdminLeaveRequestActivity() {

    private lateinit var binding: ActivityAdminLeaveRequestBinding
    private lateinit var toolbar: Toolbar

    /**
     * Runs whenever the activity's theme is read. A value of 1 forces the dark style over the base
     * theme, and any other value forces the default style.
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
        binding = ActivityAdminLeaveRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val back = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        title.text = getString(R.string.leave_request)
        back.setOnClickListener { finish() }

        // The activity's own fragment manager hosts the page fragments.
        val adminLeaveAdapter = AdminLeaveViewPagerAdapter(supportFragmentManager)

        binding.adminLeaveViewPager.adapter = adminLeaveAdapter

        // Moves the selected tab as the user swipes, while setupWithViewPager fills the tabs from
        // the adapter's page titles and switches pages when a tab is tapped.
        binding.adminLeaveViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.leaveTabLayout))
        binding.leaveTabLayout.setupWithViewPager(binding.adminLeaveViewPager)
    }
}
