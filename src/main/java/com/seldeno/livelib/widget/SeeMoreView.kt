package com.seldeno.livelib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.seldeno.livelib.databinding.ViewSeemoreBinding

/**
 * A text folded to a few lines, with a "查看更多" row that unfolds it and folds it back. The hidden
 * line-count text measures the full text, so the row only shows when there is more to see.
 */
class SeeMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bind = ViewSeemoreBinding.inflate(LayoutInflater.from(context), this, true)
    private var expanded = false

    init {
        bind.viewSeemoreTvlinecount.visibility = View.INVISIBLE
        bind.viewSeemoreLlMore.visibility = View.GONE
        bind.viewSeemoreLlMore.setOnClickListener {
            expanded = !expanded
            showFolding()
        }
    }

    fun setText(text: CharSequence) {
        expanded = false
        bind.viewSeemoreTvcontent.text = text
        bind.viewSeemoreTvlinecount.text = text
        bind.viewSeemoreTvlinecount.post {
            val folds = bind.viewSeemoreTvlinecount.lineCount > MAX_LINES
            bind.viewSeemoreLlMore.visibility = if (folds) View.VISIBLE else View.GONE
            if (folds) showFolding() else bind.viewSeemoreTvcontent.maxLines = Int.MAX_VALUE
        }
    }

    private fun showFolding() {
        bind.viewSeemoreTvcontent.maxLines = if (expanded) Int.MAX_VALUE else MAX_LINES
        bind.viewSeemoreTvSeemore.text = if (expanded) "收起" else "查看更多"
        bind.viewSeemoreIvArrow.rotation = if (expanded) 180f else 0f
    }

    companion object {
        private const val MAX_LINES = 3
    }
}
