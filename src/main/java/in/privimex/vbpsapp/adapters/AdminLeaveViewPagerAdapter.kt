/*
 * Supplies the three tabs of the admin leave pager: pending at index 0, approved at index 1 and
 * disapproved at index 2. getItem and getPageTitle use the same index mapping, any other index
 * falls back to pending, and getCount keeps the pager within the three indices.
 */
package `in`.privimex.vbpsapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminLeaveApprovedFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminLeaveDisapprovedFragment
import `in`.privimex.vbpsapp.ui.admin.fragments.AdminLeavePendingFragment

class AdminLeaveViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return when(position){
            0-> AdminLeavePendingFragment()
            1-> AdminLeaveApprovedFragment()
            2-> AdminLeaveDisapprovedFragment()
            else->AdminLeavePendingFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {

        return when(position){
            0 -> "Pending"
            1 -> "Approved"
            2 -> "Disapproved"
            else->"Pending"
        }
    }

    /**
     * Must match the three indices handled by getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 3;
    }
}
