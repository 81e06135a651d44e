/*
 * Builds a popup offering a mute toggle and a withdraw action for a message. The whole view is set
 * once at construction from the mute status and isMine, so later changes to those values are not
 * reflected. Each item click dismisses the popup first and then calls the single registered
 * listener, which must be added before the click to receive it.
 */
package com.seldeno.livelib.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ViewPopBannedSingleBinding

class BannedPop(context: Context,memberMuteStatus:Boolean,private val isMine:Boolean):PopupWindow(context){

    private var onClickItemListener:OnClickItemListener? = null
    private var mContext = context
    private var muteStatus = memberMuteStatus
    private lateinit var bind:ViewPopBannedSingleBinding
    init {
        initPopWindow()
    }

    private fun initPopWindow() {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with focusable, a touch outside or the back key closes the popup; the
        // transparent background leaves the layout's own look.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bind = ViewPopBannedSingleBinding.inflate(LayoutInflater.from(mContext),null,false)
        contentView = bind.root
        // When muted, the item shows the close icon with the cancel-banned string; when not muted,
        // it shows the open icon with the open-banned string.
        bind.ivBannedStatus.setImageResource(if(muteStatus)R.drawable.ic_close_banned else R.drawable.ic_open_banned)
        bind.tvBannedStatus.text = mContext.getString(if(!muteStatus)R.string.string_open_banned else R.string.string_cancel_banned)
        bind.llBanned.setOnClickListener {
            dismiss()
            onClickItemListener?.onClickItem()
        }
        bind.llWithdraw.setOnClickListener {
            dismiss()
            // 撤回指定消息
            onClickItemListener?.widthDraw()
        }

        // When isMine is true, the mute row and its spacer are hidden, leaving only withdraw.
        bind.llBanned.visibility = if (isMine) View.GONE else  View.VISIBLE
        bind.viewSpace.visibility = if (isMine) View.GONE else  View.VISIBLE
    }

    interface OnClickItemListener{
        // 禁言 / 解除禁言
        fun onClickItem()
        // 撤回消息
        fun widthDraw()
    }

    fun addOnClickItemListener(listener:OnClickItemListener){
        this.onClickItemListener = listener
    }
}
