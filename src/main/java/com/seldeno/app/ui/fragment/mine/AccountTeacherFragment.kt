/*
 * Builds the teacher's own account page. It shows a header with the cached user's avatar, name and
 * type, then three four-column menu grids and three summary counts. initView fills the header from
 * the cached user for the saved user type, makes room for the status bar, attaches the grid
 * adapters and requests the teacher figures from MineViewModel. observableViewModel writes those
 * figures, or zeros plus a toast on error, into the count views. initListener uses the adapters
 * that initView assigns, so it must run after initView. Clicks lead to login, profile, settings,
 * web pages or native screens, and the switch icon opens a blurred overlay.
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
import com.seldeno.app.databinding.FragmentMineTeacherBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.UserInfoBean
import com.seldeno.app.ui.activity.CommonWebViewActivity
import com.seldeno.app.ui.activity.InviteRecordActivity
import com.seldeno.app.ui.activity.MineInfoActivity
import com.seldeno.app.ui.activity.MyFocuseStudentActivity
import com.seldeno.app.ui.activity.SettingActivity
import com.seldeno.app.ui.activity.VerifyLoginActivity
import com.seldeno.app.ui.dialog.ShareAndLinkDialog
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

@AndroidEntryPoint(BaseJetPackFragment::class)
class AccountTeacherFragment : Hilt_AccountTeacherFragment<FragmentMineTeacherBinding>(), View.OnClickListener {
    /**
     * All three adapters are assigned only inside the isAdded branch of initView, and initListener
     * dereferences them, so that branch must have run before listeners are attached.
     */
    private lateinit var mAdapter: ItemMineAdapter
    private lateinit var mSecondAdapter: ItemMineAdapter
    private lateinit var mThirdAdapter: ItemMineAdapter
    private val viewModel by viewModels<MineViewModel>()
    private var blurBackgroundView: BlurBackgroundView? = null
    /**
     * Null means nothing is cached for the current user type, so the header shows the logged-out
     * texts. Its shopUuid feeds both the teacher request and the share dialog.
     */
    private var userInfo: UserInfoBean.UserInfo? = null

    override fun bindLayout(): ViewBinding = FragmentMineTeacherBinding.inflate(layoutInflater)

    override fun initView() {
        if (isAdded) {
            mBind.bezierView.setBgColor(ContextCompat.getColor(requireContext(), R.color.color_gold_teacher))
            // Falls back to 3 when no user_type has been stored; the value picks which cached
            // UserInfo is returned.
            val userType = SharedPreferencesUtil.getInt("user_type", 3)
            userInfo = UserApiClient.getInstance().getUserInfoBean(userType)
            // 显示用户数据
            if (userInfo != null) {
                // Coil loads the photo asynchronously and falls back to the white default avatar
                // if loading fails.
                mBind.ivUserAvatar.load(userInfo?.photo) {
                    error(R.drawable.icon_user_avatar_white)
                }
                mBind.tvUserName.text = userInfo!!.nickName
                mBind.tvUserDesc.text = userInfo!!.typeName
                // The role switch appears only for users with two or more roles; a null, empty or
                // single-entry list hides it.
                mBind.ivSwitch.visibility = if (userInfo?.userRoles.isNullOrEmpty() || userInfo!!.userRoles.size <= 1) View.GONE else View.VISIBLE
            } else {
                mBind.ivUserAvatar.setImageResource(R.drawable.icon_user_avatar_white)
                mBind.tvUserName.text = "未登录"
                mBind.tvUserDesc.text = "点击此处登录～"
                mBind.ivSwitch.visibility = View.GONE
            }
        }

        if (isAdded) {
            //设置顶部空出状态栏高度
            val params = mBind.rlTop.layoutParams
            // Height is 230 dp converted to pixels plus the status bar height, so the visible
            // header keeps its 230 dp below the status bar.
            params.height = AutoSizeUtils.dp2px(requireContext(), 230f) + SystemUtils.getStatusHeight(requireContext())
            mBind.rlTop.layoutParams = params

            //topbar
            val bp = mBind.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // A top margin equal to the status bar height keeps the toolbar from sitting under the
            // status bar.
            bp.setMargins(0, SystemUtils.getStatusHeight(requireContext()), 0, 0)
            mBind.toolbar.layoutParams = bp

            // 课件
            mAdapter = ItemMineAdapter(MineRouteUtil.getTeacherCourseItems())
            mBind.ryCourseware.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryCourseware.adapter = mAdapter
            // Nested scrolling is turned off so this fixed-size grid does not take part in nested
            // scrolling inside the collapsing layout; the other two grids repeat this.
            mBind.ryCourseware.isNestedScrollingEnabled = false

            // 账号管理
            mSecondAdapter = ItemMineAdapter(MineRouteUtil.getTeacherManagerItems())
            mBind.ryAccount.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryAccount.adapter = mSecondAdapter
            mBind.ryAccount.isNestedScrollingEnabled = false

            // 财务服务
            mThirdAdapter = ItemMineAdapter(MineRouteUtil.getTeacherFinanceItems())
            mBind.ryTheme.layoutManager = GridLayoutManager(requireContext(), 4)
            mBind.ryTheme.adapter = mThirdAdapter
            mBind.ryTheme.isNestedScrollingEnabled = false
        }

        // Runs even when userInfo is null, in which case an empty shop id is sent.
        getTeacherInfo()
    }

    private fun getTeacherInfo() {
        // A missing token is sent as an empty string rather than skipping the request.
        val token = AppCache.getAppCache().getToken() ?: ""
        viewModel.getTeacherInfo(token, userInfo?.shopUuid ?: "")
    }

    override fun observableViewModel() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so mBind is not touched after that.
        viewModel.getTeacherData().observe(viewLifecycleOwner) {
            it.result?.let { response ->
                mBind.tvFocusCount.text = SystemUtils.getMillionSize((response.focusCount ?: 0).toDouble())
                mBind.tvVipCount.text = SystemUtils.getMillionSize((response.vipCount ?: 0).toDouble())
                mBind.tvFinanceCount.text = SystemUtils.getPriceString(response.totalIncome?.toDouble() ?: 0.0)
            }
            // Result and error are checked separately; if both are present, the error branch runs
            // second and its zeros replace the values just written.
            it.errorMsg?.let { msg ->
                requireContext().toast(msg)
                mBind.tvFocusCount.text = "0"
                mBind.tvVipCount.text = "0"
                mBind.tvFinanceCount.text = "0"
            }
        }
    }

    override fun initListener() {
        mBind.ivSwitch.setOnClickListener(this@AccountTeacherFragment)
        mBind.llUserInfo.setOnClickListener {
            // Login state is read from AppCache at click time, not from userInfo, so the choice
            // reflects any login made after initView.
            if (!AppCache.getAppCache().isLogin) {
                val intent = Intent(activity, VerifyLoginActivity::class.java)
                activity?.startActivity(intent)
            } else {
                val intent = Intent(activity, MineInfoActivity::class.java)
                activity?.startActivity(intent)
            }
        }
        mBind.llMineFinanceCount.setOnClickListener {
            // Each web link is a base constant from Constants with a fixed suffix appended, for
            // example MINE_FINANCE_LINK followed by t_earnings.
            CommonWebViewActivity.toWebView(requireActivity(), "我的收益", "${Constants.MINE_FINANCE_LINK}t_earnings")
        }
        mBind.llMineFocusCount.setOnClickListener {
            val intent = Intent(activity, MyFocuseStudentActivity::class.java)
            activity?.startActivity(intent)
        }
        mBind.llMineVipCount.setOnClickListener {
            CommonWebViewActivity.toWebView(requireActivity(), "私塾会员", "${Constants.MINE_MEMBERS_LINK}t_vip")
        }
        mBind.ivSetting.setOnClickListener {
            val intent = Intent(activity, SettingActivity::class.java)
            activity?.startActivity(intent)
        }

        mBind.llMineShareSchool.setOnClickListener {
            // Without a shop id the click does nothing, because the share dialog needs it.
            userInfo?.shopUuid?.let { shopId ->
                ShareAndLinkDialog.showShareDialog(childFragmentManager, shopId) }
        }

        mBind.llMineShareCourse.setOnClickListener {
            CommonWebViewActivity.toWebView(requireActivity(), "线上课程", "${Constants.MINE_COURSE_LINK}t_course")
        }

        // Web items open their own URL titled with the item name. Other items are matched by
        // display name, so renaming an item in MineRouteUtil breaks the match silently, and
        // unmatched names do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            if (bean != null) {
                if(bean.isWebPager){
                    CommonWebViewActivity.toWebView(requireContext(), bean.itemName, bean.webUrl)
                } else {
                    when(bean.itemName){
                        "短视频" -> {
                            TeacherShortVideoActivity.toShortVideo(requireContext())
                        }
                        "评论" -> {
                            val intent = Intent(requireContext(), TeacherCommentActivity::class.java)
                            requireContext().startActivity(intent)
                        }
                    }
                }
            }
        }
        mSecondAdapter.setOnItemClickListener { _, _, position ->
            val bean = mSecondAdapter.getItem(position)
            if (bean != null) {
                if(bean.isWebPager){
                    CommonWebViewActivity.toWebView(requireContext(), bean.itemName, bean.webUrl)
                }else{
                    when(bean.itemName) {
                        "我邀请的" -> {
                            val intent = Intent(activity, InviteRecordActivity::class.java)
                            val bundle = Bundle()
                            val token = AppCache.getAppCache().getToken() ?: ""
                            // InviteRecordActivity receives the current token in its extras under
                            // the key "token", empty if none is cached.
                            bundle.putString("token", token)
                            intent.putExtras(bundle)
                            activity?.startActivity(intent)
                        }
                        "我的粉丝" -> {
                            val intent = Intent(activity, MyFocuseStudentActivity::class.java)
                            activity?.startActivity(intent)
                        }
                    }
                }
            }
        }
        mThirdAdapter.setOnItemClickListener { _, _, position ->
            val bean = mThirdAdapter.getItem(position)
            // Items in the finance grid respond only when they are web pages; native items are
            // ignored.
            if (bean != null && bean.isWebPager) {
                CommonWebViewActivity.toWebView(requireContext(), bean.itemName, bean.webUrl)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_setting -> {

            }
            // Only ivSwitch is registered with this listener in initListener, so this is the
            // branch that actually runs.
            R.id.iv_switch -> {
                activity?.let {
                    // The root view is captured first. In the callback the overlay is created once
                    // and reused on later clicks, then shown under the tag "blur" before the
                    // captured bitmap is handed to it.
                    BlurTool.captureView(mBind.root, it.window) { bitmap ->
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

    override fun onResume() {
        super.onResume()
        // Only logs under the tag 私塾账号; the header and counts are not refreshed on resume.
        Logger.t("私塾账号").d("onResume")
    }
}
