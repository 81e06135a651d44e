/*
 * Draws a header fill whose bottom edge bulges downward in a shallow curve over a flat background
 * color, and asks for enough height to contain that curve. The path is built once in each of the
 * three constructors, from the screen width and status bar height read at that moment. onDraw only
 * paints the background and fills that stored path. setBgColor recolors the shape by changing the
 * paint and invalidating, and leaves the path as it is.
 */
package com.seldeno.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.seldeno.app.R

import me.jessyan.autosize.utils.AutoSizeUtils

class BezierHeaderView : View {
    private lateinit var mPath: Path
    private lateinit var mPaint: Paint
    /**
     * Starts as a dp number, but every constructor replaces it with pixels, so later code adds it
     * straight to pixel values.
     */
    private var arcHeaderHeight = 210f
    /**
     * Replaced in every constructor by the color_gold resource.
     */
    private var arcHeaderColor = -16776961
    /**
     * Stays in dp, and each use converts it with dp2px, unlike arcHeaderHeight.
     */
    private var arcHeight = 15f

    constructor(context: Context) : super(context) {
        ScreenUtil.init(context)
        arcHeaderHeight = AutoSizeUtils.dp2px(getContext(), 210f).toFloat()
        arcHeight = 15f
        arcHeaderColor = ContextCompat.getColor(getContext(),R.color.color_gold)
        val statuBarHeight = ScreenUtil.getStatusBarHeight(context)
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 1f
        mPaint.isAntiAlias = true
        mPath = Path()
        mPaint.color = arcHeaderColor
        // With the single non-crossing contour built below, even-odd filling covers the same area
        // as the default rule.
        mPath.fillType = Path.FillType.EVEN_ODD
        mPath.moveTo(0f, 0f)
        mPath.lineTo(0f, arcHeaderHeight + statuBarHeight)
        val startPoint1X = (ScreenUtil.screenWidth / 2).toFloat()
        // The control point sits 15dp below the endpoints, which are at 210dp plus the status bar,
        // so the curve's middle dips 7.5dp below them. At density 2 with a 50px status bar, the
        // sides reach 470px, the centre 485px and the control point 500px.
        val startPoint1Y = arcHeaderHeight + AutoSizeUtils.dp2px(getContext(), arcHeight) + statuBarHeight
        mPath.quadTo(
            startPoint1X,
            startPoint1Y,
            ScreenUtil.screenWidth.toFloat(), arcHeaderHeight + statuBarHeight.toFloat()
        )
        mPath.lineTo(ScreenUtil.screenWidth.toFloat(), 0f)
        mPath.close()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ScreenUtil.init(context)
        arcHeaderHeight = AutoSizeUtils.dp2px(getContext(), 210f).toFloat()
        arcHeight = 15f
        arcHeaderColor = ContextCompat.getColor(getContext(),R.color.color_gold)
        val statuBarHeight = ScreenUtil.getStatusBarHeight(context)
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 1f
        mPaint.isAntiAlias = true
        mPath = Path()
        mPaint.color = arcHeaderColor
        mPath.fillType = Path.FillType.EVEN_ODD
        mPath.moveTo(0f, 0f)
        mPath.lineTo(0f, arcHeaderHeight + statuBarHeight)
        val startPoint1X = (ScreenUtil.screenWidth / 2).toFloat()
        val startPoint1Y = arcHeaderHeight + AutoSizeUtils.dp2px(getContext(), arcHeight) + statuBarHeight
        mPath.quadTo(
            startPoint1X,
            startPoint1Y,
            ScreenUtil.screenWidth.toFloat(), arcHeaderHeight + statuBarHeight.toFloat()
        )
        mPath.lineTo(ScreenUtil.screenWidth.toFloat(), 0f)
        mPath.close()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ScreenUtil.init(context)
        arcHeaderHeight = AutoSizeUtils.dp2px(getContext(), 210f).toFloat()
        arcHeight = 15f
        arcHeaderColor = ContextCompat.getColor(getContext(),R.color.color_gold)
        val statuBarHeight = ScreenUtil.getStatusBarHeight(context)
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 1f
        mPaint.isAntiAlias = true
        mPath = Path()
        mPaint.color = arcHeaderColor
        mPath.fillType = Path.FillType.EVEN_ODD
        mPath.moveTo(0f, 0f)
        mPath.lineTo(0f, arcHeaderHeight + statuBarHeight)
        val startPoint1X = (ScreenUtil.screenWidth / 2).toFloat()
        val startPoint1Y = arcHeaderHeight + AutoSizeUtils.dp2px(getContext(), arcHeight) + statuBarHeight
        mPath.quadTo(
            startPoint1X,
            startPoint1Y,
            ScreenUtil.screenWidth.toFloat(), arcHeaderHeight + statuBarHeight.toFloat()
        )
        mPath.lineTo(ScreenUtil.screenWidth.toFloat(), 0f)
        mPath.close()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Changes only the shape's fill. The background drawn in onDraw keeps its resource color, and
     * the path is not rebuilt.
     */
    fun setBgColor(color: Int) {
        mPaint.color = color
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The whole canvas is painted first, so the area outside the path shows this color.
        canvas?.drawColor(ContextCompat.getColor(context, R.color.colorFAFAFA))
        canvas?.drawPath(mPath, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureMinWidth(widthMeasureSpec), measureMinHeight(heightMeasureSpec))
    }

    /**
     * Returns the spec size whatever the mode.
     */
    private fun measureMinWidth(widthMeasureSpec: Int): Int {
        val specModeW = MeasureSpec.getMode(widthMeasureSpec)
        return MeasureSpec.getSize(widthMeasureSpec)
    }

    /**
     * Outside EXACTLY mode the height is 225dp plus the status bar, the control point's depth,
     * which leaves room below the curve's 217.5dp tip. For example, this gives 500px at density 2
     * with a 50px status bar, against a 485px tip.
     */
    private fun measureMinHeight(heightMeasureSpec: Int): Int {
        val specModeH = MeasureSpec.getMode(heightMeasureSpec)
        val mCollapsedHeight = MeasureSpec.getSize(heightMeasureSpec)
        return if (specModeH != MeasureSpec.EXACTLY) (arcHeaderHeight + AutoSizeUtils.dp2px(getContext(), arcHeight) + ScreenUtil.getStatusBarHeight(
            context
        )).toInt() else mCollapsedHeight
    }
}
