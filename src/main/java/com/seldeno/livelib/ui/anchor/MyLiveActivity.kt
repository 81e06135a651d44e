/*
 * Shows the anchor's own live sessions as a horizontal carousel that snaps one page at a time, and
 * starts a broadcast from a chosen item. initView reads the token, shop id, name and avatar from
 * the launching intent and sets up the list. initData asks LiveViewModel for the sessions, and the
 * observer copies the result into the shared mData list, page counter and empty view. Tapping
 * start on an item saves its product id, requests any missing publish permissions first, then asks
 * the view model for push info, and that result opens AnchorActivity.
 */
package com.seldeno.livelib.ui.anchor

import com.seldeno.lib.base.BaseJetPackActivity
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.service.UserInfoService
import com.seldeno.lib.utils.PermissionsUtil
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.MyLiveAdapter
import com.seldeno.livelib.databinding.ActivityMyLiveBinding
import com.seldeno.livelib.model.DetailLiveModel
import com.seldeno.livelib.model.LiveModel
import com.seldeno.livelib.utils.toast
import com.seldeno.livelib.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.AutoSize

@AndroidEntryPoint(BaseJetPackActivity::class)
class MyLiveActivity : Hilt_MyLiveActivity<ActivityMyLiveBinding>() {

    private val viewModel: LiveViewModel by viewModels()
    private lateinit var myLiveAdapter: MyLiveAdapter

    /**
     * The adapter gets this same list instance, and the snap helper reads its size for the
     * counter, so the observer refills it in place rather than assigning a new list.
     */
    private var mData: MutableList<LiveModel> = mutableListOf()
    private var userToken = ""
    private var shopUuid = ""
    private var pageNo = 1
    private var pageSize = 10
    /**
     * Keeps the tapped item's product id through the permission dialog so
     * onRequestPermissionsResult can still send it once access is granted.
     */
    private var itemProduceUuid = ""
    private var userName: String = ""
    private var userAvatar: String = ""

    /* 用户信息服务 */
    private var userInfoService: UserInfoService? = null

    override fun bindLayout(): ViewBinding = ActivityMyLiveBinding.inflate(layoutInflater)


    override fun initView() {
        mBind.toolbar.tvPageTitle.text = getString(R.string.title_my_live)
        mBind.toolbar.itnMore.setImageResource(R.drawable.ic_refresh_live)
        /* 绑定用户信息服务 */
        userInfoService = ServiceManager.get(UserInfoService::class.java)

        // Each extra replaces the empty default only when present; a missing extra leaves the
        // field as "".
        intent?.getStringExtra("token")?.let { userToken = it }
        intent?.getStringExtra("shopUuid")?.let { shopUuid = it }
        intent?.getStringExtra("name")?.let { userName = it }
        intent?.getStringExtra("avatar")?.let { userAvatar = it }

        if (Build.VERSION.SDK_INT >= 21) {
            mBind.toolbar.toolbar.elevation = 0f
        }

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBind.ryMyLive.layoutManager = manager
        /* 监听recycleView滚动位置 */
        object : PagerSnapHelper() {
            /**
             * Updates the counter from the snap target before the scroll settles, e.g. target
             * position 2 with 5 items shows "3/5"; an empty list is skipped so it never shows
             * "n/0".
             */
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
            ): Int {
                val position =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if (mData.size != 0) mBind.tvPageCount.text = "${position + 1}/${mData.size}"
                return position
            }
        }.attachToRecyclerView(mBind.ryMyLive)


