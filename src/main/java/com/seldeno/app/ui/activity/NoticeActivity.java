/*
 * Shows a notice image from the "ImagKey" extra as a popup. When Glide finishes loading, the
 * container and the image are sized to half the bitmap's pixel size, used as dp. Touching the root
 * or the close button closes it. Tapping the image opens MyNoticeActivity and closes the popup
 * when the user is logged in; otherwise it opens VerifyLoginActivity.
 */
package com.seldeno.app.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.utils.SystemUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.image)
    RoundedImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notice);
        String imagePath = getIntent().getStringExtra("ImagKey");
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
        // Without an image path nothing loads, and rl and the image keep their layout sizes.
        if (SystemUtils.isNotBlank(imagePath)) {
            // Loads as a Bitmap so the listener gets the decoded pixel width and height.
            Glide.with(this).asBitmap().load(imagePath).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide go on with its usual failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    Logger.e("图片宽:" + resource.getWidth());
                    Logger.e("图片高:" + resource.getHeight());
                    int imgWidth = resource.getWidth();
                    int imgHeight = resource.getHeight();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
                    // Half the bitmap size is read as dp and then turned into pixels: a 600 × 801
                    // bitmap gives 300 × 400 dp, because integer division drops the odd pixel.
                    params.height = AutoSizeUtils.dp2px(NoticeActivity.this,imgHeight/2);
                    params.width = AutoSizeUtils.dp2px(NoticeActivity.this,imgWidth/2);
                    rl.setLayoutParams(params);

                    ViewGroup.LayoutParams imageParams = image.getLayoutParams();
                    imageParams.height = AutoSizeUtils.dp2px(NoticeActivity.this,imgHeight/2);
                    imageParams.width = AutoSizeUtils.dp2px(NoticeActivity.this,imgWidth/2);
                    image.setLayoutParams(imageParams);

                    Logger.e("图片修改宽:" + imageParams.width);
                    Logger.e("图片修改不除以2宽:" + AutoSizeUtils.dp2px(NoticeActivity.this,imgWidth));
                    // Returning false lets Glide still put the bitmap into image after the resize.
                    return false;
                }
            }).into(image);
        }

        // Any touch on the root closes the notice, starting with the first down event.
        rl_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return false;
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    /**
     * A logged-in user goes to the notice list and the popup closes; otherwise the login screen
     * opens over the popup, which stays open.
     */
    @OnClick({R.id.image})
    public void onCLick(View view) {
        if (view.getId() == R.id.image) {
            if (AppCache.getInstance().isLogin()) { //已登录
                startActivity(MyNoticeActivity.class);
                finish();
            } else {
                startActivity(VerifyLoginActivity.class);
            }
        }
    }
}
