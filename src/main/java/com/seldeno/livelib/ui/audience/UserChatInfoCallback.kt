/*
 * Receives the result of a chat user-info update and does nothing on success, failure or
 * exception.
 */
package com.seldeno.livelib.ui.audience

import com.netease.nimlib.sdk.RequestCallback

/**
 * 用户信息更新回调
 */
class UserChatInfoCallback:RequestCallback<Void> {
    override fun onSuccess(param: Void?) {

    }

    override fun onFailed(code: Int) {

    }

    override fun onException(exception: Throwable?) {

    }

}
