/*
 * Serves a mutable list of fragments as ViewPager pages, where only the visible page is resumed.
 * Page IDs and positions come from fragment identity, so pages can be appended or inserted and a
 * full refresh then updates the pager.
 */
package com.seldeno.livelib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyViewPagerAdapter(fm: FragmentManager, fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: MutableList<Fragment> = fragments
    private val fragmentManager: FragmentManager = fm

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long {
        super.getItemId(position)
        return if (fragments != null && position < fragments.size) {
            // The ID comes from the fragment instance rather than its index, so inserting a page
            // does not make a shifted index point at another fragment's ID.
            fragments[position].hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        if (`object` is Fragment) {
            // A page that is still present reports its current index. A fragment that is no longer
            // in the list reports -2 (POSITION_NONE), so the pager drops it.
            return if (fragments.contains(`object`)) {
                // 得到缓存的fragment
                val fragment = `object`
                // 得到fragment的位置
                fragments.indexOf(fragment)
            } else {
                // 这个fragment被移除了
                -2
            }
        }
        return super.getItemPosition(`object`)
    }

    fun setNewFragments(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * 在指定位置添加页面
     *
     * @param fragment 要添加的页面
     * @param index 要添加的位置
     */
    fun addFragments(index: Int, fragment: Fragment) {
        fragments.add(index, fragment)
        notifyDataSetChanged()
    }

    fun getFragments(): List<Fragment> {
        // Returns the adapter's own list, so changes made through it skip notifyDataSetChanged.
        return fragments
    }
}
