/*
 * Draws one share poster per style in a ShareDataBean, on the IO dispatcher, and hands the
 * finished list to the dialog's banner. Each style carries JSON layout specs for the avatar, QR
 * code, course image, nickname, course name and shop name. The background is downloaded first and
 * copied onto a blank canvas, then each layer whose spec parses is drawn over it. The texts come
 * from bean.data, and the dialog supplies shareUrl, userType and resources. Only after every style
 * is drawn is bitmapList appended to, the wait dialog dismissed and the banner fed.
 */
package com.seldeno.app.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

import com.google.gson.Gson
import com.kongzue.dialog.v2.WaitDialog
import com.seldeno.app.R
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.ShareDataBean
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.utils.QRCodeUtils
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.app.utils.SystemUtils

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entry point, callable only from a coroutine; it suspends until every poster is drawn and the
 * banner is updated.
 */
internal suspend fun ShareDataBean.createShareBitmap(dialog: ShareAndLinkDialog) = dialog.drawShareBitmaps(this)

/**
 * Posters build up in a local list while on IO, so the dialog's bitmapList and banner are touched
 * only once the IO block has returned to the caller's dispatcher.
 */
private suspend fun ShareAndLinkDialog.drawShareBitmaps(bean: ShareDataBean) {
    val created = mutableListOf<Bitmap>()
    withContext(Dispatchers.IO) {
        // Each style yields one poster, moved into bitmapList in styleList order once all are
        // drawn. An empty styleList still dismisses the wait dialog and sets the banner.
        for (shareBean in bean.styleList) {
            // Each style field is a JSON string parsed into a layout spec; Gson gives null for a
            // null input, and a null spec leaves that layer out of the poster.
            val imgTypeTemp = Gson().fromJson<ShareDataBean.ImagType>(shareBean.photo, ShareDataBean.ImagType::class.java)//头像
            val nickNameTypeTemp = Gson().fromJson<ShareDataBean.TextType>(shareBean.nickName, ShareDataBean.TextType::class.java)//昵称
            val courseImgTypeTemp = Gson().fromJson<ShareDataBean.ImagType>(shareBean.courseImgPath, ShareDataBean.ImagType::class.java)//课程图片
            val courseNameTypeTemp = Gson().fromJson<ShareDataBean.TextType>(shareBean.courseName, ShareDataBean.TextType::class.java)//课程名称
            val qrCodeTemp = Gson().fromJson<ShareDataBean.ImagType>(shareBean.qrCode, ShareDataBean.ImagType::class.java)//二维码
            val shopNameTypeTemp = Gson().fromJson<ShareDataBean.TextType>(shareBean.shopName, ShareDataBean.TextType::class.java)//老师名字

            //背景
            // A background that can't be downloaded or decoded leaves this style out.
            val bgMap = loadBitmap(shareBean.posterImgPath) ?: continue
            //用户头像
            var headMap: Bitmap? = null
            // The avatar is the logged-in user's downloaded photo only when there is an avatar
            // spec, a non-empty stored "user_bean", a user info bean and a non-empty photo URL;
            // every other case with a spec uses the app logo, and no spec means no avatar.
            if (AppCache.getAppCache().isLogin) {
                if (imgTypeTemp != null) {
                    if (SharedPreferencesUtil.getString("user_bean", "").isNotEmpty()) {
                        // The user bean is looked up for the dialog's userType.
                        val userShopBean = UserApiClient.getInstance().getUserInfoBean(userType)
                        if (userShopBean != null) {
                            if (!userShopBean.photo.isNullOrEmpty()) {
                                // A photo that fails to download or decode falls back to the app
                                // logo, so headMap is set whenever imgTypeTemp is non-null.
                                val photoMap = loadBitmap(userShopBean.photo) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
                                // setUserPhoto sizes the image to the spec's width and height, and
                                // crops it round when isCircle is 1.
                                headMap = setUserPhoto(
                                    bitmap = photoMap,
                                    width = imgTypeTemp.width,
                                    height = imgTypeTemp.height,
                                    isRound = imgTypeTemp.isCircle == 1
                                )
                            } else {
                                val iconMap = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
                                headMap = setUserPhoto(
                                    bitmap = iconMap,
                                    width = imgTypeTemp.width,
                                    height = imgTypeTemp.height,
                                    isRound = imgTypeTemp.isCircle == 1
                                )
                            }
                        } else {
                            val iconMap = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
                            headMap = setUserPhoto(
                                bitmap = iconMap,
                                width = imgTypeTemp.width,
                                height = imgTypeTemp.height,
                                isRound = imgTypeTemp.isCircle == 1
                            )
                        }
                    } else {
                        val iconMap = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
                        headMap = setUserPhoto(
                            bitmap = iconMap,
                            width = imgTypeTemp.width,
                            height = imgTypeTemp.height,
                            isRound = imgTypeTemp.isCircle == 1
                        )
                    }
                }
            } else {
                if (imgTypeTemp != null) {
                    val iconMap = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
                    headMap = setUserPhoto(
                        bitmap = iconMap,
                        width = imgTypeTemp.width,
                        height = imgTypeTemp.height,
                        isRound = imgTypeTemp.isCircle == 1
                    )
                }
            }

            // The blank bitmap has the background's size and config, so drawing the background at
            // 0,0 fills it exactly; it is the bitmap the canvas writes into and the one kept as
            // the poster.
            val bufferBitmap = Bitmap.createBitmap(
                bgMap.width,
                bgMap.height,
                bgMap.config!!
            )//这里的bitmap是个空图片
            // One anti-aliased Paint serves every bitmap layer. Layers are drawn background,
            // avatar, QR code, course image, then the three texts, so later layers cover earlier
            // ones where they overlap.
            val paint = Paint()
            paint.isAntiAlias = true// 设置抗锯齿
            //创建一张底版，把背景画在上面
            val canvas = Canvas(bufferBitmap)
            canvas.drawBitmap(
                bgMap,
                0f,
                0f,
                paint
            )//把原图画上去
            //用户头像
            if (imgTypeTemp != null) {
                // Image specs compare centerX with the string "1". Centering uses the layer's own
                // width: on a 750 wide background a 100 wide avatar goes at 375 - 50 = 325. y
                // always comes from the spec.
                if (imgTypeTemp.centerX == "1") {
                    //在中间显示
                    canvas.drawBitmap(headMap!!, ((bgMap.width / 2) - (headMap.width / 2)).toFloat(), imgTypeTemp.y.toFloat(), paint)
                } else {
                    //固定位置
                    canvas.drawBitmap(headMap!!, imgTypeTemp.x.toFloat(), imgTypeTemp.y.toFloat(), paint)
                }
            }

            //二维码
            if (qrCodeTemp != null) {
                // The QR code encodes shareUrl at 300 by 300 and is then scaled to the spec's
                // width and height before placement.
                val qrBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, 300, 300, "UTF-8", "M", "1", Color.BLACK, Color.WHITE)
                val qrMap = AppShareUtils.getNewBitmap(qrBitmap, qrCodeTemp.width, qrCodeTemp.height)//大小设置
                if (qrCodeTemp.centerX == "1") {
                    //显示在中间
                    canvas.drawBitmap(qrMap, ((bgMap.width / 2) - (qrMap.width / 2)).toFloat(), qrCodeTemp.y.toFloat(), paint)
                } else {
                    //固定位置
                    canvas.drawBitmap(qrMap, qrCodeTemp.x.toFloat(), qrCodeTemp.y.toFloat(), paint)
                }
            }

            //课程图片
            if (bean.data != null && courseImgTypeTemp != null) {
                // The course image needs a non-blank path in bean.data, and a failed download
                // skips the layer rather than the poster.
                val courseImInto = if (SystemUtils.isNotBlank(bean.data?.courseImgPath)) loadBitmap(bean.data?.courseImgPath) else null
                if (courseImInto != null) {
                    val newCourseImMap = AppShareUtils.getNewBitmap(courseImInto, courseImgTypeTemp.width, courseImgTypeTemp.height)//大小设置
                    if (courseImgTypeTemp.centerX == "1") {
                        //在中间显示
                        canvas.drawBitmap(newCourseImMap!!, ((bgMap.width / 2) - (newCourseImMap.width / 2)).toFloat(), courseImgTypeTemp.y.toFloat(), paint)
                    } else {
                        //固定位置
                        canvas.drawBitmap(newCourseImMap!!, courseImgTypeTemp.x.toFloat(), courseImgTypeTemp.y.toFloat(), paint)
                    }
                }
            }

            //用户名称
            val nickPaint = TextPaint()
            if (nickNameTypeTemp != null) {
                // A null nickname becomes an empty string, which yields an empty layout.
                val nickName = bean.data.nickName ?: ""
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse.
                nickPaint.color = Color.parseColor(nickNameTypeTemp.color)
                nickPaint.textSize = nickNameTypeTemp.fontSize.toFloat()
                nickPaint.isAntiAlias = true
                var nickWidth = nickNameTypeTemp.width
                val nickMaxLines = nickNameTypeTemp.maxRow
                // Width is estimated by counting every character as fontSize pixels wide: 6
                // characters at 30 give 180.
                val nickTextWidth = nickName.length * nickNameTypeTemp.fontSize
                var lineCount = 0
                // lineCount holds an estimated line count. It is the ceiling of
                // text width over box width, capped at maxRow. Example: 10 characters at 24 gives
                // 240; in a box of 100 that is 240/100 = 2 remainder 40, so 3 lines, capped to 2
                // if maxRow is 2. A box width of 0 with non-empty text divides by zero.
                lineCount = if (nickWidth > nickTextWidth) {
                    // Shrinking the layout to the estimated text width makes centering use the
                    // text, not the box: a 400 box with text of 180 on a 750 background starts at
                    // 375 - 90 = 285.
                    nickWidth = nickTextWidth
                    1
                } else {
                    val dividesEvenly = nickTextWidth % nickWidth == 0
                    var lines = nickTextWidth / nickWidth
                    lines = if (dividesEvenly) {
                        lines
                    } else {
                        lines + 1
                    }
                    if (lines >= nickNameTypeTemp.maxRow) {
                        nickNameTypeTemp.maxRow
                    } else {
                        lines
                    }
                }

                // StaticLayout does the actual wrapping at nickWidth with maxRow lines and an end
                // ellipsis; lineCount is used only for the vertical shift below, so the two can
                // disagree.
                val nickLayout =
                    StaticLayout.Builder.obtain(nickName, 0, nickName.length, nickPaint, nickWidth).setMaxLines(nickNameTypeTemp.maxRow).setEllipsize(TextUtils.TruncateAt.END)
                        .build()
                // With centerY of 1 the block is raised by half a font size per extra line,
                // centering it on y: y 500, 3 lines, font 24 gives 500 - (2 * 24) / 2 = 476, in
                // integer arithmetic.
                val nickY = if (nickNameTypeTemp.centerY != 1) {
                    nickNameTypeTemp.y
                } else {
                    nickNameTypeTemp.y - (lineCount - 1) * nickNameTypeTemp.fontSize / 2
                }
                // Text specs compare centerX with the number 1, and centering uses the layout's
                // width after any shrink.
                if (nickNameTypeTemp.centerX == 1) {
                    // StaticLayout draws at the canvas origin, so the canvas is translated to the
                    // target point and restored so later layers use untranslated coordinates.
                    canvas.save()
                    canvas.translate((bgMap.width / 2 - nickLayout.width / 2).toFloat(), nickY.toFloat())
                    nickLayout.draw(canvas)
                    canvas.restore()
                } else {
                    canvas.save()
                    canvas.translate(nickNameTypeTemp.x.toFloat(), nickY.toFloat())
                    nickLayout.draw(canvas)
                    canvas.restore()
                }
            }

            //课程名称
            if (courseNameTypeTemp != null) {
                val courseNamePaint = TextPaint()
                courseNamePaint.color = Color.parseColor(courseNameTypeTemp.color)
                // A fontBold of 0 gives the regular face; any other value gives bold.
                if (courseNameTypeTemp.fontBold == 0) {
                    courseNamePaint.typeface = Typeface.DEFAULT
                } else {
                    courseNamePaint.typeface = Typeface.DEFAULT_BOLD
                }
                courseNamePaint.textSize = courseNameTypeTemp.fontSize.toFloat()
                courseNamePaint.isAntiAlias = true
                // Paint letter spacing is in ems, so the spec's pixel spacing is divided by the
                // font size: 4 at 20 gives 0.2.
                courseNamePaint.letterSpacing = courseNameTypeTemp.letterSpacing.toFloat() / courseNameTypeTemp.fontSize

                var courseNameWidth = courseNameTypeTemp.width
                val courseNameMaxLines = courseNameTypeTemp.maxRow
                // This block uses >= where the nickname block uses >. An exact fit gives one line
                // and the same width either way. Each character takes its font size plus the letter
                // spacing, so a spaced title still fits the width it is given.
                val courseNameTextWidth = bean.data.courseName.length * (courseNameTypeTemp.fontSize + courseNameTypeTemp.letterSpacing)
                var lineCount = 0
                // Same ceiling-and-cap line estimate as the nickname, applied to the spaced width.
                lineCount = if (courseNameWidth >= courseNameTextWidth) {
                    courseNameWidth = courseNameTextWidth
                    1
                } else {
                    val dividesEvenly = courseNameTextWidth % courseNameWidth == 0
                    var lines = courseNameTextWidth / courseNameWidth
                    lines = if (dividesEvenly) {
                        lines
                    } else {
                        lines + 1
                    }
                    if (lines >= courseNameTypeTemp.maxRow) {
                        courseNameTypeTemp.maxRow
                    } else {
                        lines
                    }
                }
                val courseNameLayoutBuilder =
                    StaticLayout.Builder.obtain(bean.data.courseName, 0, bean.data.courseName.length, courseNamePaint, courseNameWidth)
                courseNameLayoutBuilder.setMaxLines(courseNameTypeTemp.maxRow)
                courseNameLayoutBuilder.setEllipsize(TextUtils.TruncateAt.END)
                // An optional lineHeight becomes a line spacing multiplier relative to the font
                // size: 36 at 24 gives 1.5. The vertical centering below still shifts by fontSize
                // per line and ignores it.
                courseNameTypeTemp.lineHeight?.let {
                    courseNameLayoutBuilder.setLineSpacing(0.0F, it / courseNameTypeTemp.fontSize)
                }

                val courseNameLayout = courseNameLayoutBuilder.build()
                val courseNameY = if (courseNameTypeTemp.centerY != 1) {
                    courseNameTypeTemp.y
                } else {
                    courseNameTypeTemp.y - (lineCount - 1) * courseNameTypeTemp.fontSize / 2
                }
                if (courseNameTypeTemp.centerX == 1) {
                    canvas.save()
                    canvas.translate((bgMap.width / 2 - courseNameLayout.width / 2).toFloat(), courseNameY.toFloat())
                    courseNameLayout.draw(canvas)
                    canvas.restore()
                } else {
                    canvas.save()
                    canvas.translate(courseNameTypeTemp.x.toFloat(), courseNameY.toFloat())
                    courseNameLayout.draw(canvas)
                    canvas.restore()
                }
            }

            //老师名字
            if (shopNameTypeTemp != null) {
                val shopNamePaint = TextPaint()
                shopNamePaint.color = Color.parseColor(shopNameTypeTemp.color)
                shopNamePaint.textSize = shopNameTypeTemp.fontSize.toFloat()
                shopNamePaint.isAntiAlias = true

                var shopNameWidth = shopNameTypeTemp.width
                // The shop name is measured like the nickname, at fontSize per character with no
                // letter spacing, and it has no bold or line-height options.
                val shopNameTextWidth = bean.data.shopName.length * shopNameTypeTemp.fontSize
                val shopNameMaxLines = shopNameTypeTemp.maxRow
                var lineCount = 0
                // An exact fit counts as one line, as with the course name; otherwise the ceiling
                // of width over box width, capped at maxRow.
                lineCount = if (shopNameWidth >= shopNameTextWidth) {
                    shopNameWidth = shopNameTextWidth
                    1
                } else {
                    val dividesEvenly = shopNameTextWidth % shopNameWidth == 0
                    var lines = shopNameTextWidth / shopNameWidth
                    lines = if (dividesEvenly) {
                        lines
                    } else {
                        lines + 1
                    }
                    if (lines >= shopNameTypeTemp.maxRow) {
                        shopNameTypeTemp.maxRow
                    } else {
                        lines
                    }
                }
                val shopNameLayoutBuilder =
                    StaticLayout.Builder.obtain(bean.data.shopName, 0, bean.data.shopName.length, shopNamePaint, shopNameWidth)
                shopNameLayoutBuilder.setMaxLines(shopNameTypeTemp.maxRow)
                shopNameLayoutBuilder.setEllipsize(TextUtils.TruncateAt.END)

                val shopNameLayout = shopNameLayoutBuilder.build()
                val shopNameY = if (shopNameTypeTemp.centerY != 1) {
                    shopNameTypeTemp.y
                } else {
                    shopNameTypeTemp.y - (lineCount - 1) * shopNameTypeTemp.fontSize / 2
                }
                if (shopNameTypeTemp.centerX == 1) {
                    canvas.save()
                    canvas.translate((bgMap.width / 2 - shopNameLayout.width / 2).toFloat(), shopNameY.toFloat())
                    shopNameLayout.draw(canvas)
                    canvas.restore()
                } else {
                    canvas.save()
                    canvas.translate(shopNameTypeTemp.x.toFloat(), shopNameY.toFloat())
                    shopNameLayout.draw(canvas)
                    canvas.restore()
                }
            }
            // A poster is kept only once all its layers are drawn. A style whose background fails
            // never reaches this point.
            created.add(bufferBitmap)
        }
    }
    // This runs after withContext returns. The new posters are appended, so anything already in
    // bitmapList stays ahead of them.
    bitmapList.addAll(created)
    // The wait dialog is closed even when no poster was made, and the banner then gets the whole
    // list.
    WaitDialog.dismiss()
    mbind.banner.setDatas(bitmapList)
}

/**
 * A null or malformed URL throws MalformedURLException, an IOException, so it yields null just
 * like a failed download. Data that is not an image decodes to null, and the stream is closed
 * either way.
 */
private fun loadBitmap(url: String?): Bitmap? = try {
    URL(url).openStream().use { BitmapFactory.decodeStream(it) }
} catch (e: IOException) {
    null
}
