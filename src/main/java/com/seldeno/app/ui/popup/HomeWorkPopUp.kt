/*
 * Shows a popup that loads a homework web page into a ProgressWebView, with the four identifiers
 * from the constructor passed as query parameters. The page load and a height cap are both set up
 * once in init, so the URL stays fixed for the life of the popup. The popup slides in from the top
 * and slides back out to the top. Both showing and dismissing go through overrides that first tell
 * an optional PopupShowHideListener and then let the base class run.
 */
package com.seldeno.app.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.seldeno.app.R
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.webview.remotewebview.progressbar.ProgressWebView
import com.seldeno.lib.Constants
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class HomeWorkPopUp(
    context: Context,
    classroomUserUuid: String,
    productUuid: String,
    parentProductUuid: String,
    parentProductType: String
) :
    BasePopupWindow(context) {
    private var showHideListener: PopupShowHideListener? = null

    private var classroomUserUuid: String = ""

    private var productUuid: String = ""

    private var parentProductType: String = ""

    private var parentProductUuid: String = ""

    /**
     * The constructor values are copied into fields before anything else, and setContentView must
     * run before findViewById, because the web view is looked up inside the inflated popup layout.
     */
    init {
        this.classroomUserUuid = classroomUserUuid
        this.productUuid = productUuid
        this.parentProductType = parentProductType
        this.parentProductUuid = parentProductUuid
        // 设置对外展示的view,可以传入layoutId，也可以传入View
        setContentView(createPopupById(R.layout.popup_homework))
        // 获取控件（这里获取的是在setContentView中返回的view），然后加载页面
        findViewById<ProgressWebView>(R.id.web_view).loadUrl(
            Constants.HOME_WORK_HTML + "?classroomUserUuid=$classroomUserUuid&productUuid=$productUuid&parentProductUuid=$parentProductUuid&parentProductType=$parentProductType"
        )

        // The height cap is four fifths of the screen height after taking off a 56dp bar and the
        // status bar, using integer math. For example, a 2000px screen with 168px for 56dp and a
        // 60px status bar gives (2000 - 168 - 60) * 4 / 5 = 1417px.
        setMaxHeight((SystemUtils.getScreenHeight(context) - AutoSizeUtils.dp2px(
            context, 56f
        ) - SystemUtils.getStatusHeight(context)) * 4 / 5)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.TOP))
            .toDismiss(object : AnimationHelper.OnAnimationCreateListener() {
                override fun onAnimationCreated(animation: Animation) {
                }
            })
    }

    /**
     * The listener hears startShow before the base class begins showing; with no listener set,
     * only the base call happens.
     */
    override fun showPopupWindow(anchorView: View?) {
        showHideListener?.startShow()
        super.showPopupWindow(anchorView)
    }

    /**
     * The same order applies when closing: startHide fires before the base dismiss, whether or not
     * the dismiss is animated.
     */
    override fun dismiss(animateDismiss: Boolean) {
        showHideListener?.startHide()
        super.dismiss(animateDismiss)
    }

    fun setShowHideListener(listener: PopupShowHideListener) {
        this.showHideListener = listener
    }

    interface PopupShowHideListener {
        fun startShow()
        fun startHide()
    }
}
