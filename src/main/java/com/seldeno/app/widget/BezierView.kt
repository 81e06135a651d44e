/*
 * Draws a header shape filled with a vertical two-color gradient, with its bottom edge curving
 * downward below the status bar area, and asks for enough height to contain the curve. The
 * constructors prepare the paint and path and call ScreenUtil.init before onDraw reads the screen
 * width. onDraw appends the outline, applies the gradient and fills it, while onMeasure records
 * its results in mWidth and mHeight.
 */
package com.seldeno.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.seldeno.app.utils.DeviceUtils

import me.jessyan.autosize.utils.AutoSizeUtils

class BezierView : View {
    private lateinit var path: Path
    private lateinit var paint: Paint
    private var mWidth = 0
    private var mHeight = 0

    constructor(context: Context) : super(context) {
        ScreenUtil.init(context)
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.strokeWidth = 30f
        paint.isAntiAlias = true
        path = Path()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ScreenUtil.init(context)
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.strokeWidth = 30f
        paint.isAntiAlias = true
        path = Path()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ScreenUtil.init(context)
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.strokeWidth = 30f
        paint.isAntiAlias = true
        path = Path()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        ScreenUtil.init(context)
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.strokeWidth = 30f
        paint.isAntiAlias = true
        path = Path()
    }

    /**
     * The sides end 82.5dp below the status bar and the control point sits 110dp below it, so the
     * curve's middle lies halfway, at 96.25dp. At density 2 with a 50px status bar, the sides
     * reach 215px, the control point 270px and the centre 242.5px.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.moveTo(0f, 0f)
        path.lineTo(
            0f,
            AutoSizeUtils.dp2px(context, 82.5f).toFloat() + DeviceUtils.getStatuBarHeight(context)
        )
        path.quadTo(
            (ScreenUtil.screenWidth / 2).toFloat(),
            DeviceUtils.getStatuBarHeight(context) + AutoSizeUtils.dp2px(context, 110f).toFloat(),
            ScreenUtil.screenWidth.toFloat(),
            AutoSizeUtils.dp2px(context, 82.5f).toFloat() + DeviceUtils.getStatuBarHeight(context)
        )
        path.lineTo(ScreenUtil.screenWidth.toFloat(), 0f)
        path.close()
        // The color moves from the first stop at the top to the second at the status bar height
        // plus 46.5dp. CLAMP keeps the second color for the rest of the shape down to the curve.
        val gradient = LinearGradient(
            0f, 0f, 0f, DeviceUtils.getStatuBarHeight(
                context
            ) + AutoSizeUtils.dp2px(context, 46.5f).toFloat(),
            intArrayOf(
                Color.parseColor("#FFFAF4"),
                Color.parseColor("#EFDFCC")
            ), null, Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        canvas?.drawPath(path, paint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureMinWidth(widthMeasureSpec), measureMinHeight(heightMeasureSpec))
    }

    /**
     * Returns the spec size whatever the mode.
     */
    private fun measureMinWidth(widthMeasureSpec: Int): Int {
        val specModeW = MeasureSpec.getMode(widthMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        return mWidth
    }

    /**
     * Outside EXACTLY mode the height is 110dp plus the status bar, which is the control point's
     * depth and lies below the curve's deepest point. For example, this gives 270px at density 2
     * with a 50px status bar, against a 242.5px curve tip.
     */
    private fun measureMinHeight(heightMeasureSpec: Int): Int {
        val specModeH = MeasureSpec.getMode(heightMeasureSpec)
        var mHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (specModeH != MeasureSpec.EXACTLY) {
            mHeight =
                AutoSizeUtils.dp2px(context, 110f) + DeviceUtils.getStatuBarHeight(context)
        }
        this.mHeight = mHeight
        return mHeight
    }
}
