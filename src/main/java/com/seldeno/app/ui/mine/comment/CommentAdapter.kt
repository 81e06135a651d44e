/*
 * Fills each row of the comment list with the commenter's avatar, name, date and text, plus a
 * reply block and a line naming the course the comment came from. The reply block's author comes
 * from the userInfoBean held by UserApiClient. The reply and delete controls switch on whether the
 * comment carries a replyCommentUuid. Taps on them go to the adapter's child-click listener.
 */
package com.seldeno.app.ui.mine.comment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.CommentModel
import com.seldeno.app.utils.AppUtils
import com.seldeno.lib.utils.loadRoundUserAvatar
import com.seldeno.livelib.utils.SpannableUtils
import com.seldeno.livelib.utils.Timestamp
import okhttp3.internal.toLongOrDefault

class CommentAdapter(data: MutableList<CommentModel>) :
    BaseQuickAdapter<CommentModel, BaseViewHolder>(R.layout.item_comment, data) {
    override fun convert(helper: BaseViewHolder, item: CommentModel?) {
        helper.getView<ImageView>(R.id.iv_user_avatar).loadRoundUserAvatar(mContext, item?.photo ?: "")
        // The reply author's avatar and name come from UserApiClient's userInfoBean, not from the
        // comment, so every row shows the same person.
        helper.getView<ImageView>(R.id.iv_teacher_avatar).loadRoundUserAvatar(mContext, UserApiClient.getInstance().userInfoBean?.photo ?: "")
        helper.setText(R.id.tv_user_name, item?.nickName)
        helper.setText(
            R.id.tv_user_comment_date,
            Timestamp.transToString((item?.commentTime ?: "0").toLongOrDefault(0), "MM月dd日 HH:mm")
        )
        helper.setText(R.id.tv_user_comment, item?.content)
        helper.setText(R.id.tv_teacher_comment, item?.replyContent)
        helper.setText(R.id.tv_teacher_name, UserApiClient.getInstance().userInfoBean?.nickName)
        // Without a replyCommentUuid the reply button shows and the reply block is removed. With
        // one, the reply block and the delete icon show instead. setVisible keeps the icon's space
        // when it is hidden.
        helper.setGone(R.id.btn_replay, item?.replyCommentUuid.isNullOrEmpty())
        helper.setGone(R.id.cl_teacher, !item?.replyCommentUuid.isNullOrEmpty())
        helper.setVisible(R.id.iv_delete, !item?.replyCommentUuid.isNullOrEmpty())

        // A null courseType is looked up as 0.
        val courseName = AppUtils.getCoursewareName(item?.courseType ?: 0)
        val tag = String.format("引用【%s】",courseName)
        val appendText = String.format(mContext.getString(R.string.format_comment), courseName, item?.title)
        helper.setText(R.id.tv_from, SpannableUtils.colorText(appendText, tag, mContext.getColor(R.color.ffc69c6d)))
        helper.setGone(R.id.tv_from, true)
        // Whatever child-click listener is set on this adapter must branch on these three ids.
        helper.addOnClickListener(R.id.iv_delete, R.id.btn_replay,R.id.tv_from)
    }
}
