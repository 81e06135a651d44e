/*
 * Runs the account-cancellation screen. It shows the user's phone number and loads a cancellation
 * notice and the user's total balance through LogOffViewModel, reacting to each result. Applying
 * opens LoginActivity to get a verification code. The code returns in onActivityResult, which
 * either asks for confirmation in LogOffDialog or cancels the account directly. A successful
 * cancellation posts event 1013, closes this screen and opens LoginSeleteActivity.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.orhanobut.logger.Logger
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityLogOffBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.ui.dialog.LogOffDialog
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.viewmodel.LogOffViewModel
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseActivity::class)
class LogOffActivity : Hilt_LogOffActivity<ActivityLogOffBinding>() {
    private val viewModel: LogOffViewModel by viewModels()
    /**
     * Read in onActivityResult to choose between the dialog and direct cancellation. Only the
     * balance observer writes it, and totalState has no failure handler, so a failed balance
     * request leaves it true.
     */
    private var hasMoney = true
    /**
     * Verification code returned by LoginActivity, kept in a field so the dialog callback can send
     * it later.
     */
    private var identyCode = ""
    override fun bindLayout(): ViewBinding {
        return ActivityLogOffBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBind.toolbar.tvTitle.text = "注销帐号"


        val userInfo = UserApiClient.getInstance().userInfoBean
        val moblie = userInfo.mobile
        val info = getString(R.string.format_log_off)
        // Fills the format string with the number as returned by SystemUtils.phoneAdd; a null
        // mobile is passed as an empty string.
        val phone = String.format(info, SystemUtils.phoneAdd(moblie ?: ""))
        mBind.tvLogAccount.text = phone

    }

    override fun initData() {
        // Both requests use the same cached token and run independently. Their results arrive
        // through noteState and totalState, observed in observableViewModel.
        viewModel.getNoteDetail(AppCache.getInstance().getToken())
        viewModel.getTotalMoney(AppCache.getInstance().getToken())
    }

    override fun observableViewModel() {
        viewModel.noteState.observeState(this){
            onSuccess { model ->
                model.data?.let {
                    it.configValue?.let {
                        // configValue is treated as HTML, and the movement method set next makes
                        // its links respond to taps.
                        mBind.tvLogOffNote.text = Html.fromHtml(it)
                        mBind.tvLogOffNote.movementMethod = LinkMovementMethod.getInstance()
                    }
                }

            }
            onFailed { code, msg ->
                msg?.let {
                    toast(msg)
                }
            }
        }


        viewModel.totalState.observeState(this){
            onSuccess { model ->
                model.data?.let {
                    it.amount?.let {
                        // amount arrives as a numeric string; for example, "12.50" becomes 12.5
                        // and is handed to the view model.
                        val totalAmount = it.toDouble()
                        Logger.d("用户总余额"+totalAmount)
                        viewModel.setTotalAmount(totalAmount)
                        // Only a balance above zero needs confirmation; "0.00" parses to 0.0 and
                        // leaves hasMoney false. Until this response arrives, hasMoney stays
                        // true so the user is still asked to confirm.
                        hasMoney = totalAmount>0
                    }
                }

            }
        }

        viewModel.logOffState.observeState(this){
            onSuccess { model ->
                toast("注销成功")
                // Posts an EventData with code 1013 on the default EventBus before this screen
                // closes.
                EventBus.getDefault().post(EventData<Any>(1013))
                // finish only marks the activity to close, so the navigation on the next line
                // still runs.
                finish()
                toPageOf(LoginSeleteActivity::class.java)
            }
            onFailed { code, msg ->
                msg?.let {
                    toast(msg)
                }

            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
        mBind.btnCancelOff.setOnClickListener { cancelLogoff() }
        mBind.btnApplyOff.setOnClickListener {
            val bundle = Bundle()
            // LoginActivity receives type 1 and the stored phone number under PhoneKey. Its result
            // comes back to onActivityResult under BACK_OF_LOG_OFF.
            bundle.putInt("type", 1)
            val userInfo = UserApiClient.getInstance().userInfoBean
            bundle.putString("PhoneKey", userInfo.mobile)
            toPageOf(LoginActivity::class.java, bundle, BACK_OF_LOG_OFF)
        }
    }

    private fun cancelLogoff() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            BACK_OF_LOG_OFF -> {
                data?.let {
                    // The result code is not checked. Any return with a non-null "code" extra
                    // continues, and a return with no data does nothing.
                    val code = it.getStringExtra("code")
                    code?.let {
                        identyCode = code
                        if(hasMoney){
                            val logOffDialog = LogOffDialog()
                            logOffDialog.setLogOffListener(object : LogOffDialog.LogOffListener {
                                override fun onLogOff() {
                                    // 注销用户
                                    viewModel.logOffAccount(AppCache.getInstance().getToken(),identyCode)
                                }
                            })
                            logOffDialog.show(supportFragmentManager, "logoff")
                        }else{
                            viewModel.logOffAccount(AppCache.getInstance().getToken(),identyCode)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code that links the LoginActivity launch to its handling in onActivityResult.
         */
        val BACK_OF_LOG_OFF = 1001
    }
}
