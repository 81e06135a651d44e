/*
 * Builds the personal account screen. It has a collapsing header with the user's profile,
 * membership bar and company entry, and below it up to five four-column grids of menu items from
 * MineRouteUtil. initView sizes the header and creates the grid adapters, and initListener then
 * attaches click handlers to those adapters and header views, so initView must run first. onResume
 * reads the cached user info from UserApiClient into the userInfo field and redraws the header for
 * either a logged-in user or a guest. Most click paths check the AppCache login state first and
 * send a guest to VerifyLoginActivity instead of the target screen.
 */
package com.seldeno.app.ui.fragment.mine

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import coil.load

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.app.config.DynConstants
import com.seldeno.app.databinding.FragmentMineAccountBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.ImageApiClient
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.UserInfoBean
import com.seldeno.app.ui.activity.BusinessCompanyListActivity
import com.seldeno.app.ui.activity.ClassRoomActivity
import com.seldeno.app.ui.activity.CommonWebViewActivity
import com.seldeno.app.ui.activity.InviteGiftActivity
import com.seldeno.app.ui.activity.InviteRecordActivity
import com.seldeno.app.ui.activity.MineAplayActivity
import com.seldeno.app.ui.activity.MineCollectActivity
import com.seldeno.app.ui.activity.MineCourseActivity
import com.seldeno.app.ui.activity.MineInfoActivity
import com.seldeno.app.ui.activity.MineOrderActivity
import com.seldeno.app.ui.activity.MineWalletActivity
import com.seldeno.app.ui.activity.MyNoticeActivity
import com.seldeno.app.ui.activity.MySchoolNewActivity
import com.seldeno.app.ui.activity.MyTrainingActivity
import com.seldeno.app.ui.activity.SettingActivity
import com.seldeno.app.ui.activity.TeamLearnActivity
import com.seldeno.app.ui.activity.VerifyLoginActivity
import com.seldeno.app.ui.view.BlurBackgroundView
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.utils.blur.BlurTool
import com.seldeno.lib.Constants
import com.seldeno.livelib.utils.Timestamp

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Hilt entry point with BaseJetPackFragment as its base. The class extends the Hilt_ base class,
 * typed with the view binding, and implements OnClickListener for the settings and switch icons
 * handled in onClick.
 */
@AndroidEntryPoint(BaseJetPackFragment::class)
class AccountSelfFragment: Hilt_AccountSelfFragment<FragmentMineAccountBinding>(), View.OnClickListener {
    /**
     * Snapshot of the cached user info, taken in each onResume. The click handlers and the logo
     * callback read this field at the moment they run, not when they were registered.
     */
    private var userInfo: UserInfoBean.UserInfo? = null
    /**
     * Blur dialog created on the first switch click and reused on every later one.
     */
    private var blurBackgroundView: BlurBackgroundView? = null

    /**
     * Supplies the binding that the base class exposes as mBind. It is inflated without a parent.
     */
    override fun bindLayout(): ViewBinding {
        return FragmentMineAccountBinding.inflate(layoutInflater)
    }
    /**
     * Grids for the course, account and theme items. All three are filled and attached once
     * initView runs with the fragment added.
     */
    private lateinit var mAdapter: ItemMineAdapter
    private lateinit var mSecondAdapter: ItemMineAdapter
    private lateinit var mThirdAdapter: ItemMineAdapter

    /**
     * The employee and finance adapters are always created, but each is attached to its
     * RecyclerView only when the matching argument flag is 1. Creating them anyway lets
     * initListener register handlers on them in every case.
     */
    private lateinit var employeeAdapter: ItemMineAdapter
    private lateinit var financeAdapter: ItemMineAdapter

