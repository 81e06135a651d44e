/*
 * Binds each invite record to a row showing its formatted creation time, the invitee's nickname
 * and avatar, and the referral source.
 */
package com.seldeno.app.ui.adapter.invite

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.livelib.utils.Timestamp

class InviteAdapter(datas: List<InviteRecordBean>) :
    BaseQuickAdapter<InviteRecordBean, BaseViewHolder>
        (R.layout.item_invite_record, datas) {

    override fun convert(helper: BaseViewHolder, item: InviteRecordBean?) {

        // A null record or a missing time falls back to 0L, which is still formatted rather than
        // leaving the date blank.
        val timeStamp = item?.createTime ?: 0L
        helper.setText(R.id.tv_date, Timestamp.transToString(timeStamp, "yyyy-MM-dd HH:mm"))
        helper.setText(R.id.tv_name, item?.nickName)
        // The source label appears only when a nickname exists; a null or empty name removes it
        // with GONE.
        helper.setGone(R.id.tv_type, !item?.nickName.isNullOrEmpty())
        helper.setText(R.id.tv_type, item?.referSource)

        val ivAvatar = helper.getView<ImageView>(R.id.item_avatar)
        val avatarUrl = item?.photo
        ivAvatar.load(avatarUrl) {
            placeholder(R.color.ff333333)
            error(R.drawable.defaultShadowBg)
        }

    }
}
