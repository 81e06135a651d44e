/*
 * Hands a list of video chapters and the item_course_vidio_chapter row layout to BaseQuickAdapter,
 * which creates one row per chapter in that list.
 */
package com.seldeno.app.ui.adapter.audio

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.VidioChapterBean

class ChaptersAdapter(datas: MutableList<VidioChapterBean.VidioChapter>) : BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder>(R.layout.item_course_vidio_chapter, datas) {
    override fun convert(helper: BaseViewHolder, item: VidioChapterBean.VidioChapter?) {

    }
}
