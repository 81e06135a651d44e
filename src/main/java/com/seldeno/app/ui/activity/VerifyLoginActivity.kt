/*
 * Runs a one-click phone-number login through the JVerification SDK. On start it asks for any
 * missing phone-state permissions. Once none are missing, or all the requested ones are granted,
 * it checks that verification is available, shows a wait dialog, installs a custom dialog-style
 * auth UI and calls loginAuth. The auth result is handled on the main thread: code 6000 sends the
 * returned content to the server through UserApiClient. Any other code except 6002, an unavailable
 * SDK or a denied permission sends the user to LoginSeleteActivity and finishes this screen.
 */
package com.seldeno.app.ui.activity

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.gyf.barlibrary.ImmersionBar
import com.kongzue.dialog.v2.WaitDialog
import com.seldeno.app.BaseActivity
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityVerifyLoginBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.Api
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.utils.DimenUtils
import com.seldeno.app.utils.SystemUtils
import com.seldeno.lib.utils.PermissionsUtil
import com.seldeno.livelib.utils.toast

import kotlin.math.roundToInt

import me.jessyan.autosize.utils.AutoSizeUtils

import org.json.JSONObject

class VerifyLoginActivity : BaseActivity<ActivityVerifyLoginBinding>() {

    override fun bindLayout(): ViewBinding {
        return ActivityVerifyLoginBinding.inflate(layoutInflater)
    }

    override fun isCloseTransition(): Boolean {
        return false
    }

    override fun isWhiteBar(): Boolean {
        return false
    }