    /**
     * All setup happens only while the fragment is added. Otherwise every lateinit adapter stays
     * unset, and initListener would throw UninitializedPropertyAccessException when it reads them.
     */
    override fun initView() {
        Logger.t("我的页面").d("initView")
        if (isAdded) {
            // The header height is 230dp plus the status bar. For example, at density 3 with a
            // 72px status bar, 690 + 72 = 762px.
            var layoutParams = mBind.rlTop.layoutParams
            layoutParams.height = AutoSizeUtils.dp2px(requireContext(),230f) +  SystemUtils.getStatusHeight(requireContext())
            mBind.rlTop.layoutParams = layoutParams

            // The toolbar gets a top margin equal to the status bar height so it starts below it.
            // The cast requires the toolbar's parent to be a CollapsingToolbarLayout.
            layoutParams = mBind.toolbar.layoutParams
            (layoutParams as CollapsingToolbarLayout.LayoutParams).setMargins(0,SystemUtils.getStatusHeight(requireContext()), 0, 0)
            mBind.toolbar.layoutParams = layoutParams

            mAdapter = ItemMineAdapter(MineRouteUtil.getUserCourseItems())
            mBind.ryCourseware.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryCourseware.adapter = mAdapter
            // Nested scrolling is switched off on this grid and on every grid below, so none of
            // them takes part in the parent's nested scrolling.
            mBind.ryCourseware.isNestedScrollingEnabled = false

            mSecondAdapter = ItemMineAdapter(MineRouteUtil.getUserAccountItems())
            mBind.ryAccount.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryAccount.adapter = mSecondAdapter
            mBind.ryAccount.isNestedScrollingEnabled = false

            mThirdAdapter = ItemMineAdapter(MineRouteUtil.getUserThemeItem())
            mBind.ryTheme.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryTheme.adapter = mThirdAdapter
            mBind.ryTheme.isNestedScrollingEnabled = false

            // A missing arguments bundle or a missing key both give 0, which keeps the finance
            // section hidden. Only the value 1 shows it.
            val proxyFlag = arguments?.getInt("proxyFlag", 0) ?: 0

            financeAdapter = ItemMineAdapter(MineRouteUtil.getSelfProxyAccountItems())
            if (proxyFlag == 1) {
                mBind.llFinance.visibility = View.VISIBLE
                mBind.ryFinance.layoutManager = GridLayoutManager(requireContext(), 4)
                mBind.ryFinance.adapter = financeAdapter
                mBind.ryFinance.isNestedScrollingEnabled = false
            }
            // Same rule as proxyFlag: only the value 1 shows the employee section and attaches its
            // adapter.
            val employeeFlag = arguments?.getInt("employeeFlag", 0) ?: 0

            employeeAdapter = ItemMineAdapter(MineRouteUtil.getSelfEmployeeAccountItems())
            if (employeeFlag == 1) {
                mBind.llEmployee.visibility = View.VISIBLE
                mBind.ryEmployee.layoutManager = GridLayoutManager(requireContext(), 4)
                mBind.ryEmployee.adapter = employeeAdapter
                mBind.ryEmployee.isNestedScrollingEnabled = false
            }
        }
    }



