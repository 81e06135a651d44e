/*
 * A state that carries a BaseResult plus a nullable isCancel flag.
 */
package com.seldeno.livelib.net.state

import com.seldeno.lib.net.result.BaseResult
import com.seldeno.livelib.net.BaseState

class CollectionState : BaseState<BaseResult>() {

    /**
     * Null until a caller sets it.
     */
    var isCancel:Boolean? =null
}
