/*
 * Hosts class work and homework pages in a swipeable pager with matching tabs. onCreate inflates
 * the binding, sets the toolbar title and back action, and attaches a ClassHomeWorkPagerAdapter
 * backed by the support fragment manager. It then links the tab layout and the pager so that
 * swipes and tab taps stay in step. getTheme applies the dark style when AppTheme returns 1 and
 * the normal style otherwise.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Resources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.ClassHomeWorkPagerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentClassWorkBinding
import `in`.privimex.vbpsapp.utils.AppTheme

@AndroidEntryPoint(AppCompatActivity::class)
class StudentClassWorkActivity : Hilt_StudentClassWorkActivity() {
    private  lateinit var binding: ActivityStudentClassWorkBinding
    private lateinit var toolbar: Toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentClassWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.toolbar)

      val txtTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val txtBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
        txtTitle.text =getString(R.string.class_home_work)
        txtBack.setOnClickListener {
            this.finish()
        }

        // The adapter uses the activity's support fragment manager to create and hold the page
        // fragments.
        val pager : ClassHomeWorkPagerAdapter = ClassHomeWorkPagerAdapter(supportFragmentManager)
        binding.classWorkViewPager.adapter = pager
        // This listener moves the tab indicator and selection as the user swipes between pages.
        binding.classWorkViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.classWorkTabLayout
            ))
        // The tabs are built from the adapter set above, and a tap on a tab switches the pager to
        // its page.
        binding.classWorkTabLayout.setupWithViewPager(binding.classWorkViewPager)

    }

     override fun getTheme(): Resources.Theme {
        val theme: Resources.Theme = super.getTheme()
        // Only the value 1 selects the dark style; every other value falls back to the default app
        // style.
        if (AppTheme(this).getTheme().equals(1)) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme

    }
}
