/*
 * Hands a list of audio columns and the item_audio_listen row layout to BaseQuickAdapter, which
 * creates one row for each column in the supplied list.
 */
package com.seldeno.app.ui.adapter.audio

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.AudioColumnBean

class ListenAudioAdapter(data: MutableList<AudioColumnBean.AudioColumn>) : BaseQuickAdapter<AudioColumnBean.AudioColumn, BaseViewHolder>(R.layout.item_audio_listen, data) {
    override fun convert(helper: BaseViewHolder, item: AudioColumnBean.AudioColumn?) {

    }
}
