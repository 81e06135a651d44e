/*
 * Banner adapter that shows poster bitmaps which are already in memory, one per page at full size.
 * Holders are built from ItemPosterListBinding with the root forced to fill the page. Binding sets
 * the bitmap directly, with no loading step.
 */
package com.seldeno.app.ui.adapter.poster

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.seldeno.app.databinding.ItemPosterListBinding
import com.youth.banner.adapter.BannerAdapter

class SharePosterAdapter(private val context: Context, datas: MutableList<Bitmap>) : BannerAdapter<Bitmap, SharePosterAdapter.PosterViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PosterViewHolder {
        val bind = ItemPosterListBinding.inflate(LayoutInflater.from(context), parent, false)
        // The root's params are replaced with MATCH_PARENT width and height so that every poster
        // page fills the banner.
        val layoutParams = bind.root.layoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        bind.root.layoutParams = layoutParams
        return PosterViewHolder(bind)
    }

    override fun onBindView(holder: PosterViewHolder, data: Bitmap?, position: Int, size: Int) {
        // A null bitmap leaves the image view empty.
        holder.bind.ivBanner.setImageBitmap(data)
    }

    class PosterViewHolder(itemView: ViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * The cast ties this holder to ItemPosterListBinding; any other binding throws
         * ClassCastException.
         */
        var bind: ItemPosterListBinding = itemView as ItemPosterListBinding
    }


}
