/*
 * Shows a titled screen with two tabs, each paging a MySchoolFragment built with index 0 or 1.
 * initView fills the fragment list, hands it to the pager adapter, links the tab layout to the
 * pager, then relabels the tabs; the back button closes the screen.
 */
package com.seldeno.app.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.barlibrary.ImmersionBar
import com.seldeno.app.databinding.ActivityMySchoolNewBinding
import com.seldeno.app.ui.fragment.MySchoolFragment
import com.seldeno.lib.base.BaseJetPackActivity
import com.seldeno.livelib.adapter.MyViewPagerAdapter

class MySchoolNewActivity : BaseJetPackActivity<ActivityMySchoolNewBinding>() {
    override fun initView() {
        mBind.toolbar.tvTitle.text = "我的私塾"
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        fragments = mutableListOf()
        fragments.add(MySchoolFragment.getInstance(0))
        fragments.add(MySchoolFragment.getInstance(1))
        mPagerAdapter = MyViewPagerAdapter(supportFragmentManager, fragments)
        mBind.viewPager.adapter = mPagerAdapter
        // setupWithViewPager builds the tabs from the pager's adapter, so the labels can only be
        // set after this call. Setting them earlier would have no tabs to label.
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
        for (i in 0 until mBind.tabLayout.tabCount) {
            // Index 0 and index 1 get their own labels, and any further tab gets an empty one.
            val title = when (i) {
                0 -> "我加入的"
                1 -> "我关注的"
                else -> ""
            }
            mBind.tabLayout.getTabAt(i)?.setText(title)
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
    }

    /**
     * Both fields are assigned only in initView, so reading them before initView runs throws.
     */
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var mPagerAdapter: MyViewPagerAdapter
    override fun bindLayout(): ViewBinding =
        ActivityMySchoolNewBinding.inflate(layoutInflater)

}
