/*
 * Draws a filled header shape whose bottom edge curves downward, and sizes itself to fit that
 * curve when the parent does not fix its height. Each constructor prepares the same fill paint and
 * empty path and calls ScreenUtil.init, which runs before onDraw reads ScreenUtil.screenWidth.
 * onDraw appends the outline to the path, shades it and fills it. onMeasure goes through two
 * helpers that also record the chosen sizes in mWidth and mHeight.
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

class ArcHeaderView : View {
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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        ScreenUtil.init(context)
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.strokeWidth = 30f
        paint.isAntiAlias = true
        path = Path()
    }

    /**
     * The outline runs down the left edge to 154dp, curves across to the right edge at the same
     * height, climbs back to the top and closes. It spans ScreenUtil.screenWidth rather than the
     * measured width, and unlike the gradient it ignores the status bar height.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.moveTo(0f, 0f)
        path.lineTo(0f, (AutoSizeUtils.dp2px(context, 154f)).toFloat())
        // A quadratic curve's midpoint lies halfway between the endpoints and the control point,
        // so the deepest point is 0.5 × 154 + 0.5 × 182.5 = 168.25dp, below the 154dp sides.
        path.quadTo(
            (ScreenUtil.screenWidth / 2).toFloat(),
            (AutoSizeUtils.dp2px(context, 182.5f)).toFloat(),
            ScreenUtil.screenWidth.toFloat(),
            (AutoSizeUtils.dp2px(context, 154f)).toFloat()
        )
        path.lineTo(ScreenUtil.screenWidth.toFloat(), 0f)
        path.close()
        // The gradient runs from the top down to the status bar height plus 46.5dp, and CLAMP
        // extends the end color below that. Both stops are the same color, so the fill is uniform.
        val gradient = LinearGradient(0f, 0f, 0f, DeviceUtils.getStatuBarHeight(context) + AutoSizeUtils.dp2px(context, 46.5f).toFloat(),
            intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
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
     * The parent's size is used only in EXACTLY mode. Otherwise the height is 182.5dp, the control
     * point's depth, plus the status bar: 365 + 50 = 415px at density 2 with a 50px status bar.
     */
    private fun measureMinHeight(heightMeasureSpec: Int): Int {
        val specModeH = MeasureSpec.getMode(heightMeasureSpec)
        var mHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (specModeH != MeasureSpec.EXACTLY) {
            mHeight = AutoSizeUtils.dp2px(context, 182.5f) + DeviceUtils.getStatuBarHeight(context)
        }
        this.mHeight = mHeight
        return mHeight
    }
}
