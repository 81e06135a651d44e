/*
 * Pairs an optional display name with a VideoEffect filter type, both copied from the constructor
 * arguments.
 */
package com.seldeno.livelib.model

import com.netease.vcloud.video.effect.VideoEffect

//特效模型
class FilterModel(name: String?, type: VideoEffect.FilterType) {
    var name: String? = null//类型名称
    var type: VideoEffect.FilterType = VideoEffect.FilterType.none//特效类型

    init {
        this.name = name
        this.type = type
    }
}
