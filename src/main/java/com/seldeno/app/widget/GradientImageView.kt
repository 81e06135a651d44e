/*
 * Draws an ImageView's content and then paints a filled rounded rectangle with a vertical linear
 * gradient over the whole view. onMeasure stores the measured width and height in fields, and
 * onDraw reads them to size the rectangle and the gradient. The color and radius setters only
 * store values, so callers follow them with updateGradient to trigger a redraw.
 */
package com.seldeno.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.ImageView

import com.netease.LSMediaCapture.util.sys.ScreenUtil

class GradientImageView : ImageView {

    /**
     * Every constructor sets this up the same way, as an anti-aliased fill paint, and onDraw
     * replaces its shader on each pass.
     */
    private var paint: Paint? = null

    private var mHeight: Int = 0

    private var endColor = Color.BLUE

    private var startColor = Color.BLACK

    private var alphaValue = 1f

    private var radius = 10
    private var mWidth: Int = 0

    constructor(context: Context) : super(context) {
        ScreenUtil.init(context)
        paint = Paint()
        if (paint != null) paint!!.style = Paint.Style.FILL
        if (paint != null) paint!!.color = Color.BLACK
        if (paint != null) paint!!.strokeWidth = 1.0f
        if (paint != null) paint!!.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ScreenUtil.init(context)
        paint = Paint()
        if (paint != null) paint!!.style = Paint.Style.FILL
        if (paint != null) paint!!.color = Color.BLACK
        if (paint != null) paint!!.strokeWidth = 1.0f
        if (paint != null) paint!!.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ScreenUtil.init(context)
        paint = Paint()
        if (paint != null) paint!!.style = Paint.Style.FILL
        if (paint != null) paint!!.color = Color.BLACK
        if (paint != null) paint!!.strokeWidth = 1.0f
        if (paint != null) paint!!.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is taken whatever the mode, so wrap_content still fills the whole size the
        // parent offers.
        setMeasuredDimension(measureMinWidth(widthMeasureSpec), measureMinHeight(heightMeasureSpec))
    }

    private fun measureMinWidth(widthMeasureSpec: Int): Int {
        MeasureSpec.getMode(widthMeasureSpec)
        this.mWidth = MeasureSpec.getSize(widthMeasureSpec) //获取宽度数值
        return mWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The gradient runs from the top to four fifths of the height using integer division, so
        // 103 px gives 103/5*4 = 80. CLAMP paints everything below that point in endColor.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            (mHeight / 5 * 4).toFloat(),
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )

        paint?.shader = shader

        // This is drawn after super.onDraw, so it covers the image unless the colors are
        // translucent.
        if (paint != null) canvas.drawRoundRect(
            0f,
            0f,
            mWidth.toFloat(),
            mHeight.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            paint!!
        )
    }

    private fun measureMinHeight(heightMeasureSpec: Int): Int {
        MeasureSpec.getMode(heightMeasureSpec)
        this.mHeight = MeasureSpec.getSize(heightMeasureSpec) //获取高度数值
        return mHeight
    }

    /**
     * 设置圆角
     * @param dp Int
     */
    fun setRadius(dp: Int) {
        // The value reaches drawRoundRect unchanged, so it acts as canvas pixels for both corner
        // radii.
        this.radius = dp
    }

    /**
     * 设置渐变色
     * @param startColor Int
     * @param endColor Int
     */
    fun setGradientColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
    }

    /**
     * 根据值改变视图的alpha
     * @param value Float 0~1
     */
    fun setAlphaValue(value: Float) {
        this.alphaValue = value
        // This sets the alpha of the whole view, so the image and the gradient fade together.
        alpha = value
    }

    /**
     * 更新
     */
    fun updateGradient() {
        // Call this after setGradientColor or setRadius, since those setters do not redraw the
        // view.
        invalidate()
    }
}
