/*
 * Supplies the two tabs of the admin class schedule pager, student schedules at index 0 and
 * teacher schedules at index 1. getItem and getPageTitle use the same index mapping, and getCount
 * limits the pager to those two indices.
 */
package `in`.privimex.vbpsapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminClassScheduleStudentFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminClassScheduleTeacherFragment

class AdminClassScheduleViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // A new fragment is built on every call; any index other than 1 yields the student
        // fragment.
        return when(position){
            0-> AdminClassScheduleStudentFragment()
            1-> AdminClassScheduleTeacherFragment()
            else->AdminClassScheduleStudentFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {

        return when(position){
            0 -> "Student"
            1 -> "Teacher"
            else->"Student"
        }
    }

    /**
     * Must match the number of indices that getItem and getPageTitle handle.
     */
    override fun getCount(): Int {
        return 2;
    }
}