        myLiveAdapter = MyLiveAdapter(this, mData)
        mBind.ryMyLive.adapter = myLiveAdapter
    }

    /**
     * Swaps the list and counter for the empty view, and shows the refresh button only in the
     * empty state, where it is the way to reload after an error or empty result.
     */
    private fun setEmptyView(isShow: Boolean) {
        if (mBind.emptyView == null) {
            mBind.emptyView.inflate() // 加载ViewStub布局
        }
        mBind.emptyView.isVisible = isShow
        mBind.tvPageCount.isGone = isShow
        mBind.ryMyLive.isGone = isShow
        mBind.toolbar.itnMore.isVisible = isShow
    }

    /**
     * Uses the token from the user info service when it gives one, otherwise the token from the
     * intent; pageNo and pageSize stay at 1 and 10, so only the first page is requested.
     */
    override fun initData() {
        viewModel.getMyLive(
            userInfoService?.getUpdateToken() ?: userToken, shopUuid, pageNo, pageSize
        )
    }

    override fun observableViewModel() {
        // An error shows a toast and switches to the empty view; a result replaces the list and
        // resets the counter to start at 1.
        viewModel.myLiveState.observe(this) { state ->
            state.errorMsg?.let {
                toast(this, it)
                setEmptyView(true)
            }
            state.result?.let {
                mData.clear()
                mData.addAll(it)
                myLiveAdapter.setNewData(mData)

                if (it.isNotEmpty()) {
                    mBind.tvPageCount.text = "1/${mData.size}"
                } else {
                    // With no items the counter is hidden, and setEmptyView below shows the empty
                    // view.
                    mBind.tvPageCount.isVisible = false
                }
                setEmptyView(it.isEmpty())
            }
        }

        viewModel.pushState.observe(this) { state ->
            state.errorMsg?.let {
                toast(this, it)
            }
            state.result?.let {
                toAnchorPage(it)
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.itnBack.setOnClickListener {
            finish()
        }
        mBind.toolbar.itnMore.setOnClickListener {
            initData()
        }

        myLiveAdapter.addLiveListener(object : MyLiveAdapter.LiveListener {
            override fun onStartClicked(model: LiveModel) {
                itemProduceUuid = model.productUuid ?: ""
                // A non-empty list of publish permissions leads to a permission request, and
                // starting continues in onRequestPermissionsResult; an empty list goes straight to
                // fetching push info.
                if (PermissionsUtil.checkPublishPermissions(this@MyLiveActivity).isNotEmpty()) {
                    val permission = PermissionsUtil.checkPublishPermissions(this@MyLiveActivity)
                    val permissionArray: Array<out String> = permission.toTypedArray()
                    ActivityCompat.requestPermissions(
                        this@MyLiveActivity, permissionArray, REQUEST_PERMISSION_CODE
                    )

                } else {
                    getPushInfo(
                        userInfoService?.getUpdateToken() ?: userToken, itemProduceUuid
                    )
                }
            }
        })

    }

    private fun refreshAnimation(): ObjectAnimator {
        val refresh = ObjectAnimator.ofFloat(mBind.toolbar.itnMore, "rotation", 0f, 360f)
        refresh.duration = 600
        refresh.interpolator = LinearInterpolator()
        refresh.repeatCount = ObjectAnimator.INFINITE
        refresh.repeatMode = ObjectAnimator.RESTART
        return refresh
    }

    override fun onResume() {
        // AutoSize recalculates density against a 375 design width before the base resume runs.
        AutoSize.autoConvertDensity(this, 375F, true)
        super.onResume()
    }

    /**
     * Passes the push details together with the name, avatar and token taken from the intent, and
     * starts for a result with REQUEST_LIVE_CODE.
     */
    private fun toAnchorPage(detailLiveModel: DetailLiveModel?) {
        val intent = Intent(this, AnchorActivity::class.java)
        intent.putExtra("data", detailLiveModel)
        intent.putExtra("name", userName)
        intent.putExtra("avatar", userAvatar)
        intent.putExtra("userToken", userToken)
        startActivityForResult(intent, REQUEST_LIVE_CODE)
    }

    companion object {
        const val REQUEST_PERMISSION_CODE = 1001
        const val REQUEST_LIVE_CODE = 1002
    }

    private fun getPushInfo(token: String, productUuid: String) {
        viewModel.getPushInfo(token, productUuid)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded only when the returned resultCode equals 1002.
        if (resultCode == REQUEST_LIVE_CODE) {
            initData()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //1、权限申请之后的回调
        if (grantResults.isNotEmpty() && requestCode == REQUEST_PERMISSION_CODE) {
            var isAllGranted = true
            //2、判断是否所有的权限都已经授予了
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }
            if (isAllGranted) {
                getPushInfo(
                    userInfoService?.getUpdateToken() ?: userToken, itemProduceUuid
                )
            }
        }
    }
}
