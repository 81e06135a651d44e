/*
 * A state that holds the list of LiveModel items.
 */
package com.seldeno.livelib.net.state

import com.seldeno.livelib.model.LiveModel
import com.seldeno.livelib.net.BaseState

/**
 * Its type argument matches the list inside getMyLive's reply.
 */
class MyLiveState : BaseState<List<LiveModel>>()
