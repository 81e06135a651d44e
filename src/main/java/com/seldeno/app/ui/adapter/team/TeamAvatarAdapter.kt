/*
 * Shows one avatar per URL string in a row, loading each through Coil. The same user-avatar
 * drawable serves as both placeholder and error image, so a missing or failed URL leaves the
 * default avatar visible.
 */
package com.seldeno.app.ui.adapter.team

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R

class TeamAvatarAdapter(datas: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_team_avatar, datas) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ivAvatar.context.imageLoader.enqueue(
            ImageRequest.Builder(ivAvatar.context)
                .data(item)
                .target(ivAvatar)
                .error(R.drawable.icon_user_avatar)
                .placeholder(R.drawable.icon_user_avatar)
                .build()
        )
    }
}
