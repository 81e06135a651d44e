/*
 * Snapshots a view into a new Bitmap and passes it to a callback. On API 26 and later, PixelCopy
 * copies the view's area from the window surface and delivers the result asynchronously on the
 * main thread. On older versions the view is drawn synchronously into an RGB_565 bitmap, which has
 * no alpha channel.
 */
package com.seldeno.app.utils.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

object BlurTool {

    fun captureView(view: View, window: Window, bitmapCallback: ((bitmap: Bitmap) -> Unit)) {
        // Bitmap.createBitmap throws if the view has not been laid out yet and its width or height
        // is zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //API 26
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locations = IntArray(2)
            view.getLocationInWindow(locations)
            // The source rectangle is in window coordinates: a 300x200 view at (10, 50) copies
            // Rect(10, 50, 310, 250). If the copy fails, the callback is never invoked.
            PixelCopy.request(
                window, Rect(
                    locations[0], locations[1], locations[0] + view.width,
                    locations[1] + view.height
                ), bitmap,
                {
                    if (it == PixelCopy.SUCCESS) {
                        bitmapCallback(bitmap)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } else {
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas before handing it to the callback.
            canvas.setBitmap(null)
            bitmapCallback(bitmap)
        }
    }
}
