/*
 * Shows a per-second countdown in an optional TextView, replaying fade and scale animations on
 * each tick and hiding the view once it reads 2. On finish it calls the one registered listener
 * and then cancels itself.
 */
package com.seldeno.livelib.utils

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation
import android.widget.TextView

class CountDownTimeUtil(millisInFuture: Long, countDownInterval: Long, private var tvText:TextView?)
     // 参数时分别为总时长 时间间隔  View
    : CountDownTimer(millisInFuture, countDownInterval) {

    private var onFinishListener:OnFinishListener? = null
    interface OnFinishListener{
        fun onFinished()
    }

    /**
     * @param millisUntilFinished 每隔 countDownInterval 毫秒会回调一次onTick()方法
     */
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the partial second and +1 rounds up, so 2500 ms left shows 3 and
        // 999 ms shows 1.
        var mText = "" + (millisUntilFinished/1000+1)
        var alphaAnimation = AlphaAnimation(0f,1f).also {
            it.duration = 700
        }
        tvText?.text = mText
        tvText?.startAnimation(alphaAnimation)
        var scaleAnimation = ScaleAnimation(0.5f,2f,0.5f,2f,ScaleAnimation.RELATIVE_TO_SELF,0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,0.5f).also {
            it.duration = 1000
        }
        // A View keeps one animation at a time, so this scale animation replaces the fade started
        // just above.
        tvText?.startAnimation(scaleAnimation)
        if(mText=="2"){
            // Hiding is posted, so it runs after this tick's text and animation calls.
            tvText?.post {
                tvText?.visibility = View.GONE
            }
        }
    }

    override fun onFinish() {
        onFinishListener?.onFinished()
        cancel()
    }

    fun addOnFinishListener(finishListener:OnFinishListener){
        this.onFinishListener = finishListener
    }



}
