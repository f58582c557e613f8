/*
 * Pages through class-work items with one StudentClassWorkViewFragment per list entry, each built
 * with the whole list and its own index.
 */
package `in`.privimex.vbpsapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import `in`.privimex.vbpsapp.models.work.ClassWorkArray
import `in`.privimex.vbpsapp.ui.student.fragments.StudentClassWorkViewFragment

class ClassWorkViewPagerAdapter(private val list: List<ClassWorkArray>, fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return if (!list.isEmpty()) list.size else 0
    }

    /**
     * FragmentStatePagerAdapter may destroy off-screen fragments and call this again to rebuild
     * them.
     */
    override fun getItem(position: Int): Fragment {
        return StudentClassWorkViewFragment(list, position)
    }
}
