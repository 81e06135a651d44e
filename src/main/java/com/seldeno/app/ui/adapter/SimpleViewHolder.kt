/*
 * Holds the nested ry_item RecyclerView, found once per inflated row, for HomeMenuAdapter.
 */
package com.seldeno.app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seldeno.app.R

class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ryItem: RecyclerView = itemView.findViewById(R.id.ry_item)!!
}
