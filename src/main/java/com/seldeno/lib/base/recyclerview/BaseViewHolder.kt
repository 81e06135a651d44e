package com.seldeno.lib.base.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.seldeno.lib.base.custom.BaseCustomView
import com.seldeno.lib.base.custom.ICustomView

/**
 * Holder whose item view is a [BaseCustomView]; adapters bind rows through [view].
 */
class BaseViewHolder(itemView: BaseCustomView<*, *>) : RecyclerView.ViewHolder(itemView) {
    val view: ICustomView<Any?> = itemView
}
