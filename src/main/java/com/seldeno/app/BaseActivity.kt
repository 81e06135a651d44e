/*
 * Gives every screen a shared setup on top of BaseJetPackActivity: EventBus registration, a white
 * status bar, slide transitions, audio-bar event handling and an orientation workaround. Before
 * the views are built, overrideBeforeInitView registers the activity with EventBus and styles the
 * status bar. Events then arrive on the main thread through onReceiveEvent, which forwards them to
 * onEventBusData. onDestroy undoes the registration. Subclasses change behavior by overriding the
 * open flag methods, such as isNeedEventBus, isWhiteBar, isNeedAudio and isCloseTransition.
 */
package com.seldeno.app

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.jaeger.library.StatusBarUtil
import com.seldeno.app.utils.ActivityCore
import com.seldeno.lib.base.BaseJetPackActivity
import com.seldeno.lib.event.EventData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

abstract class BaseActivity<V : ViewBinding> : BaseJetPackActivity<V>() {

    /**
     * 重写何时执行
     */
    override fun overrideBeforeInitView() {
        super.overrideBeforeInitView()
        // isNeedEventBus is read again in onDestroy, so it must return the same value both times,
        // or the registration and the unregistration will not match up.
        if (isNeedEventBus()) {
            // Registering also delivers any sticky EventData already posted straight to
            // onReceiveStickyEvent.
            EventBus.getDefault().register(this)
        }
        if (isWhiteBar()) {
            // Light mode gives dark status-bar icons, which keeps them readable on the white bar
            // set on the next line.
            StatusBarUtil.setLightMode(this)
            StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * 默认开启广播 通用处理类
     */
    open fun isNeedEventBus() = true

    /**
     * 统一关闭返回键动画
     */
    override fun finish() {
        super.finish()
        // The transition is overridden after super.finish(). By default isCloseTransition is
        // false, so every finish plays the slide-out-to-right exit.
        if (!isCloseTransition()) setFinishTransition()
    }

    /**
     * 设置所有页面是否开启切换动画
     */
    open fun isCloseTransition(): Boolean = false

    open fun setFinishTransition() {
        // The enter animation is 0, so the screen underneath appears without animation while this
        // one slides out to the right.
        this.overridePendingTransition(0, R.anim.out_to_right)
    }

    open fun setGoTransition() {
        // Called right after startActivity in each toPageOf overload, so it overrides the default
        // transition for that launch: the new page slides in from the right and this one slides
        // out to the left.
        this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }

    /**
     * 页面跳转开启切换动画
     */
    fun toPageOf(clazz: Class<*>) {
        this.startActivity(Intent(this, clazz))
        setGoTransition()
    }

    /**
     * 页面跳转开启切换动画
     */
    fun toPageOf(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle)
        this.startActivity(intent)
        setGoTransition()
    }

    /**
     * 页面跳转开启切换动画
     */
    fun toPageOf(clazz: Class<*>, bundle: Bundle, resultCode: Int) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle)
        // resultCode is passed to startActivityForResult as the request code, and it comes back in
        // onActivityResult.
        this.startActivityForResult(intent, resultCode)
        setGoTransition()
    }

    /**
     * 页面跳转开启切换动画
     */
    fun toPageOf(clazz: Class<*>, resultCode: Int) {
        // Same as the overload above, but without extras.
        this.startActivityForResult(Intent(this, clazz), resultCode)
        setGoTransition()
    }

    /**
     * 是否白色状态栏
     */
    open fun isWhiteBar(): Boolean = true

    /**
     * 是否需要底部播放音频条
     */
    open fun isNeedAudio(): Boolean = true

    /**
     * 是否需要头部播放视频条
     */
    open fun isNeedVideo(): Boolean = true

    /**
     * 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveStickyEvent(event: EventData<*>) {

    }

    /**
     * 非粘性事件
     */
    @Throws(JSONException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventData<*>) {
        val code = event.code
        when (code) {
            // 显示音频播放条
            2001 -> {
                // Returning here also skips onEventBusData, so subclasses that turn off the audio
                // bar never see events 2001 and 2002.
                if (!isNeedAudio()) return
                // The safe call ignores layouts that lack cl_audio_controller.
                findViewById<View>(R.id.cl_audio_controller)?.visibility = View.VISIBLE
            }
            // 隐藏音频播放条
            2002 -> {
                if (!isNeedAudio()) return
                findViewById<View>(R.id.cl_audio_controller)?.visibility = View.GONE
            }
            else -> {
            }
        }
        // Every code other than 2001 and 2002 reaches here, and so do 2001 and 2002 when
        // isNeedAudio is true.
        onEventBusData(event)
    }

    /**
     * 全局广播 处理方法
     */
    @Throws(JSONException::class)
    open fun onEventBusData(event: EventData<*>) {
    }

    /**
     * 页面数据回收
     */
    override fun onDestroy() {
        if (isNeedEventBus()) {
            // This clears every sticky event on the default bus, not just the ones this activity
            // received.
            EventBus.getDefault().removeAllStickyEvents()
            EventBus.getDefault().unregister(this)
        }
        // The bus is detached before super.onDestroy, so no event handler runs during teardown.
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check is only for API 26 exactly. Other versions skip the workaround.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { //8.0上限制屏幕方向
            if (ActivityCore.isTranslucentOrFloating(this)) {
                // This runs before super.onCreate, so it acts before the platform's own onCreate
                // handling.
                ActivityCore.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(this)) //8.0上限制屏幕方向
            // On API 26 with a translucent or floating window, the orientation request is dropped
            // without any error, so callers get no sign that it was ignored.
            return;
        super.setRequestedOrientation(requestedOrientation)
    }
}
