/*
 * Binds invite records into rows that show a formatted date, a nickname and an avatar; type
 * decides which timestamp is shown and whether it carries a join-time label. The avatar loads
 * asynchronously through Coil's shared image loader, with a color placeholder while loading and a
 * default drawable on failure.
 */
package com.seldeno.app.ui.adapter.proxy

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.InviteRecordBean
import com.seldeno.livelib.utils.Timestamp

class ProxyCustomAdapter(private var type: Int, datas: MutableList<InviteRecordBean?>) : BaseQuickAdapter<InviteRecordBean?, BaseViewHolder>(R.layout.item_proxy_custom, datas) {

    override fun convert(helper: BaseViewHolder, item: InviteRecordBean?) {
        // Type 0 formats createTime and every other type formats activeTime; the Elvis applies
        // inside each branch, so a null item or a null time becomes 0L.
        val date: String =
            Timestamp.transToString(if (type == 0) item?.createTime ?: 0L else item?.activeTime
                ?: 0L, "yyyy-MM-dd HH:mm")
        // Only type 1 gets the label prefix, so type 2, for example, shows activeTime with no
        // label.
        helper.setText(R.id.tv_date, if (type == 1) "加入时间：$date" else date)
        helper.setText(R.id.tv_name, item?.nickName)
        val avatarView = helper.getView<ImageView>(R.id.item_avatar)

        val imgPath = item?.photo
        avatarView.context.imageLoader.enqueue(
            ImageRequest.Builder(avatarView.context)
                .data(imgPath)
                .target(avatarView)
                .placeholder(R.color.ff333333)
                .error(R.drawable.defaultShadowBg)
                .build()
        )
    }
}
