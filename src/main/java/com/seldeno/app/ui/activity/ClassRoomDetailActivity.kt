/*
 * Shows a class detail screen: initView reads the token, productUuid and title from the launching
 * intent and builds two tab fragments from them, initData asks the view model for the class info,
 * and the observer fills in the title and description and reveals the tabs once a valid result
 * arrives. initData and the card link both use the IDs stored by initView, so they rely on
 * initView having run first.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.barlibrary.ImmersionBar
import com.seldeno.app.databinding.ActivityClassroomDetailBinding
import com.seldeno.app.ui.fragment.ClassProjectFragment
import com.seldeno.app.ui.fragment.ClassStudentFragment
import com.seldeno.app.utils.DeviceUtils
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.lib.adapter.MaxLifecyclePagerAdapter
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ClassRoomDetailActivity : Hilt_ClassRoomDetailActivity<ActivityClassroomDetailBinding>(){
    private var productUuid = ""
    private var token = ""
    private var title = ""
    private val webUrl = "https://h5.classroom.example/#/pages/classGrade/classDetail"

    private lateinit var mViewPageAdapter : MaxLifecyclePagerAdapter
    private lateinit var fragments : MutableList<Fragment>

    private val viewModel: ClassRoomViewModel by viewModels()

    override fun bindLayout(): ViewBinding = ActivityClassroomDetailBinding.inflate(layoutInflater)
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        //设置状态栏高度
        val statusParams = mBind.viewStatusBar.layoutParams
        // Width -1 is MATCH_PARENT; the spacer takes the status bar height because
        // fitsSystemWindows(false) lets content draw under the bar.
        statusParams.width = -1
        statusParams.height = DeviceUtils.getStatuBarHeight(this)
        mBind.viewStatusBar.layoutParams = statusParams

        // A missing extra leaves the empty-string default, which is then passed unchanged to the
        // fragments and the view model.
        intent.extras?.getString("token")?.let {
            token = it
        }
        intent.extras?.getString("productUuid")?.let {
            productUuid = it
        }
        intent.extras?.getString("title")?.let {
            title = it
        }

        mBind.tvTitle.text = title
        fragments = ArrayList()
        fragments.add(ClassProjectFragment.getInstance(productUuid,token))
        fragments.add(ClassStudentFragment.getInstance(productUuid,token))
        // Tab titles pair with fragments by position: the first title goes to the project
        // fragment, the second to the student fragment.
        mViewPageAdapter = MaxLifecyclePagerAdapter(supportFragmentManager, fragments, listOf("学习", "同学") as MutableList<String>)
        mBind.viewPager.adapter = mViewPageAdapter

        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
    }

    override fun initData() {
        // 获取班级数据
        viewModel.getClassInfo(token,productUuid)
    }

    override fun observableViewModel() {
        viewModel.classInfoState.observe(this){state ->
            if (state.errorMsg != null){
                // An error only shows a toast; a result in the same state is still handled below.
                toast(this@ClassRoomDetailActivity,state.errorMsg!!)
            }
            state.result?.let {
                // A result without productUuid counts as no data, so the tabs and pager are not
                // made visible.
                if (it.productUuid == null){
                    toast(this@ClassRoomDetailActivity,"暂未查询到数据，请稍后")
                    return@observe
                }
                mBind.tvTitle.text = it.title
                // A null or empty introduce hides the whole description card.
                mBind.cdDesc.visibility = if (it.introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBind.tvDesc.text = it.introduce ?: "暂未填写班级简介"

                mBind.tabLayout.visibility = View.VISIBLE
                mBind.viewPager.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        mBind.backRl.setOnClickListener {
            finish()
        }
        
        mBind.tvCardDetail.setOnClickListener { 
            val intent = Intent(this@ClassRoomDetailActivity,WebViewActivity::class.java)
            intent.putExtra("web_url",webUrl)
            intent.putExtra("web_title","")
            // The web page gets this class's productUuid under the key "produce_uuid", which the
            // receiving activity must read by that exact name.
            intent.putExtra("produce_uuid",productUuid)
            startActivity(intent)
            setGoTransition()
        }
    }

    override fun isWhiteBar(): Boolean = false
}
