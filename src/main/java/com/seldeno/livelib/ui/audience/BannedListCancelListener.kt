/*
 * Listens for the banned-list dialog's request to cancel a chat room member's ban.
 */
package com.seldeno.livelib.ui.audience

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.seldeno.livelib.widget.BannerListDialog

class BannedListCancelListener : BannerListDialog.OnBannedListDialogListener {

    override fun cancelBanned(member: ChatRoomMember) {

    }
}
