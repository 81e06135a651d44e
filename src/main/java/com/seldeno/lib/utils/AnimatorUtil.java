/*
 * Starts view property animations that show or hide a view, passing along the caller's listener.
 * scaleHide and slideHide only animate; the other methods first make the view VISIBLE. Targets are
 * absolute, so each animation starts from whatever scale, alpha or offset the view has now. A
 * hidden view keeps its visibility and still takes layout space.
 */
package com.seldeno.lib.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimatorUtil {

    /**
     * Holds a LinearOutSlowInInterpolator, shared by every animation in this class.
     */
    public static final LinearOutSlowInInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR
            = new LinearOutSlowInInterpolator();

    /**
     * Grows to full size and opacity over 800 ms; after scaleHide left the view at 0, it scales
     * from 0 up to 1.
     */
    public static void scaleShow(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setDuration(800)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .start();
    }

    public static void scaleHide(View view, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(view)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setDuration(800)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setListener(listener)
                .start();
    }

    /**
     * Only alpha animates here, over 200 ms; no translation is applied.
     */
    public static void slideShow(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .alpha(1.0f)
                .setDuration(200)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .start();
    }

    public static void slideHide(View view, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(view)
                .alpha(0.0f)
                .setDuration(200)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .start();
    }

    /**
     * translationY is an absolute target, so the view ends 50 px below its layout position however
     * many times this runs.
     */
    public static void slideDown(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .translationY(50)
                .alpha(1.0f)
                .setDuration(200)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .start();
    }

    /**
     * Moves to 50 px above its layout position while fading to alpha 0.
     */
    public static void slideUp(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .translationY(-50)
                .alpha(0.0f)
                .setDuration(200)
                .setListener(listener)
                .setInterpolator(FAST_OUT_SLOW_IN_INTERPOLATOR)
                .start();
    }

}
