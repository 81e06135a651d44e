/*
 * Supplies exactly two pages to ViewPager2. Each is a ShortVideoFragment built by getInstance from
 * its index, 0 or 1, matching the tab indices the activity uses.
 */
package com.seldeno.app.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldeno.app.ui.mine.fragment.ShortVideoFragment

class ShortVideoPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return 2
    }
    override fun createFragment(position: Int): Fragment {
       return ShortVideoFragment.getInstance(position)
    }
}
