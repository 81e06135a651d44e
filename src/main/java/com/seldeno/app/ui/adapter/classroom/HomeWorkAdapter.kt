/*
 * Binds homework rows: avatar, name, a comment marker, and either a not-finished state or the
 * finish date, time and like count. The finish status defaults to "0" when null, which routes the
 * row to the not-finished branch.
 */
package com.seldeno.app.ui.adapter.classroom

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.HomeWorkItemBean
import com.seldeno.livelib.utils.Timestamp

class HomeWorkAdapter(datas:List<HomeWorkItemBean>):BaseQuickAdapter<HomeWorkItemBean,BaseViewHolder>(R.layout.item_classroom_homework,datas) {
    override fun convert(helper: BaseViewHolder, item: HomeWorkItemBean?) {
        helper.run {
            setText(R.id.tv_user_name,item?.nickname)
            Glide.with(mContext).load(item?.photo)
                .centerCrop()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .into(getView(R.id.iv_user_thumb))
            // setGone shows the comment icon only when isComment is 1; otherwise it is
            // GONE.
            setGone(R.id.iv_comment, item?.isComment == 1)
            // The elvis binds tighter than ==, so a null finishStatus counts as "0", meaning not
            // finished.
            if (item?.finishStatus ?: "0" == "0"){//未完成
                // The placeholder "-" texts and gray icon are set before being hidden, because
                // recycled rows could otherwise keep a finished row's values.
                setTextColor(R.id.tv_homework_state,ContextCompat.getColor(mContext, R.color.ffc69c6d))
                setText(R.id.tv_date,"-")
                setText(R.id.tv_like_num,"-")
                setText(R.id.tv_homework_state,"未完成")
                setImageResource(R.id.iv_like,R.drawable.ic_homework_like_gray)
                setVisible(R.id.tv_like_num,false)
                setVisible(R.id.tv_homework_state,false)
                setVisible(R.id.tv_date,false)
                setVisible(R.id.iv_like,false)
            } else{
                setTextColor(R.id.tv_homework_state,ContextCompat.getColor(mContext, R.color.black))
                // finishTime is parsed as a number and formatted twice: as month and day into
                // tv_date, and as hour and minute into tv_homework_state.
                if (item?.finishTime?.isNotEmpty() == true){
                    setText(R.id.tv_date,Timestamp.transToString((item?.finishTime ?: "0").toLong(),"MM月dd日"))//mmdd
                    setText(R.id.tv_homework_state,Timestamp.transToString((item?.finishTime ?: "0").toLong(),"HH:mm"))//hhmm
                    setVisible(R.id.tv_like_num,true)
                    setVisible(R.id.tv_homework_state,true)
                    setVisible(R.id.tv_date,true)
                    setVisible(R.id.iv_like,true)
                } else {
                    setText(R.id.tv_date,"-")
                    setText(R.id.tv_homework_state,"-")
                    setVisible(R.id.tv_date,false)
                    setVisible(R.id.tv_homework_state,false)
                    setVisible(R.id.tv_like_num,true)
                    setVisible(R.id.iv_like,true)
                }
                // A null or "0" like count shows "-" with the gray icon. Any other value shows the
                // count with the black icon.
                setText(R.id.tv_like_num,if ((item?.zanCount ?: "0") == "0") "-" else item?.zanCount)//点赞数量
                setImageResource(R.id.iv_like,if ((item?.zanCount ?: "0") != "0") R.drawable.ic_homework_like_black else R.drawable.ic_homework_like_gray)
            }

        }
    }
}
