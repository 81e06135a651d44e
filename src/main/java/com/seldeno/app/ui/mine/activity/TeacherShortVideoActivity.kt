/*
 * Shows a two-tab screen of short videos over a ViewPager2 whose swiping is turned off, so the tab
 * rows are the only way to change page. currentPosition holds the tab last applied by
 * setIndicator. Tapping the "new" tab while it is already showing flips ascOrDesc between 0 and 1,
 * swaps the arrow icon and posts an EventBus event with code 1012 carrying the new value. Tapping
 * it from the other page only switches back. The toolbar's right-hand text opens the publish
 * screen.
 */
package com.seldeno.app.ui.mine.activity

import com.seldeno.app.BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityShortVideoBinding
import com.seldeno.app.ui.activity.PublishShortVidioActivity
import com.seldeno.app.ui.mine.adapter.ShortVideoPagerAdapter
import com.seldeno.app.viewmodel.MineViewModel
import com.seldeno.lib.event.EventData
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 短视频 (老师)
 */
@AndroidEntryPoint(BaseActivity::class)
class TeacherShortVideoActivity : Hilt_TeacherShortVideoActivity<ActivityShortVideoBinding>() {


    /**
     * Starts this screen from any Context, passing no extras.
     */
    companion object{
        fun toShortVideo(context: Context){
            context.startActivity(Intent(context,TeacherShortVideoActivity::class.java))
        }
    }

    /**
     * 0 shows the up arrow and 1 the down arrow. Only the "new" tab listener changes it, and it is
     * sent as the event payload.
     */
    private var ascOrDesc = 0 //用来区分两个降序，升序
    /**
     * The page index kept in step by setIndicator. It decides whether a tap on the "new" tab
     * toggles the order or switches page.
     */
    private var currentPosition=0
    private val viewModel by viewModels<MineViewModel>()

    override fun bindLayout(): ActivityShortVideoBinding {
        return ActivityShortVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBind.toolbar.tvTitle.text = "短视频"
        mBind.toolbar.tvRight.text = "上传"
        mBind.toolbar.ivRight.visibility = View.GONE
        mBind.toolbar.tvRight.visibility = View.VISIBLE
        mBind.toolbar.tvRight.setTextColor(ContextCompat.getColor(this@TeacherShortVideoActivity, R.color.color_c69c6d))
        mBind.toolbar.tvRight.setPadding(0,0,0,0)
        //禁止 viewpager 手动滑动
        mBind.viewpager.adapter = ShortVideoPagerAdapter(this@TeacherShortVideoActivity)
        mBind.viewpager.isUserInputEnabled = false
        // The indicator is set before the page so that currentPosition and the bold styling match
        // page 0 from the first frame.
        setIndicator(0)
        mBind.viewpager.setCurrentItem(0, false)
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }

        // Example: on page 0 with ascOrDesc 0, a tap sets it to 1, shows the down arrow and posts
        // EventData(1012, 1). A second tap goes back to 0. On page 1, a tap returns to page 0 and
        // leaves the order alone.
        mBind.llTabNew.setOnClickListener {
            if (currentPosition==0){
                if (ascOrDesc == 0) {
                    ascOrDesc = 1
                } else {
                    ascOrDesc = 0
                }
                mBind.ivArrow.setImageResource(if (ascOrDesc == 0) R.drawable.ic_icon_tab_row_up else R.drawable.ic_icon_tab_row_down)
                EventBus.getDefault().post(EventData(1012, ascOrDesc))
            }else{
                setIndicator(0)
                mBind.viewpager.setCurrentItem(0, false)
            }
        }
        // Always shows page 1. Repeated taps just apply the same state again.
        mBind.llTabHot.setOnClickListener {
            setIndicator(1)
            mBind.viewpager.setCurrentItem(1, false)
        }
        mBind.toolbar.tvRight.setOnClickListener {
            toPageOf(PublishShortVidioActivity::class.java)
        }
    }

    /**
     * Must be called together with setCurrentItem, because nothing here listens for page changes.
     * Any position other than 0 counts as the second tab.
     */
    private fun setIndicator(position: Int) {
        currentPosition = position
        mBind.llTabNew.isSelected = (0 == position)
        mBind.llTabHot.isSelected = (0 != position)
        if (position==0){
            mBind.tvTabNew.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBind.tvTabHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }else{
            mBind.tvTabNew.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBind.tvTabHot.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * Styles the custom view of the first tab in tabLayout. Each lookup is null-safe, so a missing
     * tab or child view does nothing. The text colour is fixed, the text weight follows isSelect
     * and the arrow follows ascOrDesc.
     */
    private fun setTabStatus(isSelect: Boolean) {
        val tabPosition = mBind.tabLayout.getTabAt(0)
        val tabCusView = tabPosition?.customView
        val tv = tabCusView?.findViewById(android.R.id.text1) as TextView?
        val iv = tabCusView?.findViewById(R.id.iv_arrow) as ImageView?
        tv?.setTextColor(ContextCompat.getColor(this@TeacherShortVideoActivity, R.color.color_333))
        if (isSelect) {
            tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        iv?.setImageResource(if (ascOrDesc == 0) R.drawable.ic_icon_tab_row_up else R.drawable.ic_icon_tab_row_down)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
