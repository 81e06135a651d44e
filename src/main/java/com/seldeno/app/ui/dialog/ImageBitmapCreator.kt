/*
 * Builds share-poster bitmaps from a SharePosterDataBean and shows them in a ShareAndLinkDialog's
 * banner. The createPosterBitmap extension wraps a new ImageBitmapCreator and calls create. On the
 * IO dispatcher, create downloads each style's background, copies it onto a fresh canvas, and
 * layers the course cover, user avatar, QR code and text fields using the dialog's drawImg,
 * drawTxt and setUserPhoto. The finished posters are then appended to bitmapList, the wait dialog
 * is closed and the banner is refreshed, so create must be called from a coroutine.
 */
package com.seldeno.app.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.kongzue.dialog.v2.WaitDialog
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.SharePosterDataBean
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.QRCodeUtils
import com.seldeno.app.utils.SystemUtils
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharePosterDataBean.createPosterBitmap(dialog: ShareAndLinkDialog) = ImageBitmapCreator(dialog, bean = this).create()

class ImageBitmapCreator(
    private val dialog: ShareAndLinkDialog,
    private val bean: SharePosterDataBean
) {
    suspend fun create() {
        // Posters are gathered here rather than straight into bitmapList, so the dialog's list
        // changes only after withContext returns.
        val created = mutableListOf<Bitmap>()
        withContext(Dispatchers.IO) {
            val data = bean.dataInfo
            val paint = Paint()
            paint.isAntiAlias = true
            // The avatar is loaded at most once per create call and reused by every style that has
            // a photo slot.
            var userPhoto: Bitmap? = null

            // Posters reach the banner in styleList order, and a style with a blank background
            // produces no poster.
            for (style in bean.styleList) {
                // 海报背景图片
                val posterImgPath = style.posterImgPath
                if (!SystemUtils.isBlank(posterImgPath)) {
                    // A background that can't be downloaded or decoded leaves this style out.
                    val posterImg = load(posterImgPath) ?: continue

                    // Drawing goes onto a new bitmap with the background's size and config, and
                    // the background's width is passed to every draw call as the poster width.
                    val bitmap = Bitmap.createBitmap(posterImg.width, posterImg.height, posterImg.config!!)
                    val canvas = Canvas(bitmap)
                    canvas.drawBitmap(posterImg, 0F, 0F, paint)

                    // 封面图片
                    val courseImgPath = style.courseImgPath
                    // A negative x turns the cover slot off, and the cover is skipped without
                    // error when the data has no cover path or the download fails.
                    if (courseImgPath != null && courseImgPath.x >= 0) {
                        val course = if (SystemUtils.isNotBlank(data.courseImgPath)) load(data.courseImgPath) else null
                        if (course != null) {
                            val courseImg = AppShareUtils.getNewBitmap(
                                course,
                                courseImgPath.width,
                                courseImgPath.height
                            )
                            dialog.drawImg(canvas, courseImgPath, courseImg, posterImg.width, paint)
                        }
                    }

                    // 用户头像
                    val photo = style.photo
                    if (photo != null && photo.x >= 0) {
                        if (userPhoto == null) {
                            // A blank photo path or a failed download both fall back to the app
                            // logo, so userPhoto is set before it is used below.
                            userPhoto = if (SystemUtils.isBlank(data.photo)) {
                                BitmapFactory.decodeResource(dialog.resources, R.mipmap.ic_app_logo)
                            } else {
                                load(data.photo) ?: BitmapFactory.decodeResource(dialog.resources, R.mipmap.ic_app_logo)
                            }
                        }
                        // The crop flag is true only when isCircle equals 1.
                        val photoImg = dialog.setUserPhoto(userPhoto!!, photo.width, photo.height, photo.isCircle == 1)
                        dialog.drawImg(canvas, photo, photoImg!!, posterImg.width, paint)
                    }

                    // 二维码
                    val qrCode = style.qrCode
                    // Unlike the other image slots, the QR slot is enabled by a positive width and
                    // height rather than by x; it encodes dialog.shareUrl at 300 by 300 before
                    // getNewBitmap sizes it to the slot.
                    if (qrCode != null && qrCode.width > 0 && qrCode.height > 0) {
                        val qrBitmap = QRCodeUtils.createQRCodeBitmap(dialog.shareUrl, 300, 300, "UTF-8", "M", "1", Color.BLACK, Color.WHITE)
                        val qrImg = AppShareUtils.getNewBitmap(qrBitmap, qrCode.width, qrCode.height)
                        dialog.drawImg(canvas, qrCode, qrImg, posterImg.width, paint)
                    }

                    // 用户昵称
                    val nickName = style.nickName
                    // Text is drawn in the order nickname, course name, shop name, then content,
                    // so where slots overlap, later text covers earlier text.
                    if (nickName != null) {
                        dialog.drawTxt(canvas, nickName, data.nickName, posterImg.width)
                    }

                    // 课程名称
                    val courseName = style.courseName
                    if (courseName != null) {
                        dialog.drawTxt(canvas, courseName, data.courseName, posterImg.width)
                    }

                    // 店铺名称
                    val shopName = style.shopName
                    if (shopName != null) {
                        dialog.drawTxt(canvas, shopName, data.shopName, posterImg.width)
                    }

                    // 文本内容
                    val content = style.content
                    if (content != null) {
                        dialog.drawTxt(canvas, content, data.content, posterImg.width)
                    }
                    created.add(bitmap)
                }
            }
        }

        // This runs only after every style has been rendered, back on the caller's dispatcher,
        // which also moves the posters into bitmapList, the list the banner shows.
        dialog.bitmapList.addAll(created)
        // This runs even when no poster was created, and the banner then shows whatever bitmapList
        // already held.
        WaitDialog.dismiss()
        dialog.mbind.banner.setDatas(dialog.bitmapList)
    }

    // This is a blocking network read, so it is only called inside the IO block; an IOException or
    // undecodable data gives null.
    private fun load(url: String?): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
