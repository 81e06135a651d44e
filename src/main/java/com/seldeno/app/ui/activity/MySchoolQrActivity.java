/*
 * Builds a shareable QR card for the teacher's shop and lets the user send it to WeChat or save
 * it. onCreate reads the title, description and image URL extras, treating blank or literal "null"
 * text as empty, then getBitmap does the work on an IO thread: it loads or substitutes a
 * background, scales it, draws title, description and a QR code of the shop's home link onto a
 * fixed-size canvas, and hands the result to the main thread. The bitmap field is null until that
 * finishes, and the share and save handlers read it at click click time.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.FileUtils;
import com.seldeno.app.utils.QRCodeUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

/**
 * 我的二维码
 */
public class MySchoolQrActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.weixin_ll)
    LinearLayout weixin_ll;
    @BindView(R.id.pyq_ll)
    LinearLayout pyq_ll;
    private UserInfoBean.UserInfo userInfoBean;
    private String imagUrl;
    private String mTitle = "";
    private String mDesc = "";
    /**
     * Null until getBitmap's main-thread step runs; stays null if the background fails to decode
     * or an IOException is thrown.
     */
    public Bitmap bitmap;
    /**
     * Intent extra keys shared with callers such as MySchoolActivity, which fills the first three.
     */
    public static String TitleKey = "TitleKey";
    public static String DescKey = "DescKey";
    public static String ImagUrlKey = "ImagUrlKey";
    public static String ShopQrCodeUrl = "shopQrCodeUrl";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_qr);
        // Read once here; getBitmap later takes the shop and user uuids from it for the QR link.
        userInfoBean = UserApiClient.getInstance().getUserInfoBean();
        //解析intent数据
        Intent intent = getIntent();
        String title = intent.getStringExtra(TitleKey);
        // Servers may send the literal text "null"; it is treated like a blank value, so mTitle
        // stays "".
        if (SystemUtils.isNotBlank(title) && !"null".equals(title)) {
            mTitle = title;
        }
        String desc = intent.getStringExtra(DescKey);
        if (SystemUtils.isNotBlank(desc) && !"null".equals(desc)) {
            mDesc = desc;
        }
        imagUrl = intent.getStringExtra(ImagUrlKey);
        String shopQrCodeBackImgPath = intent.getStringExtra(ShopQrCodeUrl);
        //生成分享图片
        getBitmap(mTitle, mDesc, imagUrl, shopQrCodeBackImgPath);
    }

    @OnClick({R.id.weixin_ll, R.id.pyq_ll, R.id.xc})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.weixin_ll:
                // weixin_ll passes 0 and pyq_ll passes 1 as the share type to
                // AppShareUtils.shareToWeChat; both send the current bitmap field.
                AppShareUtils.shareToWeChat(bitmap, this, 0);
                break;
            case R.id.pyq_ll:
                AppShareUtils.shareToWeChat(bitmap, this, 1);
                break;
            case R.id.xc:
                // Saves the current bitmap; imagUrl is passed along as well.
                FileUtils.save2Album(bitmap, imagUrl);
                break;
        }
    }

    private void getBitmap(final String title, final String desc, final String imagUrl, final String shopQrCodeUrl) {
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                try {
                    // The link encoded in the QR code is built from the shop uuid and user uuid of
                    // the cached user info.
                    String url = ShareApi.teacherHomeQr(userInfoBean.getShopUuid(), userInfoBean.getUserUuid());
                    //背景图
                    Bitmap background = null;
                    if (SystemUtils.isNotBlank(imagUrl)) {
                        InputStream in = new URL(imagUrl).openStream();
                        Bitmap decoded;
                        try {
                            decoded = BitmapFactory.decodeStream(in);
                        } finally {
                            // The stream is closed in finally whether decoding succeeds or throws.
                            in.close();
                        }
                        if (decoded == null) {
                            // An undecodable image ends the task early: nothing is drawn, and the
                            // image view and bitmap field are not updated.
                            return;
                        }
                        background = getNewBitmap(decoded, DimenUtils.dp2pxInt(330), DimenUtils.dp2pxInt(252));
                    } else {
                        // With no image URL a bundled drawable is converted to a bitmap and scaled
                        // to the same 330x252 dp area.
                        Drawable drawable = getResources().getDrawable(R.drawable.nomer_view);
                        background = FileUtils.drawableToBitmap(drawable);
                        background = getNewBitmap(background, DimenUtils.dp2pxInt(330), DimenUtils.dp2pxInt(252));
                    }
                    //二维码 生成
                    final Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(url, DimenUtils.dp2pxInt(140), DimenUtils.dp2pxInt(140),
                            "UTF-8", "H", "1", Color.BLACK, Color.WHITE);

                    // The card is 330x450 dp, using the background's bitmap config; the background
                    // fills the top 252 dp.
                    Bitmap copyBitmap = Bitmap.createBitmap(DimenUtils.dp2pxInt(330), DimenUtils.dp2pxInt(450), background.getConfig());
                    final Paint paint = new Paint();
                    paint.setColor(getResources().getColor(R.color.white));
                    paint.setTextSize(DimenUtils.dp2pxInt(20));
                    paint.setAntiAlias(true); // 去除锯齿
                    Paint descPaint = new Paint();
                    descPaint.setColor(getResources().getColor(R.color.white));
                    descPaint.setTextSize(DimenUtils.dp2pxInt(13));
                    descPaint.setAntiAlias(true); // 去除锯齿
                    Paint bitmapPaint = new Paint();
                    bitmapPaint.setAntiAlias(true);
                    Canvas canvas = new Canvas(copyBitmap);
                    canvas.drawColor(getResources().getColor(R.color.white));
                    canvas.drawBitmap(background, 0, 0, bitmapPaint);
                    // Title baseline sits at 196 dp and description at 228 dp, both 20 dp from the
                    // left, so the white text is drawn over the lower part of the background
                    // image.
                    canvas.drawText("" + title, DimenUtils.dp2pxInt(20), DimenUtils.dp2pxInt(196), paint);
                    canvas.drawText("" + desc, DimenUtils.dp2pxInt(20), DimenUtils.dp2pxInt(228), descPaint);
                    // The QR code is centred horizontally: on a 330 dp card a 140 dp code starts
                    // at 165 - 70 = 95 dp, with its top at 280 dp, leaving 30 dp below it.
                    canvas.drawBitmap(qrCodeBitmap, copyBitmap.getWidth() / 2 - qrCodeBitmap.getWidth() / 2, DimenUtils.dp2pxInt(280), bitmapPaint);

                    //这里面来操作UI
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            //回到主线程  操作UI
                            bitmap = copyBitmap;
                            image.setImageBitmap(copyBitmap);
                        }
                    });

                } catch (IOException e) {
                    // Network or stream failures are only printed; the card is not shown and
                    // bitmap stays as it was.
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Scales each axis separately to exactly newWidth x newHeight, so aspect ratio is not kept;
     * e.g. a 1000x1000 source scaled to 660x504 uses factors 0.66 and 0.504 and is stretched.
     * Filtering is on.
     */
    public static Bitmap getNewBitmap(Bitmap oldbitmap, int newWidth,
                                      int newHeight) {
        int width = oldbitmap.getWidth();
        int height = oldbitmap.getHeight();
        float scaleWidth = ((float) newWidth) / (float) width;
        float scaleHeight = ((float) newHeight) / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        oldbitmap = Bitmap.createBitmap(oldbitmap, 0, 0, width, height,
                matrix, true);
        return oldbitmap;
    }

    private void save2Album(Bitmap bitmap) {
        try {
            // Files go in a new folder named by the current time in milliseconds under external
            // storage.
            File appDir = new File(Environment.getExternalStorageDirectory(), "" + new Date().getTime());
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            String[] split = imagUrl.split("/");
            //生成图片名称
            String fileName = "" + split[split.length - 1];
            File file = new File(appDir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            // Written as JPEG at quality 100; an IOException skips the scan and the toast.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            onSaveSuccess(file);
            ToastUtils.show("保存成功");
        } catch (IOException e) {

        }
    }

    private void onSaveSuccess(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The media-scanner broadcast makes the saved file show up in the gallery; it is
                // sent from the UI thread.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
            }
        });

    }
}
