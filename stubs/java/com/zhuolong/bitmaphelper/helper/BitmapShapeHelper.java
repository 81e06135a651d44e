// Stand-in for bitmaphelper's BitmapShapeHelper (com.zhuolong.bitmaphelper): cuts the centred square of a bitmap
// (its side is the short side times scale) as a square or a circle, outlined in the option's stroke colour.
package com.zhuolong.bitmaphelper.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.zhuolong.bitmaphelper.shape.BitmapShapeOption;

public class BitmapShapeHelper {
    private static final float STROKE = 2f;

    public Circle getBitmapCircleShapeHelper() {
        return new Circle();
    }

    public Square getBitmapSquareShapeHelper() {
        return new Square();
    }

    private static Bitmap clip(Bitmap source, float scale, BitmapShapeOption option, boolean circle) {
        int side = Math.max(1, (int) (Math.min(source.getWidth(), source.getHeight()) * scale));
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate((side - source.getWidth()) / 2f, (side - source.getHeight()) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        if (circle) canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        else canvas.drawRect(0, 0, side, side, paint);
        if (option != null && Color.alpha(option.getStrokeColor()) != 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(STROKE);
            stroke.setColor(option.getStrokeColor());
            if (circle) canvas.drawCircle(side / 2f, side / 2f, side / 2f - STROKE / 2, stroke);
            else canvas.drawRect(STROKE / 2, STROKE / 2, side - STROKE / 2, side - STROKE / 2, stroke);
        }
        return out;
    }

    public static class Circle {
        public Bitmap clipCircleShapeInCenter(Bitmap source, float scale, BitmapShapeOption option) {
            return clip(source, scale, option, true);
        }
    }

    public static class Square {
        public Bitmap clipSquareShapeInCenter(Bitmap source, float scale, BitmapShapeOption option) {
            return clip(source, scale, option, false);
        }
    }
}