    override fun initView() {
        // checkPhoneStatePermissions is called twice, once for the emptiness test and again for
        // the request array. The request uses code 1001, which onRequestPermissionsResult matches,
        // so when permissions are missing, setup resumes from that callback instead of here.
        if (PermissionsUtil.checkPhoneStatePermissions(this).isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, PermissionsUtil.checkPhoneStatePermissions(this).toTypedArray(), 1001
            )
        } else {
            setUpVerifyUi()
        }
        // Runs on both branches, right after the permission request is sent or setUpVerifyUi has
        // been called.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).init()
    }

    private fun setUpVerifyUi() {
        // Bails out before the WaitDialog is shown, so nothing is left to dismiss on this path.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            toPageOf(LoginSeleteActivity::class.java)
            finish()
            return
        }
        WaitDialog.show(this, "请稍后")
        JVerificationInterface.clearPreLoginCache()
        // setUIConfig installs the custom layout with setCustomUIWithConfig before loginAuth
        // starts, so the auth page opens with it.
        setUIConfig()
        JVerificationInterface.loginAuth(
            this,
            true,
            { code, content, extra ->
                SystemUtils.runOnMainThread(object : SystemUtils.MainThreadHandler {
                    override fun onMainThread() {
                        when (code) {
                            6000 -> {
                                verifyLogin(content)
                            }
                            6002 -> {

                            }
                            else -> {
                                // Every code other than 6000 and 6002 lands here: toast, redirect,
                                // then finish so this screen is not left behind.
                                toast("登录失败")
                                toPageOf(LoginSeleteActivity::class.java)
                                finish()
                            }
                        }
                    }
                })
            }) { cmd, msg ->
            when (cmd) {
                // Event value 1 routes to onBackPressed and value 2 dismisses the WaitDialog shown
                // before loginAuth; any other value is ignored.
                1 -> {
                    onBackPressed()
                }
                2 -> WaitDialog.dismiss()
            }
        }
    }

    fun verifyLogin(content :String?){
        // A null content is sent as an empty string, together with the cached jPushToken. Only
        // success finishes the activity; both error callbacks just toast and leave this screen
        // open.
        UserApiClient.getInstance().verifyLogin(content?:"",AppCache.getInstance().jPushToken,object : UserApiClient.CompletionHandler {
            override fun onComplete(responseObj: Any) {
                finish()
            }
            override fun onApiError(code: Int, msg: String?) {
                toast("登录出错")
            }
            override fun onError(errorResult: JSONObject?) {
                toast("登录出错")
            }
        })
    }

    private fun setUIConfig() {
        // Screen width in dp, which drives every scaled size below.
        val displaysWidth = DimenUtils.px2dp(SystemUtils.getScreenWidth(this))
        // Ratio against 375. Example: a 414dp-wide screen gives 414 / 375 = 1.104, so the dialog
        // height 337 * 1.104 rounds to 372 and the button width 414 - 80 * 1.104 = 325.68 rounds
        // to 326.
        val scale = displaysWidth / 375.000
        val privacyList: MutableList<PrivacyBean> = ArrayList()
        privacyList.add(PrivacyBean("《使用协议》", Api.ProtocolUrl, "和"))
        privacyList.add(PrivacyBean("《隐私政策》", Api.PolicyUrl, "、"))
        // The dialog spans the full width with a scaled height. Vertical offsets and text sizes
        // stay fixed, while the privacy X offset and button height and width scale.
        val builder = JVerifyUIConfig
            .Builder()
            .setDialogTheme(
                displaysWidth, (337 * scale).roundToInt(), 0, 0, true
            )
            .setLogoHidden(true)
            .setSloganHidden(true)
            .setPrivacyCheckboxHidden(false)
            .setNumFieldOffsetY(66)
            .setNumberColor(0xFF000000.toInt())
            .setNumberSize(27)
            .setNumberTextBold(true)
            .setLogBtnOffsetY(123)
            .setPrivacyOffsetY(35)
            .setPrivacyCheckboxSize(15)
            .setPrivacyTextSize(11)
            .setPrivacyOffsetX((40 * scale).roundToInt())
            .setLogBtnText("本机号码一键登录")
            .setLogBtnHeight((40 * scale).roundToInt())
            .setLogBtnWidth((displaysWidth - 80 * scale).roundToInt())
            .setAppPrivacyColor(0xff666666.toInt(), 0xfff65800.toInt())
            .setPrivacyText("我同意并愿意遵守示例应用", "")
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxSize(15)
            .setCheckedImgPath("ic_icon_check_box_select")
            .setUncheckedImgPath("ic_icon_check_box_unselect")
            .setLogBtnImgPath("jverify_login_btn")
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyNameAndUrlBeanList(privacyList)
            .setPrivacyNavColor(ContextCompat.getColor(this, R.color.white))
            .setPrivacyNavTitleTextColor(ContextCompat.getColor(this, R.color.color_333))
            .setPrivacyNavReturnBtnPath("icon_back")
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyStatusBarDarkMode(true)

        // Close icon pinned to the top-right corner with 10dp top and right margins. It is added
        // with no click callback.
        val mCloseParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mCloseParams.setMargins(
            0, AutoSizeUtils.dp2px(this, 10f), AutoSizeUtils.dp2px(this, 10f), 0
        )
        mCloseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        mCloseParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        val mCloseView = ImageView(this)
        mCloseView.layoutParams = mCloseParams
        mCloseView.setImageResource(R.drawable.ic_icon_verify_close)
        builder.addCustomView(
            mCloseView, true,
            null
        )
        // Title text pinned to the top-left corner with 15dp margins.
        val mTitleParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mTitleParams.setMargins(
            AutoSizeUtils.dp2px(this, 15f),
            AutoSizeUtils.dp2px(this, 15f),
            0,
            0
        )
        mTitleParams.addRule(
            RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.TRUE
        )
        mTitleParams.addRule(
            RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.TRUE
        )
        val mTitleView = TextView(this)
        // The TextView textSize setter takes sp, so this is 15sp.
        mTitleView.textSize = 15f
        mTitleView.setTextColor(ContextCompat.getColor(this, R.color.black))
        mTitleView.text = "登录后继续当前操作"
        mTitleView.layoutParams = mTitleParams
        builder.addCustomView(
            mTitleView, false,
            null
        )
        val mOtherParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 183.5dp top margin is fixed, not scaled, so on wider screens this link sits
        // relatively higher inside the taller dialog.
        mOtherParams.setMargins(
            0, AutoSizeUtils.dp2px(this, 183.5f), 0, 0
        )
        mOtherParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        val mOtherView = TextView(this)
        mOtherView.text = "其他登录方式"
        mOtherView.textSize = 13f
        mOtherView.setTextColor(ContextCompat.getColor(this, R.color.black))
        mOtherView.layoutParams = mOtherParams

        // The click callback opens LoginSeleteActivity but does not call finish on this activity.
        builder.addCustomView(
            mOtherView, true, object : JVerifyUIClickCallback {
                override fun onClicked(context: Context?, view: View?) {
                    toPageOf(LoginSeleteActivity::class.java)
                }
            }
        )
        // Builds the config and registers it with the SDK, replacing any earlier custom UI.
        JVerificationInterface.setCustomUIWithConfig(builder.build())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the permission interaction was interrupted; the method returns
        // without redirecting or finishing.
        if (grantResults.isEmpty()) return
        if (requestCode == 1001) {
            // 所有权限都已授予才继续一键登录
            var isPermissionsGranted = true
            for (result in grantResults) {
                // A single denial sends the user to the selection page.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionsGranted = false
                }
            }
            // Only when every entry is granted does the flow continue into setUpVerifyUi, as it
            // does from initView.
            if (isPermissionsGranted) {
                setUpVerifyUi()
            } else {
                toPageOf(LoginSeleteActivity::class.java)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state created in initView, after the base class teardown.
        ImmersionBar.with(this).destroy()
    }
}
