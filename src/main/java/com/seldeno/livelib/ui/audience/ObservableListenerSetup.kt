/*
 * Wires a StateLiveData listener for the audience fragment. Success finishes a pending message
 * withdraw, and failures and exceptions show a toast only when they carry a message.
 */
package com.seldeno.livelib.ui.audience

import com.seldeno.lib.net.livedata.StateLiveData
import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.utils.toast

class ObservableListenerSetup(private val fragment: ChatAudienceFragment)
    : (StateLiveData<BaseResult>.ListenerBuilder) -> Unit {

    override fun invoke(builder: StateLiveData<BaseResult>.ListenerBuilder) = with(builder) {
        onSuccess {
            // A value of -1 means no withdraw is pending. The time is read before removal, and the
            // list and the adapter drop the same index so they stay aligned.
            if (fragment.lastWithDrawIndex != -1) {
                fragment.sendWthDrawMessage(
                    fragment.messageModelList[fragment.lastWithDrawIndex].time
                )
                fragment.messageModelList.removeAt(fragment.lastWithDrawIndex)
                fragment.chatAdapter.removeMessage(fragment.lastWithDrawIndex)
                fragment.lastWithDrawIndex = -1
            }
        }

        onFailed { _, s ->
            s?.let { fragment.requireContext().toast(it) }
        }

        onException {
            it.message?.let { fragment.requireContext().toast(it) }
        }
    }
}
