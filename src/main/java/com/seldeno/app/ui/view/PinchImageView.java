/*
 * Draws the picture through drawMatrix, which is baseMatrix (fit and centre in the view) followed
 * by userMatrix (the user's zoom and pan). Gestures change only userMatrix and then call
 * applyMatrix. fitBase rebuilds baseMatrix when the picture or the size changes. The scale read
 * back from userMatrix alone drives the 1x to 4x limit, the drag rule and the double-tap choice.
 */
package com.seldeno.app.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for picture preview: pinch to zoom (1x to 4x, fitted to the view at 1x), drag a zoomed
 * picture, double tap to zoom in or back. Taps and long presses still reach the view's click
 * listeners.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan relative to the fitted picture, so a scale of 1 here means the fitted size.
     */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // The new scale is clamped and the factor is rescaled so that the product lands on
                // the bound. At scale 3.5 with factor 1.5, the result would be 5.25, which is
                // clamped to 4, so the factor becomes 4 / 3.5, about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale() > 1f) {
                    // The distances run from the newer event back to the older one, so translating
                    // by their negatives moves the picture with the finger.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                // At 1x the drag is left unconsumed.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentScale() > 1f) {
                    userMatrix.reset();
                } else {
                    // From 1x this doubles the zoom around the tapped point; a second double tap
                    // resets it.
                    userMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (userMatrix == null) {
            // Called from the parent constructor before this class's fields are set.
            return;
        }
        // A new picture drops the previous zoom and pan.
        userMatrix.reset();
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // A zoomed picture keeps the gesture from the pager it sits in.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1f || event.getPointerCount() > 1);
        }
        // Every event is consumed, so the detectors see the whole gesture from its down event on.
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        // Only uniform scales are applied, so the x scale stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    private void fitBase() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Until the view is laid out, or for a drawable with no intrinsic size (a colour reports
        // -1), the base stays the identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }
}
