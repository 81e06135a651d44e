/*
 * Works like a centre crop except that the crop rectangle is anchored to the top edge. equals,
 * hashCode and the disk cache key depend only on the fixed ID, so Glide treats every instance as
 * the same transformation when caching.
 */
package com.seldeno.app.ui.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The shop header's background: the picture cropped from its top to fill the header, so a tall
 * picture shows its upper part.
 */
public class ShopTransformation extends BitmapTransformation {

    private static final String ID = "com.seldeno.app.ui.view.ShopTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        // For a 1000x2000 source and a 500x500 output: scale = max(0.5, 0.25) = 0.5. The source
        // region is then 1000x1000 at left 0, top 0, scaled down to 500x500.
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        int srcWidth = Math.min(toTransform.getWidth(), Math.round(outWidth / scale));
        int srcHeight = Math.min(toTransform.getHeight(), Math.round(outHeight / scale));
        // Extra width is split evenly between the two sides, while extra height all comes off the
        // bottom.
        int left = (toTransform.getWidth() - srcWidth) / 2;
        Bitmap cropped = Bitmap.createBitmap(toTransform, left, 0, srcWidth, srcHeight);
        Bitmap result = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
        // createBitmap can return the source itself when the region covers it whole, so only a
        // separate intermediate goes back to the pool.
        if (cropped != toTransform && cropped != result) {
            pool.put(cropped);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShopTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
