/*
 * Shows the admin attendance screen, which has a Student and a Staff tab. Tapping a tab highlights
 * it, dims the other, and shows only that tab's attendance layout. Each layout has two entries
 * that open the date-wise or month-wise attendance activity for students or staff. getTheme picks
 * the dark or light style from the stored theme preference.
 */
package `in`.privimex.vbpsapp.ui.admin.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityAdminAttendanceBinding
import `in`.privimex.vbpsapp.utils.AppTheme

@AndroidEntryPoint(AppCompatActivity::class)
class AdminAttendanceActivity : Hilt_AdminAttendanceActivity() {
    /**
     * Set in onCreate before any listener uses it; being lateinit, reading it earlier would throw.
     */
    private lateinit var binding: ActivityAdminAttendanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text=getString(R.string.attendance)

        binding.ivBack.setOnClickListener{
            finish()
        }

        //student onclick
        binding.tvStudent.setBackgroundResource(R.drawable.button_pressed)
        // On start only the tab backgrounds are set, with Student highlighted, while the
        // visibility of the two layouts stays as the layout file defines it until the first tap.
        binding.tvStaff.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
        binding.tvStudent.setOnClickListener{
            binding.tvStudent.setBackgroundResource(R.drawable.button_pressed)
            binding.tvStaff.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            // Each tab handler sets both layouts, so after any tap exactly one of them is showing.
            binding.studentAttendanceLayout.isVisible=true
            binding.staffAttendanceLayout.isGone=true
        }

        //staff onclick
        binding.tvStaff.setOnClickListener{
            binding.tvStaff.setBackgroundResource(R.drawable.button_pressed)
            binding.tvStudent.setBackgroundColor(ContextCompat.getColor(this, R.color.blackLight))
            binding.studentAttendanceLayout.isGone=true
            binding.staffAttendanceLayout.isVisible=true
        }

        // student attendance activity
        binding.studentAttendanceDate.setOnClickListener{
            // Each of the four entries starts its target activity with FLAG_ACTIVITY_NEW_TASK
            // added and leaves this screen open underneath.
            val intent=Intent(this, AdminStudentAttendanceDateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.studentAttendanceMonth.setOnClickListener{
            val intent=Intent(this, AdminStudentAttendanceMonthActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        //staff attendance activity
        binding.staffAttendanceDate.setOnClickListener{
            val intent=Intent(this, AdminStaffAttendanceDateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.staffAttendanceMonth.setOnClickListener{
            val intent=Intent(this, AdminStaffAttendanceMonthActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

    }

    override fun getTheme(): Resources.Theme {
        val theme= super.getTheme()
        val themePref=AppTheme(this)
        // A stored theme value of 1 selects the dark style, and any other value selects the light
        // one; passing true to applyStyle makes the style's attributes override ones already in
        // the theme.
        if (themePref.theme==1)
            theme.applyStyle(R.style.AppThemeDark,true)
        else
            theme.applyStyle(R.style.AppTheme,true)
        return theme
    }
}
