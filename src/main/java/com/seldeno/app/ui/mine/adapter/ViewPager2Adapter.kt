/*
 * Serves a fixed list of fragments to ViewPager2. The count is the list size, and each page
 * returns the existing list element at its index rather than creating a new one.
 */
package com.seldeno.app.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fa: FragmentActivity, private var fragments: List<Fragment>) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int =  fragments?.size?:0

    override fun createFragment(position: Int): Fragment = fragments!![position]
}
