/*
 * Turns touches on chat rows into the audience fragment's ban popup. A withdraw touch opens the
 * popup at once by account. A banned touch first fetches that account's member record for the
 * fragment's room, and the popup opens later in the callback.
 */
package com.seldeno.livelib.ui.audience

import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.seldeno.livelib.adapter.ChatAdapter

class ChatContentListener(val fragment: ChatAudienceFragment)
    : ChatAdapter.OnChatContentListener {

    override fun onWithDraw(
        account: String,
        event: MotionEvent?,
        position: Int,
        timestamp: Long,
        itemVew: View
    ) {
        // Differs from the banned-touch path only by the extra trailing true flag.
        fragment.initBannedPop(account, event, position, itemVew, false, true)
    }

    override fun onBannedTouch(
        account: String,
        event: MotionEvent?,
        position: Int,
        itemView: View
    ) {
        // The fetch is asynchronous, so the failure toasts read the fragment's context and return
        // silently if it has become null by then.
        NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(fragment.mRoomId, listOf(account))
                .setCallback(object : RequestCallback<List<ChatRoomMember>> {

                    override fun onFailed(code: Int) {
                        val context = fragment.context ?: return
                        Toast.makeText(context, "code$code", Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onException(exception: Throwable?) {
                        val context = fragment.context ?: return
                        Toast.makeText(context, exception?.message ?: "exception", Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onSuccess(members: List<ChatRoomMember>?) {
                        members?.let {
                            if (it.isNotEmpty()) {
                                // When a member is found, only managers get the popup, seeded with
                                // that member and its muted flag; others see nothing.
                                if (fragment.isManager) fragment.initBannedPop(
                                    it[0],
                                    event, position, itemView, it[0].isMuted
                                )
                            } else {
                                // An empty result opens the popup by account with muted set to
                                // false; a null list opens nothing.
                                fragment.initBannedPop(account, event, position, itemView, false)
                            }
                        }
                    }
                })
    }
}
