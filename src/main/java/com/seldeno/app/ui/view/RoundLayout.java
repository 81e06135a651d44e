/*
 * The corner path is rebuilt in onSizeChanged from the new size. dispatchDraw applies it as a clip
 * around the children's drawing only, so the layout's own background is drawn without it.
 */
package com.seldeno.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that clips its children to rounded corners (8dp).
 */
public class RoundLayout extends RelativeLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp converted to pixels; at density 3 this is 24 px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // Clears the skip-drawing flag that layouts carry by default, so the view runs its full
        // draw pass.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip before returning.
        canvas.restoreToCount(save);
    }
}
