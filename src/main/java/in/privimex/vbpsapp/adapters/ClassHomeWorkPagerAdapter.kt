/*
 * Supplies the two tabs of a class-work and home-work pager: position 0 is
 * StudentClassWorkFragment titled Class Work, and position 1 is StudentHomeWorkFragment titled
 * Home Work.
 */
package `in`.privimex.vbpsapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.privimex.vbpsapp.ui.student.fragments.StudentClassWorkFragment
import `in`.privimex.vbpsapp.ui.student.fragments.StudentHomeWorkFragment

class ClassHomeWorkPagerAdapter(fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager) {
    /**
     * Any other position falls back to class work, though getCount keeps the pager at positions 0
     * and 1.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> StudentClassWorkFragment()
            1 -> StudentHomeWorkFragment()
            else -> StudentClassWorkFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Class Work"
            1 -> "Home Work"
            else -> "Class Work"
        }
    }

    override fun getCount() = 2
}
