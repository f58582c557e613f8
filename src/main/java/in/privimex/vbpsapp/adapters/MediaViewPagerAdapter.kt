/*
 * Pages through media items with one ViewpagerFragment per page. Each fragment receives the whole
 * list plus its own page index. FragmentStatePagerAdapter may destroy off-screen pages and later
 * call getItem again to recreate them.
 */
package `in`.privimex.vbpsapp.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import `in`.privimex.vbpsapp.models.media.ErpMediaResult
import `in`.privimex.vbpsapp.ui.ViewpagerFragment

class MediaViewPagerAdapter(private val list: List<ErpMediaResult>, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return if(list.isEmpty()){
            0
        }else{
            list.size
        }
    }
    /**
     * Each call builds a new fragment instance for the given page.
     */
    override fun getItem(position: Int): Fragment {
        return ViewpagerFragment(list,position)
    }
}
