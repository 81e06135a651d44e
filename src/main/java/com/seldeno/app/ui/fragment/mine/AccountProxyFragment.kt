/*
 * Shows the "mine" screen for a proxy account: a header with the cached user's avatar, name and
 * type (or a logged-out prompt), three 4-column grids of menu entries from MineRouteUtil, and
 * customer, withdrawable and income figures. initView fills the header, sizes it for the status
 * bar, builds the grid adapters and asks MineViewModel for the figures using the cached token.
 * observableViewModel writes those figures into the counters when the result arrives. initListener
 * registers clicks on the lateinit adapters, so it needs initView to have created them first.
 */
package com.seldeno.app.ui.fragment.mine

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import coil.load
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.app.databinding.FragmentMineProxyBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.UserInfoBean
import com.seldeno.app.ui.activity.CommonWebViewActivity
import com.seldeno.app.ui.activity.InviteGiftActivity
import com.seldeno.app.ui.activity.InviteRecordActivity
import com.seldeno.app.ui.activity.MineInfoActivity
import com.seldeno.app.ui.activity.MyFocuseStudentActivity
import com.seldeno.app.ui.activity.ProxyCustomActivity
import com.seldeno.app.ui.activity.SettingActivity
import com.seldeno.app.ui.activity.VerifyLoginActivity
import com.seldeno.app.ui.mine.activity.TeacherShortVideoActivity
import com.seldeno.app.ui.mine.comment.TeacherCommentActivity
import com.seldeno.app.ui.view.BlurBackgroundView
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.utils.blur.BlurTool
import com.seldeno.app.viewmodel.MineViewModel
import com.seldeno.lib.Constants
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 代理账号 mine
 * */
