/*
 * Shows two ChildSchoolFragment pages, created with 0 and 1, in a ViewPager under a TabLayout
 * whose tabs use a custom text view. initView builds the pages, the adapter and the tabs, and
 * gives tab 0 the selected style. initListener then restyles tabs as the selection changes: bold
 * 18sp black when selected, normal 15sp grey otherwise. The back control finishes the host
 * activity. The styles in initView must match those in the listener, because the listener only
 * reacts to later changes.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.seldeno.app.R
import com.seldeno.app.databinding.FragmentSchoolHomeBinding
import com.seldeno.app.utils.SystemUtils
import com.seldeno.lib.adapter.MaxLifecyclePagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseJetPackFragment::class)
class HomeSchoolFragment :
    Hilt_HomeSchoolFragment<FragmentSchoolHomeBinding>() {

    private lateinit var fragments: MutableList<Fragment>
    private lateinit var mAdapter: MaxLifecyclePagerAdapter

    override fun bindLayout(): ViewBinding = FragmentSchoolHomeBinding.inflate(layoutInflater)

    override fun initView() {
        fragments = ArrayList()
        fragments.add(ChildSchoolFragment.getInstance(0))
        fragments.add(ChildSchoolFragment.getInstance(1))
        // Top padding equal to the status bar height keeps the tabs and back control below the
        // status bar.
        mBind.root.setPadding(0, SystemUtils.getStatusHeight(context), 0, 0)
        val titles: MutableList<String> = ArrayList()
        titles.add("导师")
        titles.add("机构")
        // The adapter uses childFragmentManager, so the nested pages are owned by this fragment
        // and follow its lifecycle.
        mAdapter = MaxLifecyclePagerAdapter(
            childFragmentManager, fragments, titles
        )
        mBind.viewpager.adapter = mAdapter
        // With autoRefresh set to false, the tabs are built once from the adapter and are not
        // rebuilt if the adapter's data changes later.
        mBind.tbMain.setupWithViewPager(mBind.viewpager, false)
        // The tab count comes from the adapter's two pages. The empty-text branch of the when is
        // reached only if more pages are added.
        for (index in 0 until mBind.tbMain.tabCount) {
            val tab = when (index) {
                0 -> "导师"
                1 -> "机构"
                else -> ""
            }
            mBind.tbMain.getTabAt(index)?.text = tab
            // The custom layout replaces the default tab view, so the visible text must also be
            // set on its tv_tab.
            mBind.tbMain.getTabAt(index)?.setCustomView(R.layout.view_item_tab)
            val view = mBind.tbMain.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_tab)
            view?.text = tab
            // Tab 0 is the current page after setup, and the listener is only registered later in
            // initListener, so the selected style is applied here by hand.
            if (index == 0) {
                view?.textSize = 18f
                view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            } else {
                view?.textSize = 15f
                view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999))
                view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun initListener() {
        mBind.backRl.setOnClickListener {
            requireActivity().finish()
        }
        mBind.tbMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view?.setTextSize(18f)
                view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                view?.invalidate()

            }

            // Reverses the selected styling so that only one tab looks selected at a time.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                view?.setTextSize(15f)
                view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999))
                view?.invalidate()
            }

            // Reselecting a tab changes nothing, because its selected style is already in place.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
