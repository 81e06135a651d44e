/*
 * Renders one LelinkServiceInfo row as a BaseCustomView. It inflates the item binding, shows the
 * entry's name, and on click asks the LelinkSourceSDK singleton to connect to the item from
 * getItem.
 */
package com.seldeno.videoplayer.bottomsheet

import android.content.Context
import android.view.View
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.seldeno.lib.base.custom.BaseCustomView
import com.seldeno.videoplayer.databinding.ItemTvScreenBinding

class TVScreenViewHolder(context: Context) : BaseCustomView<ItemTvScreenBinding, LelinkServiceInfo>(context) {

    override fun getViewBind(): ItemTvScreenBinding {
        // Inflates without attaching to parentGroup.
        return ItemTvScreenBinding.inflate(inflater, parentGroup, false)
    }

    override fun setDateToView(item: LelinkServiceInfo?, data: List<LelinkServiceInfo>, position: Int) {
        // A null item sets null text, which leaves the label empty.
        bind.itemTvScreen.text = item?.name
    }

    override fun onClick(view: View) {
        LelinkSourceSDK.getInstance().connect(getItem())
    }
}