    /**
     * Relies on initView having initialised all five adapters. Header views open fixed screens,
     * while the grids route by the clicked item's fields.
     */
    override fun initListener() {
        mBind.ivSetting.setOnClickListener(this)
        mBind.ivSwitch.setOnClickListener(this)
        // A guest goes to the login screen and a logged-in user to MineInfoActivity.
        mBind.llUserInfo.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
            } else {
                val intent = Intent(activity, MineInfoActivity::class.java)
                activity?.startActivity(intent)
            }
        }
        // Opens the identity web page with no login check, unlike the handlers that follow.
        mBind.llIdentifyStatus.setOnClickListener {
            activity?.let {
                CommonWebViewActivity.toWebView(it, "实名认证", Constants.ACCOUNT_IDENTIFY_URL)
            }
        }

        // A guest is sent to login and the handler returns early. The same guard opens each of the
        // following header handlers.
        mBind.tvBtnMembers.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            // Any null along this chain gives an empty product uuid, in which case the
            // members-centre URL is just the bare prefix.
            val productUuid = UserApiClient.getInstance().getUserInfoBean()?.getUserVipVo()?.getProductUuid() ?: ""
            CommonWebViewActivity.toWebView(requireContext(), "会员中心", Constants.MINE_SELF_MEMBERS_CENTER + productUuid)
        }

        mBind.llMineHistory.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            // The history page is the shared course link with the suffix s_history appended.
            CommonWebViewActivity.toWebView(requireContext(), "学习历史", Constants.MINE_SELF_COURSE_LINK + "s_history")
        }
        mBind.llMineCollect.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            // requireContext throws IllegalStateException if the fragment has been detached by the
            // time the click is delivered.
            val intent = Intent(requireContext(), MineCollectActivity::class.java)
            requireContext().startActivity(intent)
        }
        mBind.llMineCourse.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), MineCourseActivity::class.java)
            requireContext().startActivity(intent)
        }
        mBind.llMineSchool.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), MySchoolNewActivity::class.java)
            requireContext().startActivity(intent)
        }
        mBind.llMineInviteFriends.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), InviteGiftActivity::class.java)
            requireContext().startActivity(intent)
        }
        mBind.llMineSign.setOnClickListener {
            if (!AppCache.getAppCache().isLogin()) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
                return@setOnClickListener
            }
            CommonWebViewActivity.toWebView(requireContext(), "赠好友课程", Constants.SEND_FRIEND_COURSE_LINK.toString())
        }


        // Web items open straight away, even for guests. Native items need login and are chosen by
        // an exact match on their display name, so a name with no branch here does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                if (it.isWebPager) {
                    CommonWebViewActivity.toWebView(requireContext(), it.itemName, it.webUrl)
                } else {
                    if (!AppCache.getAppCache().isLogin()) {
                        val intent = Intent(activity, VerifyLoginActivity::class.java)
                        activity?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    when(it.itemName) {
                        "班级" -> {
                            val intent = Intent(requireContext(), ClassRoomActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        "线下课程" -> {
                            val intent = Intent(requireContext(), MineAplayActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        "线上课程" -> {
                            val intent = Intent(requireContext(), MineCourseActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        "线上特训营" -> {
                            val intent = Intent(requireContext(), MyTrainingActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                    }
                }
            }
        }

        // Same routing as the course grid: web items skip the login check, and the native names
        // map to MineWalletActivity, MyNoticeActivity and MineOrderActivity.
        mSecondAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSecondAdapter.getItem(position)
            item?.let {
                if (it.isWebPager) {
                    CommonWebViewActivity.toWebView(requireContext(), it.itemName, it.webUrl)
                } else {
                    if (!AppCache.getAppCache().isLogin()) {
                        val intent = Intent(activity, VerifyLoginActivity::class.java)
                        activity?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    when(it.itemName) {
                        "钱包" -> {
                            val intent = Intent(requireContext(), MineWalletActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        "优惠券" -> {
                            val intent = Intent(requireContext(), MyNoticeActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        "订单" -> {
                            val intent = Intent(requireContext(), MineOrderActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                    }
                }
            }
        }

        // Same pattern again. 邀请记录 passes the current AppCache token to InviteRecordActivity in
        // the extras under the key token.
        mThirdAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mThirdAdapter.getItem(position)
            item?.let {
                if (it.isWebPager) {
                    CommonWebViewActivity.toWebView(requireContext(), it.itemName, it.webUrl)
                } else {
                    if (!AppCache.getAppCache().isLogin()) {
                        val intent = Intent(activity, VerifyLoginActivity::class.java)
                        activity?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    when(it.itemName) {
                        "邀请记录" -> {
                            val intent = Intent(requireContext(), InviteRecordActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("token", AppCache.getAppCache().getToken())
                            intent.putExtras(bundle)
                            requireContext().startActivity(intent)
                        }
                        "邀请好友" -> {
                            val intent = Intent(requireContext(), InviteGiftActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                        "组队学习" -> {
                            TeamLearnActivity.toTeamLearnPage(requireContext(), "组队学习", 2, "")
                        }
                    }
                }
            }
        }

        // Unlike the first three grids, both web and native finance items require login. Only 我的客户
        // has a native target: it reuses InviteRecordActivity with the token and an extra title
        // string.
        financeAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = financeAdapter?.getItem(position)
            item?.let {
                if (it.isWebPager) {
                    if (!AppCache.getAppCache().isLogin()) {
                        val intent = Intent(activity, VerifyLoginActivity::class.java)
                        activity?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    CommonWebViewActivity.toWebView(requireContext(), it.itemName, it.webUrl)
                } else {
                    if (!AppCache.getAppCache().isLogin()) {
                        val intent = Intent(activity, VerifyLoginActivity::class.java)
                        activity?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (it.itemName == "我的客户") {
                        val intent = Intent(requireContext(), InviteRecordActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("token", AppCache.getAppCache().getToken())
                        bundle.putString("title", "我的客户")
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                }
            }
        }

        if (employeeAdapter != null) {
            // Employee items act only when they are web pages, and then only for a logged-in user.
            // Non-web items are ignored.
            employeeAdapter.setOnItemClickListener { adapter, view, position ->
                val item = employeeAdapter.getItem(position)
                item?.let {
                    if (it.isWebPager) {
                        if (!AppCache.getAppCache().isLogin()) {
                            val intent = Intent(activity, VerifyLoginActivity::class.java)
                            activity?.startActivity(intent)
                            return@setOnItemClickListener
                        }
                        CommonWebViewActivity.toWebView(requireContext(), it.itemName, it.webUrl)
                    }
                }
            }
        }
    }

    /**
     * A null view matches no branch, so the click is dropped.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_setting -> {
                val intent = Intent(activity, SettingActivity::class.java)
                activity?.startActivity(intent)
            }
            R.id.iv_switch -> {
                activity?.let {
                    val window = it.window
                    val sourceView = this.mBind.root
                    // The root view is captured as a bitmap and delivered through the callback.
                    // The dialog is shown first, and the bitmap is handed to it afterwards.
                    BlurTool.captureView(sourceView, window) { bitmap ->
                        if (blurBackgroundView == null) {
                            blurBackgroundView = BlurBackgroundView()
                        }
                        blurBackgroundView?.show(childFragmentManager, "blur")
                        blurBackgroundView?.setBlurView(bitmap)
                    }

                }
            }
        }
    }


    /**
     * Redraws the header on every resume, so login changes and company switches made on other
     * screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        Logger.t("个人账号").d("onResume")
        if (isAdded) {
            // Reads whatever UserApiClient holds right now. A null result is treated as logged out
            // and takes the guest branch.
            userInfo = UserApiClient.getInstance().getUserInfoBean()
            if (userInfo != null) {
                mBind.ivUserAvatar.load(userInfo?.getPhoto()) {
                    error(R.drawable.icon_user_avatar_white)
                }
                mBind.tvUserName.text = userInfo!!.getNickName()
                // %S upper-cases the user code. The same text goes to tvUserNumber below, and
                // tvUserDesc is then hidden for logged-in users.
                mBind.tvUserDesc.text = String.format("心和号:%S", userInfo?.getUserCode())
                // The switch icon appears only if some role has type 1; an empty or null role list
                // hides it. For example, with roles of types 2 and 1, the loop stops at the second
                // role and shows the icon.
                if (userInfo!!.getUserRoles().isNullOrEmpty()) {
                    mBind.ivSwitch.visibility = View.GONE
                } else {
                    var existFlag = false
                    for(role in userInfo!!.getUserRoles()) {
                        if (role.getType().toInt() == 1) {
                            existFlag = true
                            break
                        }
                    }
                    if (existFlag) {
                        mBind.ivSwitch.visibility = View.VISIBLE
                    } else {
                        mBind.ivSwitch.visibility = View.GONE
                    }
                }
                mBind.llIdentify.visibility = View.VISIBLE
                mBind.tvUserDesc.visibility = View.GONE
                mBind.tvUserNumber.text = String.format("心和号:%S", userInfo?.getUserCode())
                mBind.tvIdentifyStatus.text = if(userInfo!!.getIdentifyStatus() == 1) "已认证" else "未认证"
                mBind.llIdentifyStatus.setBackgroundResource(
                    if(userInfo!!.getIdentifyStatus()== 1) R.drawable.bg_user_identify_all
                    else R.drawable.bg_user_identify
                )
                // The member bar is hidden by default, so a user without VIP data gets no bar. The
                // company block below can hide it again after the VIP block has shown it, so these
                // two blocks must stay in this order.
                mBind.clMembers.visibility = View.GONE
                userInfo?.getUserVipVo()?.let {
                    mBind.clMembers.visibility = if (it.getIsShowVipBar() == "0") View.GONE else View.VISIBLE
                    if (it.getIsVip() == "0") {
                        mBind.tvMembersName.text = "成为会员"
                        mBind.tvMembersTime.text = "享会员专属学习权益"
                        mBind.tvBtnMembers.text = "开通会员"
                    } else {
                        mBind.tvMembersName.text = it.getVipName()
                        // A blank expiry becomes "0" so that toLong does not fail on an empty
                        // string. Any other non-numeric value makes toLong throw
                        // NumberFormatException here.
                        mBind.tvMembersTime.text = Timestamp.transToString((if (it.getExpireTime().isNullOrEmpty()) "0" else it.getExpireTime()).toLong(), "yyyy-MM-dd") + "会员到期"
                        mBind.tvBtnMembers.text = "我的会员"
                    }
                }
                // With at least one company, a user with no current company gets the first one as
                // the default, written back into the cached userInfo object. A non-empty list also
                // hides the member bar. A null list leaves the company entry's visibility as it
                // was.
                userInfo?.getCompanyInfo()?.let {
                    if (it.size > 0) {
                        mBind.llMineBiz.visibility= View.VISIBLE
                        if(SystemUtils.isBlank(userInfo!!.getCurrentCompanyUuid())) {
                            userInfo!!.setCurrentCompanyUuid(it[0].getUuid())
                            userInfo!!.setCurrentCompanyName(it[0].getShopName())
                            userInfo!!.setCurrentCompanyLogo(it[0].getShopLogo())
                        }

                        mBind.llMineBiz.visibility = View.VISIBLE
                        mBind.clMembers.visibility = View.GONE
                    } else {
                        mBind.llMineBiz.visibility= View.GONE
                    }
                }
                // This listener is registered again on each resume, replacing the previous one.
                // Exactly one company opens its H5 page after recording the switch; zero or
                // several companies go to the company list.
                mBind.llMineBiz.setOnClickListener{
                    if (!AppCache.getAppCache().isLogin()) {
                        val intent = Intent(activity, VerifyLoginActivity::class.java)
                        activity?.startActivity(intent)
                        return@setOnClickListener
                    }
                    if (userInfo?.getCompanyInfo() != null && userInfo?.getCompanyInfo()!!.size == 1) {
                        UserApiClient.getInstance().addSwitchRecord(userInfo!!.getCurrentCompanyUuid())
                        CommonWebViewActivity.toWebView(requireContext(), "", Constants.H5_BASE_URL + "/pages/company/company?companyUuid=" + userInfo!!.getCurrentCompanyUuid())
                    } else {
                        val intent = Intent(activity, BusinessCompanyListActivity::class.java)
                        activity?.startActivity(intent)
                    }
                }


                // ImageApiClient.info fetches the logo's size, then cal is called with 86, 64 and
                // that width and height. The result sizes ivLogo before the image loads. The
                // resize happens in the callback, but DynConstants receives the logo URL
                // immediately.
                if (SystemUtils.isNotBlank(userInfo!!.getCurrentCompanyLogo())) {
                    val api = ImageApiClient.getInstance()
                    api.info(userInfo!!.getCurrentCompanyLogo(), { image->
                        val rtnImage = api.cal(86, 64,
                            image.getImageWidth().getValue(),
                            image.getImageHeight().getValue())
                        val layoutParams = mBind.ivLogo.layoutParams
                        layoutParams.width = rtnImage.getWidth()
                        layoutParams.height = rtnImage.getHeight()
                        mBind.ivLogo.layoutParams = layoutParams

                        mBind.ivLogo.load(userInfo!!.getCurrentCompanyLogo())
                    })
                    DynConstants.currentCompanyLogo = userInfo!!.getCurrentCompanyLogo()
                }
                // A blank company name leaves whatever text tvBizName already had.
                if (SystemUtils.isNotBlank(userInfo!!.getCurrentCompanyName())) {
                    mBind.tvBizName.text = userInfo!!.getCurrentCompanyName()
                }
            } else {
                // Guest state: default avatar and prompt texts, and the member bar shown with the
                // join prompt. The company entry, switch icon and identity row are hidden.
                mBind.ivUserAvatar.setImageResource(R.drawable.icon_user_avatar_white)
                mBind.tvUserName.text  = "未登录"
                mBind.tvUserDesc.text = "点击此处登录～"
                mBind.ivSwitch.visibility = View.GONE
                mBind.llIdentify.visibility = View.GONE
                mBind.tvUserDesc.visibility = View.VISIBLE
                mBind.clMembers.visibility = View.VISIBLE
                mBind.tvMembersName.text = "成为会员"
                mBind.tvMembersTime.text = "享会员专属学习权益"
                mBind.tvBtnMembers.text = "开通会员"
                mBind.llMineBiz.visibility = View.GONE
            }
        }
    }

    /**
     * These lifecycle hooks only log and defer to the base class.
     */
    override fun onStart() {
        super.onStart()
        Logger.t("个人帐号").d("onStart")
    }

    override fun onPause() {
        super.onPause()
        Logger.t("个人帐号").d("onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.t("个人帐号").d("onDestroyView")
    }
}
