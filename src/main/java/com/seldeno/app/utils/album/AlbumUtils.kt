/*
 * Configures and opens the PictureSelector image gallery. initWeChatStyle fills a caller-supplied
 * PictureParameterStyle with colours, texts and drawables for a dark title bar. openAlbum then
 * hands that same object to PictureSelector, along with the WeChat theme and a Glide image engine.
 * The caller owns the style object, so the style only takes effect if initWeChatStyle runs on it
 * before openAlbum. The picked images arrive asynchronously through the supplied
 * OnResultCallbackListener.
 */
package com.seldeno.app.utils.album

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.seldeno.app.R
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine

object AlbumUtils {

    /**
     * Changes the passed style in place and returns nothing. Every field is plainly overwritten,
     * so calling it again on the same object gives the same result. The context is used only to
     * resolve colour resources.
     */
    fun initWeChatStyle(
        context: Context,
        mPictureParameterStyle: PictureParameterStyle
    ) {
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true
        // The complete-button label is hard-coded here rather than read from a string resource, so
        // it does not follow the device locale.
        mPictureParameterStyle.pictureCompleteText = "确认"
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        mPictureParameterStyle.isOpenCheckNumStyle = true
        // The same #393a3e colour is also used for the title bar and for the navigation bar set at
        // the end, so change all three together to keep them matching.
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e")
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        // Colour fields take resolved ARGB ints, which ContextCompat.getColor provides, while the
        // drawable and style fields below take resource ids directly.
        mPictureParameterStyle.pictureContainerBackgroundColor =
            ContextCompat.getColor(context, R.color.app_color_f6)
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close
        mPictureParameterStyle.pictureTitleTextColor =
            ContextCompat.getColor(context, R.color.picture_color_white)
        mPictureParameterStyle.pictureRightDefaultTextColor =
            ContextCompat.getColor(context, R.color.picture_color_white)
        mPictureParameterStyle.pictureRightSelectedTextColor =
            ContextCompat.getColor(context, R.color.picture_color_white)
        // The first drawable is for the unselected state and the second for the selected state.
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle =
            R.drawable.picture_send_button_default_bg
        mPictureParameterStyle.pictureCompleteBackgroundStyle =
            R.drawable.picture_send_button_bg
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back
        mPictureParameterStyle.pictureBottomBgColor =
            ContextCompat.getColor(context, R.color.picture_color_grey)
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval
        mPictureParameterStyle.picturePreviewTextColor =
            ContextCompat.getColor(context, R.color.picture_color_white)
        mPictureParameterStyle.pictureUnPreviewTextColor =
            ContextCompat.getColor(context, R.color.picture_color_9b)
        mPictureParameterStyle.pictureCompleteTextColor =
            ContextCompat.getColor(context, R.color.picture_color_fa632d)
        mPictureParameterStyle.pictureUnCompleteTextColor =
            ContextCompat.getColor(context, R.color.picture_color_9b)
        mPictureParameterStyle.picturePreviewBottomBgColor =
            ContextCompat.getColor(context, R.color.picture_color_half_grey)
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle =
            R.drawable.picture_icon_delete
        mPictureParameterStyle.pictureOriginalControlStyle =
            R.drawable.picture_original_wechat_checkbox
        mPictureParameterStyle.pictureOriginalFontColor =
            ContextCompat.getColor(context, R.color.white)
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e")
    }


    /**
     * Opens an images-only gallery. maxCount sets the selection cap and also picks the mode:
     * maxCount 1 gives single selection, and 9 gives multiple selection of up to 9. A maxCount of
     * 0 or less also falls into single mode.
     */
    fun openAlbum(
        activity: Activity,
        mPictureParameterStyle: PictureParameterStyle,
        maxCount: Int,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        // The activity hosts the selector screen, and the chosen LocalMedia items are delivered to
        // the listener passed to forResult.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_WeChat_style)
            .setPictureStyle(mPictureParameterStyle)
            .imageEngine(GlideEngine.createGlideEngine())
            // 2 = multiple selection, 1 = single selection
            .maxSelectNum(maxCount).selectionMode(if (maxCount > 1) 2 else 1)
            .isPreviewImage(true)
            .isPreviewEggs(true)
            .forResult(onResultCallbackListener)
    }

}
