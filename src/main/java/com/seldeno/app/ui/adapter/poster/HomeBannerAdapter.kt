/*
 * Banner adapter that shows each image URL string at full size, loaded asynchronously with Coil.
 * onCreateHolder inflates the item binding and forces its root to fill the page. onBindView
 * enqueues one Coil request per bind, aimed at that holder's ImageView.
 */
package com.seldeno.app.ui.adapter.poster

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.seldeno.app.R
import com.seldeno.app.databinding.ItemBannerHomeBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(private val context: Context, datas: MutableList<String>) : BannerAdapter<String, HomeBannerAdapter.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val bind = ItemBannerHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        // The inflated root's params are overridden to MATCH_PARENT in both directions so that
        // each page fills the whole banner, whatever the layout file sets.
        val layoutParams = bind.root.layoutParams
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        bind.root.layoutParams = layoutParams
        return BannerViewHolder(bind)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        val imageView = holder.bind.ivBanner
        val imageLoader = Coil.imageLoader(imageView.context)
        // The request targets the holder's own ImageView, so the result lands in whichever view is
        // bound.
        val request = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)
            .apply {
                // The same drawable shows while loading and replaces the image if loading fails.
                placeholder(R.drawable.backgroud_home)
                error(R.drawable.backgroud_home)
            }
            .build()
        // enqueue returns at once; the image is set on the target view when loading ends.
        imageLoader.enqueue(request)
    }

    class BannerViewHolder(itemView: ViewBinding) : RecyclerView.ViewHolder(itemView.root) {
        /**
         * The cast ties this holder to ItemBannerHomeBinding; passing any other binding throws
         * ClassCastException.
         */
        var bind: ItemBannerHomeBinding = itemView as ItemBannerHomeBinding
    }

}
