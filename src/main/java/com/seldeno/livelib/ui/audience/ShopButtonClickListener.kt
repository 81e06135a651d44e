/*
 * On click, calls hideMoreAndShowDialog on the emoji keyboard, then loads a shop list dialog and
 * shows it in the fragment's child manager. A chosen shop item is forwarded through
 * sendCustomMessage with code 0.
 */
package com.seldeno.livelib.ui.audience

import android.view.View

import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.widget.ShopListDialog

class ShopButtonClickListener(val fragment: ChatAudienceFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.emojiKeyboard.hideMoreAndShowDialog()
        val dialog = ShopListDialog()
        // A null userInfoService yields an empty token rather than skipping the load.
        dialog.getShopData(
                fragment.userInfoService?.getUpdateToken() ?: "",
                fragment.produceId
        )
        dialog.show(fragment.childFragmentManager, "shop")
        dialog.setOnShopListDialogListener(object : ShopListDialog.OnShopListDialogListener {
            override fun sendShopMessage(shopModel: ShopModel) {
                fragment.sendCustomMessage(0, shopModel)
            }
        })
    }
}
