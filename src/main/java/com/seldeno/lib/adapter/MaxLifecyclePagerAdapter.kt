/*
 * Feeds a fixed fragment list to a ViewPager; only the visible page reaches resumed, while the
 * others stay started.
 */
package com.seldeno.lib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MaxLifecyclePagerAdapter(
    fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Empty titles defer to the base class; otherwise each fragment position needs a title.
        return if (titles.isEmpty()) super.getPageTitle(position) else titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
