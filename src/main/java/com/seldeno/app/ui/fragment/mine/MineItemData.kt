/*
 * A mutable holder for one menu entry: a label, a drawable, a numeric user type, a web flag and a
 * URL, each with a default.
 */
package com.seldeno.app.ui.fragment.mine

import com.seldeno.app.R

class MineItemData(
        var itemName: String = "",
        var itemRes: Int = R.drawable.icon_mine_classroom,
        var userType: Int = 1,
        var isWebPager: Boolean = true,
        var webUrl: String = ""
)
