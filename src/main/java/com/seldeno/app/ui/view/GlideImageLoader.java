/*
 * Lets the image picker library draw local image files through Glide, via GlideArms, by turning
 * each path into a file Uri.
 */
package com.seldeno.app.ui.view;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.seldeno.app.R;
import com.seldeno.app.utils.GlideArms;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    /**
     * Shows ic_default_image while loading and on failure, and caches at every disk cache level;
     * width and height are not used.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {

        GlideArms.with(activity)
                .load(Uri.fromFile(new File(path)))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Preview loads the same way but with no placeholder or error image.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideArms.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
