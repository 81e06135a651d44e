/*
 * Shows three OrderItemFragment pages in a ViewPager2 with a linked TabLayout and keeps each tab's
 * look in step with which page is selected. initView builds the page list, sets the adapter, then
 * attaches a TabLayoutMediator that gives every tab a custom ViewItemTabBinding view. initListener
 * restyles those custom views whenever the selection changes, and onDestroy removes that listener.
 * The app bar's behaviour is also set so that the bar can always be dragged.
 */
package com.seldeno.app.ui.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seldeno.app.BaseActivity
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityMineOrderActivityBinding
import com.seldeno.app.ui.mine.adapter.ViewPager2Adapter
import com.seldeno.app.ui.mine.fragment.OrderItemFragment
import com.seldeno.livelib.databinding.ViewItemTabBinding

class MineOrderActivity : BaseActivity<ActivityMineOrderActivityBinding>() {
    /**
     * Page order in this list is the tab order: the mediator below labels positions 0, 1 and 2 by
     * index.
     */
    private lateinit var fragments: MutableList<Fragment>

    override fun bindLayout(): ViewBinding {
        return ActivityMineOrderActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        fragments = mutableListOf()
        // Any reordering here must be matched in the mediator's position branches, or labels and
        // pages will disagree.
        fragments.add(OrderItemFragment.getInstance(-1))//全部
        fragments.add(OrderItemFragment.getInstance(0))
        fragments.add(OrderItemFragment.getInstance(1))
        // Keeps one page on each side of the current one alive, so from the middle page all three
        // fragments stay created.
        mBind.viewpager.offscreenPageLimit = 1
        val adapter = ViewPager2Adapter(this, fragments)
        mBind.viewpager.adapter = adapter
        // Runs after the adapter is assigned, because attach() needs the ViewPager2 to already
        // have an adapter. The lambda is called once per adapter position.
        TabLayoutMediator(mBind.tabLayout, mBind.viewpager) { tab, position ->
            val bindingTab = ViewItemTabBinding.inflate(LayoutInflater.from(this))
            when (position) {
                // Position 0 is the page shown first, so its tab starts with the same bold, 18sp
                // accent style that onTabSelected applies. The others start with the unselected
                // style.
                0 -> {
                    bindingTab.tvTab.text = "全部"
                    bindingTab.tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    bindingTab.tvTab.textSize = 18f
                    bindingTab.tvTab.setTextColor(ContextCompat.getColor(this, R.color.color_c69c6d))
                }

                1 -> {
                    bindingTab.tvTab.text = "充值"
                    bindingTab.tvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingTab.tvTab.textSize = 15f
                    bindingTab.tvTab.setTextColor(ContextCompat.getColor(this, R.color.text_333))
                }

                2 -> {
                    bindingTab.tvTab.text = "消费"
                    bindingTab.tvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    bindingTab.tvTab.textSize = 15f
                    bindingTab.tvTab.setTextColor(ContextCompat.getColor(this, R.color.text_333))
                }
            }
            // The custom view replaces the default tab text. The listener later finds its tv_tab
            // TextView to restyle it.
            tab.customView = bindingTab.root
        }.attach()
        mBind.tabLayout.setTabIndicatorFullWidth(false)
        mBind.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBind.tabLayout.setSelectedTabIndicator(R.drawable.bg_tab_indicator_accent)
        // Both casts throw if the app bar is not a direct CoordinatorLayout child using
        // AppBarLayout.Behavior.
        val appBarLayoutParams = mBind.appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    override fun initListener() {
        mBind.backRl.setOnClickListener {
            this@MineOrderActivity.finish()
        }
        mBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The safe-call chain skips tabs that have no custom view or no tv_tab.
                val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                tvTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTab?.textSize = 18f
                tvTab?.setTextColor(ContextCompat.getColor(this@MineOrderActivity, R.color.color_c69c6d))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                tvTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvTab?.textSize = 15f
                tvTab?.setTextColor(ContextCompat.getColor(this@MineOrderActivity, R.color.text_333))
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun onDestroy() {
        // Clears the listener before super.onDestroy() so no tab callback reaches this activity
        // afterwards.
        mBind.tabLayout.clearOnTabSelectedListeners()
        super.onDestroy()
    }
}