@AndroidEntryPoint(BaseJetPackFragment::class)
class AccountProxyFragment : Hilt_AccountProxyFragment<FragmentMineProxyBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(), so the request made in getTeacherInfo and the
     * observer in observableViewModel share one instance.
     */
    private val viewModel: MineViewModel by viewModels()

    /**
     * Each adapter backs one grid, and its item click listener is set in initListener.
     */
    private lateinit var mAdapter: ItemMineAdapter
    private lateinit var mSecondAdapter: ItemMineAdapter
    private lateinit var mThirdAdapter: ItemMineAdapter

    /**
     * Snapshot of the cached user taken in initView; it stays null when no user info is cached,
     * which selects the logged-out header.
     */
    private var userInfo: UserInfoBean.UserInfo? = null

    /**
     * Created on the first switch tap and reused on every later tap.
     */
    private var blurBackgroundView: BlurBackgroundView? = null


    override fun bindLayout(): ViewBinding {
        return FragmentMineProxyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (isAdded) {
            mBind.bezierView.setBgColor(ContextCompat.getColor(requireContext(), R.color.color_cyan_teacher))
            // The stored user type selects which cached user info is read, and 3 is used when none
            // is stored.
            val userType = SharedPreferencesUtil.getInt("user_type", 3)
            userInfo = UserApiClient.getInstance().getUserInfoBean(userType)
            if (userInfo != null) {
                // Local copy of the nullable var property so the following lines can use it
                // without repeating the null check.
                val userInfo = userInfo!!
                mBind.ivUserAvatar.load(userInfo.photo) {
                    error(R.drawable.icon_user_avatar_white)
                }
                mBind.tvUserName.text = userInfo.nickName
                mBind.tvUserDesc.text = userInfo.typeName
                // The switch is shown only when the user has more than one role; a null, empty or
                // single-role list hides it.
                mBind.ivSwitch.visibility =
                    if (!userInfo.userRoles.isNullOrEmpty() && userInfo.userRoles!!.size > 1) View.VISIBLE else View.GONE
            } else {
                // Logged-out placeholder: default avatar and a prompt to tap and log in.
                mBind.ivUserAvatar.setImageResource(R.drawable.icon_user_avatar_white)
                mBind.tvUserName.text = "未登录"
                mBind.tvUserDesc.text = "点击此处登录～"
                mBind.ivSwitch.visibility = View.GONE
            }
        }

        if (isAdded) {
            val topLayout = mBind.rlTop
            val layoutParams = topLayout.layoutParams
            // Header height is 230dp converted to pixels plus the status bar height; for example
            // 690px plus a 72px status bar gives 762px.
            layoutParams.height = AutoSizeUtils.dp2px(requireContext(), 230f) + SystemUtils.getStatusHeight(requireContext())
            mBind.rlTop.layoutParams = layoutParams
            val params = mBind.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // Pushes the toolbar down by the status bar height so it is laid out below it.
            params.setMargins(0, SystemUtils.getStatusHeight(requireContext()), 0, 0)
            mBind.toolbar.layoutParams = params

            mAdapter = ItemMineAdapter(MineRouteUtil.getTeacherCourseItems())
            mBind.ryCourseware.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryCourseware.adapter = mAdapter
            // Nested scrolling is turned off for each grid so the grid does not take part in
            // nested scrolling with its parents.
            mBind.ryCourseware.isNestedScrollingEnabled = false

            mSecondAdapter = ItemMineAdapter(MineRouteUtil.getTeacherManagerItems())
            mBind.ryAccount.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryAccount.adapter = mSecondAdapter
            mBind.ryAccount.isNestedScrollingEnabled = false

            mThirdAdapter = ItemMineAdapter(MineRouteUtil.getProxyAccountItems())
            mBind.ryTheme.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryTheme.adapter = mThirdAdapter
            mBind.ryTheme.isNestedScrollingEnabled = false
        }

        // 获取代理信息
        getTeacherInfo()
    }

    /**
     * A missing token is sent as an empty string, so the request is still made.
     */
    private fun getTeacherInfo() {
        val token = AppCache.getAppCache().token
        viewModel.getProxyInfo(token ?: "")
    }

    override fun observableViewModel() {
        viewModel.getProxyData().observeState(viewLifecycleOwner) {
            onSuccess {
                val info = it.data
                if (info != null) {
                    mBind.tvFocusCount.text = SystemUtils.getMillionSize((info.customerCount ?: 0).toDouble())
                    mBind.tvVipCount.text = SystemUtils.getPriceString((info.canCarry ?: "0").toDouble())
                    mBind.tvFinanceCount.text = SystemUtils.getPriceString((info.totalIncome ?: 0).toDouble())
                }
            }
            // Only an exception that carries a message is shown, as a toast.
            onException {
                it.message?.let { it1 -> toast(requireContext(), it1) }
            }
            // The failure code is ignored; only a non-null message is shown.
            onFailed { code, msg ->
                msg?.let { error -> toast(requireContext(), error) }
            }
        }
    }

    override fun initListener() {
        mBind.ivSwitch.setOnClickListener(this)
        mBind.llUserInfo.setOnClickListener {
            // Logged-out users are sent to the login screen and logged-in users to their profile.
            if (!AppCache.getAppCache().isLogin) {
                activity?.startActivity(Intent(activity, VerifyLoginActivity::class.java))
            } else {
                activity?.startActivity(Intent(activity, MineInfoActivity::class.java))
            }
        }
        mBind.llMineFinanceCount.setOnClickListener {
            // The earnings page and the withdrawable page share the same base link and differ only
            // by the appended suffix.
            CommonWebViewActivity.toWebView(
                requireActivity(),
                "我的收益",
                Constants.MINE_PROXY_FINANCE_LINK + "a_earnings"
            )
        }

        // 点击客户数量
        mBind.llMineFocusCount.setOnClickListener {
            // Opens the customer list with type 0, the same as the "我的客户" grid entry.
            ProxyCustomActivity.toPage(
                requireContext(),
                AppCache.getAppCache().token ?: "",
                0
            )
        }
        mBind.llMineVipCount.setOnClickListener {
            // 我的可提现金额
            CommonWebViewActivity.toWebView(
                requireActivity(),
                "可提现",
                Constants.MINE_PROXY_FINANCE_LINK + "a_money"
            )
        }

        // 设置
        mBind.ivSetting.setOnClickListener {
            activity?.startActivity(Intent(activity, SettingActivity::class.java))
        }

        // 邀请代理
        mBind.llMineShareSchool.setOnClickListener {
            CommonWebViewActivity.toWebView(
                requireActivity(),
                "邀请代理",
                Constants.MINE_PROXY_INVITE_LINK.toString()
            )
        }
        // 邀请学员
        mBind.llMineShareCourse.setOnClickListener {
            // The invite screen receives a title extra and enter_type 1.
            val intent = Intent(requireContext(), InviteGiftActivity::class.java)
            intent.putExtra("title", "邀请学员")
            intent.putExtra("enter_type", 1)
            requireContext().startActivity(intent)
        }
        // Entries marked as web pages open their webUrl with itemName as the title; others are
        // matched by exact itemName text, and a name with no branch does nothing.
        mAdapter.setOnItemClickListener { it, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                if (item.isWebPager) {
                    CommonWebViewActivity.toWebView(requireContext(), item.itemName, item.webUrl)
                } else {
                    when (item.itemName) {
                        "短视频" -> {
                            TeacherShortVideoActivity.toShortVideo(requireContext())
                        }
                        "评论" -> {
                            requireContext().startActivity(
                                Intent(
                                    requireContext(),
                                    TeacherCommentActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }

        // Same dispatch as the first grid, with its own name-to-screen branches.
        mSecondAdapter.setOnItemClickListener { it, view, position ->
            val item = mSecondAdapter.getItem(position)
            if (item != null) {
                if (item.isWebPager) {
                    CommonWebViewActivity.toWebView(requireContext(), item.itemName, item.webUrl)
                } else {
                    when (item.itemName) {
                        "我的粉丝" -> {
                            activity?.startActivity(Intent(activity, MyFocuseStudentActivity::class.java))
                        }
                        "我邀请的" -> {
                            // 我邀请的
                            val intent = Intent(activity, InviteRecordActivity::class.java)
                            val bundle = Bundle()
                            // The token goes in a Bundle under "token", as an empty string when
                            // none is cached.
                            bundle.putString("token", AppCache.getAppCache().token ?: "")
                            intent.putExtras(bundle)
                            activity?.startActivity(intent)
                        }
                    }
                }
            }
        }

        // Both native branches open ProxyCustomActivity and differ only in the type argument: 0
        // for customers and 1 for subordinate proxies.
        mThirdAdapter.setOnItemClickListener { it, view, position ->
            val item = mThirdAdapter.getItem(position)
            if (item != null) {
                if (item.isWebPager) {
                    CommonWebViewActivity.toWebView(requireContext(), item.itemName, item.webUrl)
                } else {
                    when (item.itemName) {
                        "我的客户" -> {
                            ProxyCustomActivity.toPage(
                                requireContext(),
                                AppCache.getAppCache().token ?: "",
                                0
                            )
                        }
                        "下级代理" -> {
                            ProxyCustomActivity.toPage(
                                requireContext(),
                                AppCache.getAppCache().token ?: "",
                                1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as the click listener for ivSwitch in initListener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_setting -> {
            }
            R.id.iv_switch -> {
                if (activity != null) {
                    // Captures the fragment's root view together with the activity window; the
                    // callback receives the captured result and hands it to the blur view.
                    BlurTool.captureView(mBind.root, activity!!.window) {
                        if (blurBackgroundView == null) {
                            blurBackgroundView = BlurBackgroundView()
                        }
                        // Shown through childFragmentManager under the tag "blur" before the
                        // captured view is passed in.
                        blurBackgroundView?.show(childFragmentManager, "blur")
                        blurBackgroundView?.setBlurView(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs each resume under a fixed tag.
        Logger.t("私塾账号").d("onResume")
    }


}
