/*
 * Shows the admin class schedule as swipeable pages with a tab strip. A ViewPager gets its pages
 * from AdminClassScheduleViewPagerAdapter over the support fragment manager, and the TabLayout is
 * tied to it so tabs and pages stay in step. A custom toolbar supplies the title and a back button
 * that closes the screen.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AdminClassScheduleViewPagerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityAdminClassScheduleBinding
import `in`.privimex.vbpsapp.utils.AppTheme

@AndroidEntryPoint(AppCompatActivity::class)
class AdminClassScheduleActivity : Hilt_AdminClassScheduleActivity() {
    private lateinit var binding: ActivityAdminClassScheduleBinding
    private lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminClassScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is looked up by id rather than through the binding, and its title and back
        // views are then found inside it.
        toolbar=findViewById(R.id.toolbar)

        val toolbarTitle=toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack=toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitle.text=getString(R.string.class_schedule)

        toolbarBack.setOnClickListener{
            finish()
        }

        val viewPager=binding.adminClassScheduleViewPager
        // The adapter is set before the TabLayout is linked, so setupWithViewPager can build the
        // tabs from the adapter's page titles.
        viewPager.adapter= AdminClassScheduleViewPagerAdapter(supportFragmentManager)

        val tabLayout=binding.classScheduleTabLayout
        // This listener moves the tab indicator as pages are swiped.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout))

        binding.classScheduleTabLayout.setupWithViewPager(binding.adminClassScheduleViewPager)
    }

    override fun getTheme(): Resources.Theme {
        val theme= super.getTheme()
        val themePref= AppTheme(this)
        // A stored theme value of 1 applies the dark style, and any other value applies the light
        // style, forcing its attributes over the current theme.
        if (themePref.theme==1)
            theme.applyStyle(R.style.AppThemeDark,true)
        else
            theme.applyStyle(R.style.AppTheme,true)
        return theme
    }
}
