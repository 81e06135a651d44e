/*
 * Builds share content for WeChat from this app and sends it through the WeChat open SDK: posters
 * composed from server layout data, a fixed-layout card image, web-page links and pictures loaded
 * from a URL. For posters, getShare or shareDiscover fetches share data, ShareData draws one
 * poster per style on an IO thread, and a timer waits until every style has been tried before
 * showBitmapSelete opens a carousel. Choosing a poster or card leads to shareToWeChat, which saves
 * and compresses the image, then builds the image message and thumbnail on the main thread. Link
 * shares go through shareWeixin, which loads a thumbnail with Glide and sends the request from
 * Glide's callback. Each popup dims the activity window to 0.7 alpha and sets it back to 1.0 when
 * dismissed.
 */
package com.seldeno.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.WaitDialog;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.config.Config;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.Api;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.JsonCallback;
import com.seldeno.app.networkrequest.ShareApi;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShareDataBean;
import com.seldeno.app.networkrequest.model.ShareLinkBean;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.adapter.poster.SharePosterAdapter;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.FileUtils;
import com.seldeno.app.utils.QRCodeUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.livelib.utils.ToastExtKt;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhuolong.bitmaphelper.BitmapHelperFactory;
import com.zhuolong.bitmaphelper.helper.BitmapShapeHelper;
import com.zhuolong.bitmaphelper.shape.BitmapShapeOption;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 分享 utils 类
 */

public class AppShareUtils {

    /**
     * 分享
     *
     * @param activity
     * @param courseUid
     * @param courseType
     */
    public static void getShare(Activity activity, String courseUid, String courseType, String videoUid, String task_uuid, String shop_uuid) {
        Log.i("分享", "dp=" + DimenUtils.px2dp(156));
        // The type sent with the share-data request is remapped: 每日听见_列表 asks for 每日听见 data and
        // 视频专栏_课程 asks for 视频专栏 data, while any other type is sent as given. The share URL built
        // later still uses the caller's original courseType, so a list item gets its parent's
        // poster styles but a link to the list item itself.
        String type = courseType;
        // Integer.valueOf throws NumberFormatException when courseType is not a decimal integer
        // string, and this happens before any request is made.
        if (Integer.valueOf(courseType) == EeumType.ProductType.每日听见_列表.getType()) {
            type = String.valueOf(EeumType.ProductType.每日听见.getType());
        } else if (Integer.valueOf(courseType) == EeumType.ProductType.视频专栏_课程.getType()) {
            type = String.valueOf(EeumType.ProductType.视频专栏.getType());
        }
        // The request runs asynchronously. Only onComplete leads on to drawing posters; the two
        // error callbacks are empty, so a failed fetch shows no wait dialog and no popup.
        AppApiClient.getInstance().getShareData(courseUid, type, new AppApiClient.CompletionHandler() {
            @Override
            public void onError(JSONObject errorObject) {

            }

            @Override
            public void onComplete(Object object) {

                // The first type that matches picks the ShareApi builder, and a type that matches
                // none gives an empty URL for the QR codes. Both 音频 and 每日听见 use shareAudio with
                // videoUid. This chain lacks 活动计划_子表, 直播详情 and 特训营, which getShareUrl does handle.
                // The cast assumes the client hands back a ShareDataBean.
                ShareData((ShareDataBean) object, Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() ? ShareApi.shareVidioSpecial(courseUid, courseType, task_uuid, shop_uuid) :
                        Integer.valueOf(courseType) == EeumType.ProductType.视频专栏_课程.getType() ? ShareApi.shareVidioSpecialList(courseUid, videoUid, task_uuid, shop_uuid) :
                                Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() ? ShareApi.shareAudioSpecial(courseUid, courseType, task_uuid, shop_uuid) :
                                        Integer.valueOf(courseType) == EeumType.ProductType.视频.getType() ? ShareApi.shareVidio(courseUid, courseType, task_uuid, shop_uuid) :
                                                Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() ? ShareApi.shareAudio(courseUid, courseType, videoUid, task_uuid, shop_uuid) :
                                                        Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType() ? ShareApi.shareAudio(courseUid, courseType, videoUid, task_uuid, shop_uuid) :
                                                                Integer.valueOf(courseType) == EeumType.ProductType.每日听见_列表.getType() ? ShareApi.shareList_Heard(courseUid, task_uuid) :
                                                                        Integer.valueOf(courseType) == EeumType.ProductType.听书.getType() ? ShareApi.shareListenBook(courseUid, courseType, task_uuid) :
                                                                                Integer.valueOf(courseType) == EeumType.ProductType.线下课程.getType() ? ShareApi.shareOfflineCourse(courseUid, task_uuid) :
                                                                                        Integer.valueOf(courseType) == EeumType.ProductType.短视频.getType() ? ShareApi.shareDiscoverDetail(courseUid, courseType, task_uuid) :
                                                                                                "", activity);


            }


            @Override
            public void onApiError(int code, String message) {

            }
        });


    }

    /**
     * Same as the five-argument overload with an empty shop id.
     */
    public static String getShareUrl(String courseUid, String courseType, String videoUid, String task_uuid) {
        return getShareUrl(courseUid, courseType, videoUid, task_uuid,"");
    }

    public static String getShareUrl(String courseUid, String courseType, String videoUid, String task_uuid,String shop_uuid) {
        // A blank shop id becomes the empty string, so none of the builders below receives null
        // for shop_uuid.
        shop_uuid = SystemUtils.isBlank(shop_uuid)?"":shop_uuid;
        // The matching is ordered, and the first type that equals courseType wins. 活动计划_子表 reuses
        // the offline-course link, and any type not listed gives an empty string. Each branch
        // parses courseType again, so a non-numeric value throws NumberFormatException at the
        // first comparison.
        return Integer.valueOf(courseType) == EeumType.ProductType.视频专栏.getType() ? ShareApi.shareVidioSpecial(courseUid, courseType, task_uuid, shop_uuid) :
                Integer.valueOf(courseType) == EeumType.ProductType.视频专栏_课程.getType() ? ShareApi.shareVidioSpecialList(courseUid, videoUid, task_uuid, shop_uuid) :
                        Integer.valueOf(courseType) == EeumType.ProductType.音频专栏.getType() ? ShareApi.shareAudioSpecial(courseUid, courseType, task_uuid, shop_uuid) :
                                Integer.valueOf(courseType) == EeumType.ProductType.视频.getType() ? ShareApi.shareVidio(courseUid, courseType, task_uuid, shop_uuid) :
                                        Integer.valueOf(courseType) == EeumType.ProductType.音频.getType() ? ShareApi.shareAudio(courseUid, courseType, videoUid, task_uuid, shop_uuid) :
                                                Integer.valueOf(courseType) == EeumType.ProductType.每日听见.getType() ? ShareApi.shareAudio(courseUid, courseType, videoUid, task_uuid, shop_uuid) :
                                                        Integer.valueOf(courseType) == EeumType.ProductType.每日听见_列表.getType() ? ShareApi.shareList_Heard(courseUid, task_uuid) :
                                                                Integer.valueOf(courseType) == EeumType.ProductType.听书.getType() ? ShareApi.shareListenBook(courseUid, courseType, task_uuid) :
                                                                        Integer.valueOf(courseType) == EeumType.ProductType.线下课程.getType() ? ShareApi.shareOfflineCourse(courseUid, task_uuid) :
                                                                                Integer.valueOf(courseType) == EeumType.ProductType.活动计划_子表.getType() ? ShareApi.shareOfflineCourse(courseUid, task_uuid) :
                                                                                        Integer.valueOf(courseType) == EeumType.ProductType.短视频.getType() ? ShareApi.shareDiscoverDetail(courseUid, courseType, task_uuid) :
                                                                                                Integer.valueOf(courseType) == EeumType.ProductType.直播详情.getType() ? ShareApi.live_Share(courseUid, task_uuid) :
                                                                                                        Integer.valueOf(courseType) == EeumType.ProductType.特训营.getType() ? ShareApi.training_Share(courseUid, courseType, task_uuid) :
                                                                                                                "";
    }

    /**
     * @param courseUid  课程分享uuid
     * @param courseType 课程分享类型
     * @param shareUrl   页面固定Url
     */
    public static void shareDiscover(Activity activity, String courseUid, String courseType, String shareUrl) {
        // Unlike getShare, the type is sent without remapping, and the QR URL is the shareUrl the
        // caller supplied, not one built from ShareApi.
        AppApiClient.getInstance().getShareData(courseUid, courseType, new AppApiClient.CompletionHandler() {
            @Override
            public void onError(JSONObject errorObject) {

            }

            @Override
            public void onComplete(Object object) {

                // The cast assumes the client hands back a ShareDataBean, and failures end
                // silently because both error callbacks are empty.
                ShareData((ShareDataBean) object, shareUrl, activity);


            }

            @Override
            public void onApiError(int code, String message) {

            }
        });


    }

    /**
     * The caller must be on the main thread, since the wait dialog is shown at once. Drawing runs
     * on an IO thread and the popup opens later from a timer, so this returns before any poster
     * exists.
     */
    private static void ShareData(ShareDataBean shareDataBean, String shareUrl, Activity activity) {
        // The wait dialog stays up until the timer below sees every style counted, and it is
        // dismissed only there.
        WaitDialog.show(activity, "加载中...");

        ShareDataBean.DataInfo dataInfo;
        List<ShareDataBean.StytleInfo> stytleInfoList;
        // dataInfo holds the content shared by every style (course name, course image path and
        // shop name), while each style only says where and how to place each element.
        dataInfo = shareDataBean.getData();
        stytleInfoList = shareDataBean.getStyleList();
        // Filled on the IO thread and read on the main thread once the count matches. Posters keep
        // style order, and a style that failed leaves no gap.
        List<Bitmap> listBitmap = new ArrayList<>();
        // Counts the styles tried, whether or not each gave a poster.
        AtomicInteger done = new AtomicInteger();

        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {


            @Override
            public void onIoThread() {


                // Each style yields one poster. A download failure, seen as an IOException, drops
                // only that style, and the loop goes on to the next.
                for (ShareDataBean.StytleInfo stytleInfo : stytleInfoList) {

                    try {

                        Bitmap avatarBitmap;
                        String photo = stytleInfo.getPhoto();
                        // Every layout field of a style is itself a JSON string, parsed into
                        // ImagType for picture slots or TextType for text slots.
                        ShareDataBean.ImagType imageType = new Gson().fromJson(photo, ShareDataBean.ImagType.class);


                        String nickName = stytleInfo.getNickName();
                        ShareDataBean.TextType nickType = new Gson().fromJson(nickName, ShareDataBean.TextType.class);

                        String course = stytleInfo.getCourseImgPath();
                        ShareDataBean.ImagType courseImg = new Gson().fromJson(course, ShareDataBean.ImagType.class);

                        String nickCourse = stytleInfo.getCourseName();
                        ShareDataBean.TextType courseType = new Gson().fromJson(nickCourse, ShareDataBean.TextType.class);

                        String qrCode = stytleInfo.getQrCode();
                        ShareDataBean.ImagType imagQrCode = new Gson().fromJson(qrCode, ShareDataBean.ImagType.class);

                        String shopName = stytleInfo.getShopName();
                        ShareDataBean.TextType shopType = new Gson().fromJson(shopName, ShareDataBean.TextType.class);

                        String path = stytleInfo.getPosterImgPath();
                        // The background poster is downloaded first. Its width, height and config
                        // fix the size of the finished poster, and every centred element is placed
                        // against its width.
                        Bitmap b = decodeUrl(path);

                        String authorName;
                        // There are three avatar cases: a logged-in user with a photo gets that
                        // photo, a logged-in user without one gets the app logo, and a logged-out
                        // user gets the logo. The name falls back to the app name whenever no user
                        // info is loaded.
                        if (AppCache.getInstance().isLogin()) {
                            UserInfoBean.UserInfo userInfo = UserApiClient.getInstance().getUserInfoBean();

                            authorName = userInfo != null ? userInfo.getNickName() : activity.getResources().getString(R.string.app_name);
                            if (userInfo != null && SystemUtils.isNotBlank(userInfo.getPhoto())) {
                                // The user's photo is downloaded, then stretched to the slot's
                                // width and height on each axis separately, and only then clipped
                                // to shape.
                                Bitmap avatarSource = AppShareUtils.getNewBitmap2(decodeUrl(userInfo.getPhoto()), imageType.getWidth(), imageType.getHeight());

                                BitmapShapeHelper bitmapShapeHelper = BitmapHelperFactory.newBitmapShapeHelper();
                                BitmapShapeOption option = new BitmapShapeOption.Builder().setStrokeColor(Color.TRANSPARENT).build();
                                // Only isCircle equal to 1 gives a circle; any other value gives a
                                // square crop. Both crop at the centre with scale 1 and a
                                // transparent stroke.
                                if (imageType.getIsCircle() == 1) {
                                    avatarBitmap = bitmapShapeHelper.getBitmapCircleShapeHelper().clipCircleShapeInCenter(avatarSource, 1f, option);
                                } else {

                                    avatarBitmap = bitmapShapeHelper.getBitmapSquareShapeHelper().clipSquareShapeInCenter(avatarSource, 1f, option);
                                }
                            } else {
                                BitmapShapeHelper bitmapShapeHelper = BitmapHelperFactory.newBitmapShapeHelper();
                                // The logo resource is decoded and then stretched to the avatar
                                // slot just as a downloaded photo would be.
                                Bitmap avatarSource = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app_logo);
                                avatarSource = AppShareUtils.getNewBitmap2(avatarSource, imageType.getWidth(), imageType.getHeight());
                                BitmapShapeOption option = new BitmapShapeOption.Builder().setStrokeColor(Color.TRANSPARENT).build();
                                if (imageType.getIsCircle() == 1) {


                                    avatarBitmap = bitmapShapeHelper.getBitmapCircleShapeHelper().clipCircleShapeInCenter(avatarSource, 1f, option);
                                } else {

                                    avatarBitmap = bitmapShapeHelper.getBitmapSquareShapeHelper().clipSquareShapeInCenter(avatarSource, 1f, option);
                                }
                            }


                        } else {
                            // A logged-out user gets the logo avatar, and the name falls back to
                            // the app name.
                            BitmapShapeHelper bitmapShapeHelper = BitmapHelperFactory.newBitmapShapeHelper();
                            Bitmap avatarSource = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app_logo);
                            avatarSource = AppShareUtils.getNewBitmap2(avatarSource, imageType.getWidth(), imageType.getHeight());
                            BitmapShapeOption option = new BitmapShapeOption.Builder().setStrokeColor(Color.TRANSPARENT).build();
                            if (imageType.getIsCircle() == 1) {
                                avatarBitmap = bitmapShapeHelper.getBitmapCircleShapeHelper().clipCircleShapeInCenter(avatarSource, 1f, option);
                            } else {

                                avatarBitmap = bitmapShapeHelper.getBitmapSquareShapeHelper().clipSquareShapeInCenter(avatarSource, 1f, option);
                            }

                            authorName = activity.getResources().getString(R.string.app_name);
                        }


                        // These two log lines only print converted sizes and have no effect on the
                        // poster.
                        Log.i("====wx=====", "======photo======" + DimenUtils.dp2pxInt(30f));
                        Log.i("====wx=====", "======CourseName======" + DimenUtils.dp2pxInt(20f));

                        Bitmap courseBitmap = null;
                        // The course image is fetched only when the share data has a path for it.
                        // Otherwise courseBitmap stays null and the poster is drawn without it.
                        if (dataInfo != null && SystemUtils.isNotBlank(dataInfo.getCourseImgPath())) {
                            // The size comes from this style's course-image slot, but the path
                            // comes from dataInfo, so every style shows the same picture at its
                            // own size.
                            courseBitmap = AppShareUtils.getNewBitmap(decodeUrl(dataInfo.getCourseImgPath()), courseImg.getWidth(), courseImg.getHeight());


                        }


                        // The finished poster is a new bitmap with the background's width, height
                        // and config, so every element is drawn onto a copy and the downloaded
                        // background is left untouched.
                        Bitmap bitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);


                        //绘制头像文字

                        //画笔
                        TextPaint nickPaint = new TextPaint();
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException for anything else.
                        nickPaint.setColor(Color.parseColor(nickType.getColor()));
                        // The font size from the layout is used directly as pixels, with no dp
                        // conversion, since it is given in the poster's own pixel space.
                        nickPaint.setTextSize(nickType.getFontSize());
                        nickPaint.setAntiAlias(true);


                        //计算行高，宽度
                        int nickWidth = nickType.getWidth();
                        int iang = 0;
                        int nickHight = 0;
                        int c = nickType.getMaxRow();
                        // This estimates the text width as one font size per character. For
                        // example, a 10-character name at size 30 counts as 300 px.
                        int nwidth = authorName.length() * nickType.getFontSize();
                        // When the text fits, the layout width shrinks to the text's estimated
                        // width, so that centring below uses the width of the text and not the
                        // whole slot.
                        if (nickWidth > nwidth) {
                            nickHight = 1;
                            nickWidth = nwidth;

                        } else {
                            // Together with the next line this is a ceiling division. For 300 px
                            // in a 200 px slot, 300 % 200 is not 0, so iang is 2 and the line
                            // count is 300 / 200 + 2 - 1 = 2. For 400 px it is 400 / 200 + 1 - 1 =
                            // 2.
                            iang = nwidth % nickWidth == 0 ? 1 : 2;
                            nickHight = nwidth / nickWidth + iang - 1;
                            // The line count is capped at maxRow, so the vertical offset below
                            // never allows for more lines than the StaticLayout can show.
                            if (nickHight >= nickType.getMaxRow()) {
                                nickHight = nickType.getMaxRow();

                            }

                        }


                        // StaticLayout wraps the name at nickWidth, shows at most maxRow lines,
                        // and ends the last line with an ellipsis when the text runs over.
                        StaticLayout nickLayout = StaticLayout.Builder
                                .obtain(authorName, 0, authorName.length(), nickPaint, nickWidth)
                                .setMaxLines(nickType.getMaxRow())
                                .setEllipsize(TextUtils.TruncateAt.END)
                                .build();

                        //绘制课程名称
                        //画笔
                        TextPaint courseNamePaint = new TextPaint();
                        courseNamePaint.setColor(Color.parseColor(courseType.getColor()));
                        courseNamePaint.setTypeface(Typeface.DEFAULT_BOLD);
                        courseNamePaint.setTextSize(courseType.getFontSize());
                        courseNamePaint.setAntiAlias(true);
                        int l = 0;
                        //计算行高，宽度
                        int courseWidth = courseType.getWidth();
                        int courseHight = 0;

                        // From here on dataInfo and its course name and shop name are read
                        // directly, so each must be present for the poster to be drawn. The width
                        // estimate is the same one used for the nickname.
                        int w = dataInfo.getCourseName().length() * courseType.getFontSize();
                        if (courseWidth >= w) {
                            courseHight = 1;
                            courseWidth = w;
                        } else {
                            // The spare variable l is reused for the shop-name rows below; it only
                            // carries the round-up step of the ceiling division.
                            l = w % courseWidth == 0 ? 1 : 2;
                            courseHight = w / courseWidth + l - 1;
                            if (courseHight >= courseType.getMaxRow()) {
                                courseHight = courseType.getMaxRow();
                            }
                        }
                        StaticLayout courseNameLayout = StaticLayout.Builder
                                .obtain(dataInfo.getCourseName(), 0, dataInfo.getCourseName().length(), courseNamePaint, courseWidth)
                                .setMaxLines(courseType.getMaxRow())
                                .setEllipsize(TextUtils.TruncateAt.END)
                                .build();

                        //二维码
                        Bitmap qrBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, imagQrCode.getWidth() * 2, imagQrCode.getHeight() * 2, "UTF-8",
                                "H", "1", Color.BLACK, Color.WHITE);

                        // The QR code is generated at twice the slot's width and height and then
                        // scaled down to the slot. For a 150 px slot, it is made at 300 and scaled
                        // to 150.
                        qrBitmap = AppShareUtils.getNewBitmap(qrBitmap, imagQrCode.getWidth(), imagQrCode.getHeight());

                        //绘制店铺名称
                        //画笔
                        TextPaint shopPaint = new TextPaint();
                        shopPaint.setColor(Color.parseColor(shopType.getColor()));
                        shopPaint.setTextSize(shopType.getFontSize());
                        shopPaint.setAntiAlias(true);


                        //计算行高，宽度
                        int shopWidth = shopType.getWidth();
                        int stringHight = 0;

                        // The shop name uses the same estimate, cap and ellipsis as the course
                        // name. Here k holds maxRow but is not read by the steps that follow.
                        int n = dataInfo.getShopName().length() * shopType.getFontSize();
                        int k = shopType.getMaxRow();
                        if (shopWidth >= n) {
                            stringHight = 1;
                            shopWidth = n;

                        } else {
                            l = n % shopWidth == 0 ? 1 : 2;
                            stringHight = n / shopWidth + l - 1;
                            if (stringHight >= shopType.getMaxRow()) {
                                stringHight = shopType.getMaxRow();
                            }
                        }


                        StaticLayout shopLayout = StaticLayout.Builder
                                .obtain(dataInfo.getShopName(), 0, dataInfo.getShopName().length(), shopPaint, shopWidth)
                                .setMaxLines(shopType.getMaxRow())
                                .setEllipsize(TextUtils.TruncateAt.END)
                                .build();
                        // Draw order sets what overlaps: background, avatar, nickname, course
                        // image, course name, QR code, then shop name, each drawn over the last.
                        Canvas canvas = new Canvas(bitmap);


                        // The background fills the canvas exactly, because the canvas was created
                        // at its size.
                        canvas.drawBitmap(b, 0, 0, paint);


                        // Picture slots mark horizontal centring with the string "1", while text
                        // slots compare the int 1, so the two kinds of slot take centerX in
                        // different types.
                        if (imageType.getCenterX().equals("1")) {
                            // Centring uses the background's width. For a 750 px poster and a 100
                            // px avatar the left edge is 375 - 50 = 325, while y still comes from
                            // the slot.
                            canvas.drawBitmap(avatarBitmap, b.getWidth() / 2 - avatarBitmap.getWidth() / 2, imageType.getY(), paint);
                        } else {
                            canvas.drawBitmap(avatarBitmap, imageType.getX(), imageType.getY(), paint);
                        }


                        int nickY;
                        if (nickType.getCenterY() == 1) {
                            // Vertical centring lifts the text by half of each extra line. With y
                            // 500, two lines and size 30, the layout starts at 500 - (1 * 30 / 2)
                            // = 485.
                            nickY = nickType.getY() - ((nickHight - 1) * nickType.getFontSize() / 2);
                        } else {
                            nickY = nickType.getY();
                        }
                        if (nickType.getCenterX() == 1) {
                            // StaticLayout always draws at the canvas origin, so the canvas is
                            // translated to the slot and then restored. Without the restore, the
                            // next element would be drawn with this offset.
                            canvas.save();
                            // The layout width used here is nickWidth, which was shrunk to the
                            // text width when the text fit, so a short name is centred on its own
                            // width.
                            canvas.translate(b.getWidth() / 2 - nickLayout.getWidth() / 2, nickY);
                            nickLayout.draw(canvas);
                            canvas.restore();
                        } else {
                            canvas.save();
                            canvas.translate(nickType.getX(), nickY);
                            nickLayout.draw(canvas);
                            canvas.restore();

                        }


                        // The course image is drawn only when it was downloaded; when it was not,
                        // the slot stays showing the background.
                        if (courseBitmap != null && courseImg.getCenterX().equals("1")) {
                            canvas.drawBitmap(courseBitmap, b.getWidth() / 2 - courseBitmap.getWidth() / 2, courseImg.getY(), paint);
                        } else if (courseBitmap != null) {
                            canvas.drawBitmap(courseBitmap, courseImg.getX(), courseImg.getY(), paint);
                        }


                        int courseNameY;
                        if (courseType.getCenterY() == 1) {
                            // The course name is lifted by half of each extra line, the same as
                            // the nickname, using courseHight.
                            courseNameY = courseType.getY() - ((courseHight - 1) * courseType.getFontSize() / 2);
                        } else {
                            courseNameY = courseType.getY();
                        }
                        if (courseType.getCenterX() == 1) {
                            canvas.save();

                            canvas.translate(b.getWidth() / 2 - courseNameLayout.getWidth() / 2, courseNameY);
                            courseNameLayout.draw(canvas);
                            canvas.restore();
                        } else {
                            canvas.save();
                            canvas.translate(courseType.getX(), courseNameY);
                            courseNameLayout.draw(canvas);
                            canvas.restore();

                        }


                        // The QR code is always drawn, and it is centred by width when its slot's
                        // centerX is the string "1".
                        if (imagQrCode.getCenterX().equals("1")) {
                            canvas.drawBitmap(qrBitmap, b.getWidth() / 2 - qrBitmap.getWidth() / 2, imagQrCode.getY(), paint);
                        } else {
                            canvas.drawBitmap(qrBitmap, imagQrCode.getX(), imagQrCode.getY(), paint);
                        }

                        int shopY;
                        if (shopType.getCenterY() == 1) {
                            // The shop name is lifted by half of each extra line, the same as the
                            // nickname, using stringHight.
                            shopY = shopType.getY() - (stringHight - 1) * shopType.getFontSize() / 2;
                        } else {
                            shopY = shopType.getY();
                        }


                        if (shopType.getCenterX() == 1) {
                            canvas.save();

                            canvas.translate(b.getWidth() / 2 - shopLayout.getWidth() / 2, shopY);
                            shopLayout.draw(canvas);
                            canvas.restore();
                        } else {
                            canvas.save();
                            canvas.translate(shopType.getX(), shopY);
                            shopLayout.draw(canvas);
                            canvas.restore();

                        }


                        // A poster is added only after every element is drawn, so a style that
                        // failed part way adds nothing to the list.
                        listBitmap.add(bitmap);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    done.incrementAndGet();
                }

            }
        });


        // java.util.Timer runs the task on its own background thread, starting at once and
        // repeating every second.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The popup waits until every style has been tried; a style whose download failed
                // adds no poster. Polling starts at once and repeats every 1000 ms, and the timer
                // is cancelled on the first tick where the counts match.
                if (done.get() == stytleInfoList.size()) {


                    timer.cancel();
                    // The Timer thread is not the UI thread, so dismissing the dialog and showing
                    // the popup are posted to the main thread.
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            WaitDialog.dismiss();
                            showBitmapSelete(listBitmap, activity);
                        }
                    });
                }
            }
        }, 0, 1000);

    }

    /**
     * This shows the posters in a gallery-style banner with one indicator bar per poster. The
     * WeChat and Moments buttons share whichever poster is selected, the first one until the page
     * changes.
     */
    private static void showBitmapSelete(List<Bitmap> listBitmap, Activity activity) {

        View viewPop = View.inflate(activity, R.layout.pop_share_bitmap, null);
        // A width and height of -1 mean MATCH_PARENT. The transparent ColorDrawable background
        // lets the popup be dismissed by touches outside its content.
        PopupWindow popupWindow = new PopupWindow(viewPop, -1, -1);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // The banner gets the screen height less the status bar and 223 dp, and each page is 9:16
        // of that height. For example, with a 1080x2340 screen, an 80 px status bar, and 669 and
        // 132 px for 223 and 44 dp, the banner is 1591, the page is 894 and p is (1080 - 894 -
        // 132) / 2 = 27.
        int height = SystemUtils.getScreenHeight(activity);
        int banerHeight = height - SystemUtils.getStatusHeight(activity) - AutoSizeUtils.dp2px(activity, 223f);
        int width = SystemUtils.getScreenWidth(activity);
        int viewPagerWidth = banerHeight * 9 / 16;
        int p = (width - viewPagerWidth - AutoSizeUtils.dp2px(activity, 1f * 44)) / 2;

        // The adapter receives the same list that the share buttons index into, so the positions
        // of pages and posters match.
        SharePosterAdapter sharePosterAdapter = new SharePosterAdapter(activity, listBitmap);

        Banner banner = (Banner) viewPop.findViewById(R.id.fragment_home_banner);
        LinearLayout linearLayout = (LinearLayout) viewPop.findViewById(R.id.banner_indicator);
        List<View> listView = new ArrayList<>();
        // One 12x2 dp bar with an 8 dp left margin is added per poster. addView gives each view
        // LinearLayout.LayoutParams, which are then changed in place and set again.
        for (Bitmap bitmap : listBitmap) {
            View view = new View(activity);
            linearLayout.addView(view);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = DimenUtils.dp2pxInt(12f);
            lp.height = DimenUtils.dp2pxInt(2f);
            lp.leftMargin = DimenUtils.dp2pxInt(8f);
            view.setBackground(activity.getResources().getDrawable(R.color.ff000000));
            view.setLayoutParams(lp);

            listView.add(view);
        }

        banner.setAdapter(sharePosterAdapter, false);
        // The side width p is turned back to dp for the gallery effect, so the neighbouring
        // posters peek in on both sides of the centred page.
        banner.setBannerGalleryEffect(DimenUtils.px2dp(p), 22);

        banner.isAutoLoop(false);
        // With at least one poster, both buttons first share poster 0. With none, they get no
        // listener here and tapping them does nothing.
        if (listBitmap.size() > 0) {
            viewPop.findViewById(R.id.weixin_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Scene 0 sends to a WeChat chat, and the popup closes right after starting
                    // the share, which itself runs in the background.
                    shareToWeChat(listBitmap.get(0), activity, 0);
                    popupWindow.dismiss();
                }
            });


            viewPop.findViewById(R.id.pyq_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    shareToWeChat(listBitmap.get(0), activity, 1);
                    popupWindow.dismiss();
                }
            });

        }

        // onPageSelected keeps the indicator and the share buttons in step with the page in view.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every bar is reset to the default colour, and then only the selected one is
                // highlighted.
                for (View d : listView) {
                    d.setBackground(activity.getResources().getDrawable(R.color.ff000000));
                }


                View view = listView.get(position);
                if (view != null) {
                    view.setBackground(activity.getResources().getDrawable(R.color.ffc69c6d));
                }


                // The listeners are replaced on each page change, so they capture the newly
                // selected position. A tap shares listBitmap.get(position) with scene 0 for chat
                // or 1 for Moments.
                viewPop.findViewById(R.id.weixin_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareToWeChat(listBitmap.get(position), activity, 0);
                        popupWindow.dismiss();
                    }
                });

                viewPop.findViewById(R.id.pyq_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareToWeChat(listBitmap.get(position), activity, 1);
                        popupWindow.dismiss();
                    }
                });


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {


            }
        });

        // The banner is started once the adapter, gallery effect and listeners are set.
        banner.start();
        viewPop.findViewById(R.id.cancle_share_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // The activity window is dimmed to 0.7 alpha while the popup shows. The same params object
        // is changed back in onDismiss.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Every way of closing the popup goes through this listener, whether a share,
                // cancel or outside touch, so the window alpha always returns to 1.0.
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });

        // The popup is centred over the first child of the activity's content view, which must
        // already be attached when this runs.
        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }


    /**
     * 获取微信是否存在
     *
     * @param context
     * @return
     */
    public static boolean isWXAppInstalled(Context context) {
        // A fresh API object is created and registered with the app id before asking whether
        // WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Config.WXAPPID);
        api.registerApp(Config.WXAPPID);
        return api.isWXAppInstalled();
    }


    /**
     * 分享图片到微信
     *
     * @param bitmap
     * @param
     * @param type   0-微信 1-微信朋友圈
     */
    public static void shareToWeChat(Bitmap bitmap, Activity activity, int type) {
        // Calls that pass an Activity resolve to this overload, while the Context overload below
        // serves callers that hold only a Context.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Config.WXAPPID);
        api.registerApp(Config.WXAPPID);
        // When WeChat is not installed the user sees a toast and nothing is written or compressed.
        if (api.isWXAppInstalled() == false) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        // Saving the bitmap to a file and running Luban are started on an IO thread, and the
        // WeChat request is then built back on the main thread.
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                try {
                    // The poster is saved to a file and compressed by Luban. ignoreBy counts in
                    // KB, so a file under 1024 * 8 = 8192 KB is passed on as is.
                    Luban.with(activity)

                            .load(FileUtils.saveBitmapFile2(activity, bitmap))

                            .ignoreBy(1024 * 8)

                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Empty paths and GIF files are left out of compression.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                        @Override
                                        public void onMainThread() {
                                            // The compressed file is decoded, and if that gives
                                            // null the original bitmap is used instead for the
                                            // thumbnail.
                                            Bitmap b = FileUtils.getBitmap(file.getPath());
                                            if (b == null) {
                                                b = bitmap;
                                            } else {
                                                Log.d("luban压缩大小:", file.length() + "路径:" + file.getAbsolutePath());

                                            }
                                            if (b == null)
                                                return;
                                            //初始化WXImageObject和WXMediaMessage对象
                                            WXImageObject imgObj;
                                            // The image is passed to WeChat as a file URI from
                                            // FileUtils and not as raw bitmap data.
                                            if (file.getPath() != null) {
                                                imgObj = new WXImageObject();
                                                imgObj.setImagePath(FileUtils.getFileUri(activity, file));
                                            } else {
                                                imgObj = new WXImageObject(b);
                                            }
                                            //设置缩略图
                                            Bitmap thumb = bitmap;
                                            // The thumbnail is always 100x100 and is made from b,
                                            // so a non-square poster is squashed.
                                            thumb = Bitmap.createScaledBitmap(b, 100, 100, true);
                                            // JPEG compression tries to bring the thumbnail to at
                                            // most 32 KB, lowering quality step by step as the
                                            // byte-array helper below does.
                                            byte[] thumbByte = bitmapToByteArray(thumb, false, 1024 * 32);
                                            // Decoding the JPEG bytes gives the lower-quality
                                            // thumbnail, and a null result ends the share without
                                            // sending anything.
                                            thumb = BitmapFactory.decodeByteArray(thumbByte, 0, thumbByte.length);
                                            if (thumb == null) {
                                                return;
                                            }
                                            WXMediaMessage msg = new WXMediaMessage();
                                            msg.mediaObject = imgObj;
                                            // The thumbnail is encoded once more as PNG, and the
                                            // decoded thumb is recycled, so it must not be used
                                            // after this line.
                                            msg.thumbData = AppShareUtils.bitmapToByteArray(thumb, true);

                                            //构造Request请求
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = buildTransaction("img");
                                            req.message = msg;
                                            // Type 0 sends to a chat, and any other value sends to
                                            // Moments.
                                            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                            //调用api接口发送数据到微信
                                            api.sendReq(req);
                                        }
                                    });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.d("压缩出错:", String.valueOf(e.getMessage()));
                                    // A compression error ends the share with a toast, and no
                                    // request is sent to WeChat.
                                    ToastUtils.show("分享失败");
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * This scales a bitmap to width w, and for a landscape source also crops it to the w:h ratio.
     * For 1600x900 with w 400 and h 300, scale is 300/900, x is (1600 - 400*900/300) / 2 = 200,
     * and the kept 1200x900 centre becomes 400x300.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.d("图片:w", width + "");
        Log.d("图片:h", height + "");
        float scale = 0;
        float x = 0;
        float y = 0;
        Matrix matrix = new Matrix();
        // A portrait or square source is only scaled by w / width, with no crop. For 900x1600 with
        // w 300, the result is 300x533.
        if (width > height) {
            scale = (float) h / height;
            x = (width - (w * height / h)) / 2;

        } else {
            scale = (float) w / width;
        }
        matrix.postScale(scale, scale);

        try {
            // y stays 0, so the full height is kept. When the source is narrower than the w:h
            // ratio, x goes negative, createBitmap throws, and the method returns null.
            return Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) (width - 2 * x), (int) (height - y), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * This is the Context form of the share: the steps are the same, but files under 1024 * 6 =
     * 6144 KB skip compression. sharePictureToWeChat lands here because it holds only a Context.
     */
    public static void shareToWeChat(Bitmap bitmap, Context context, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Config.WXAPPID);
        api.registerApp(Config.WXAPPID);
        if (api.isWXAppInstalled() == false) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                try {
                    // Luban uses the same filter and listener flow as the Activity overload, only
                    // with the lower ignoreBy size.
                    Luban.with(context)

                            .load(FileUtils.saveBitmapFile2(context, bitmap))

                            .ignoreBy(1024 * 6)

                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                        @Override
                                        public void onMainThread() {
                                            Bitmap b = FileUtils.getBitmap(file.getPath());
                                            if (b == null) {
                                                b = bitmap;
                                            } else {
                                                Log.d("luban压缩大小:", file.length() + "路径:" + file.getAbsolutePath());

                                            }
                                            if (b == null)
                                                return;

                                            //初始化WXImageObject和WXMediaMessage对象
                                            WXImageObject imgObj;
                                            if (file.getPath() != null) {
                                                imgObj = new WXImageObject();
                                                imgObj.setImagePath(FileUtils.getFileUri(context, file));
                                            } else {
                                                imgObj = new WXImageObject(b);
                                            }

                                            //设置缩略图
                                            Bitmap thumb = bitmap;
                                            thumb = Bitmap.createScaledBitmap(b, 100, 100, true);
                                            byte[] thumbByte = bitmapToByteArray(thumb, false, 1024 * 32);
                                            thumb = BitmapFactory.decodeByteArray(thumbByte, 0, thumbByte.length);
                                            if (thumb == null) {
                                                return;
                                            }
                                            WXMediaMessage msg = new WXMediaMessage();
                                            msg.mediaObject = imgObj;
                                            msg.thumbData = AppShareUtils.bitmapToByteArray(thumb, true);


                                            //构造Request请求
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = buildTransaction("img");
                                            req.message = msg;
                                            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                            //调用api接口发送数据到微信
                                            api.sendReq(req);
                                        }
                                    });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.d("压缩出错:", String.valueOf(e.getMessage()));
                                    ToastUtils.show("分享失败");
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * 分享链接到微信
     *
     * @param type 0-微信 1-微信朋友圈
     */
    public static void shareLink(int type, String msg, String token, String courseUuid, String productType) {

        // This posts the token and product id and type to the share-link endpoint, and a reply
        // with code 1000 becomes a web-page share whose URL is msg.
        OkHttpUtils.post()
                .url(Api.SHARE_LINK_INFO)
                .addParams("token", token)
                .addParams("productUuid", courseUuid)
                .addParams("productType", productType)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Logger.json(response.toString());
                        String result = response.toString();

                        if (SystemUtils.isNotBlank(result)) {
                            ShareLinkBean data = new Gson().fromJson(response.toString(), ShareLinkBean.class);
                            // Only code 1000 counts as success. Any other code, or a reply Gson
                            // parses to null, shows the failure toast, and a blank body does
                            // nothing.
                            if (data != null && data.getCode() == 1000) {
                                String h = data.getIntroduce();
                                if (!SystemUtils.isNotBlank(data.getIntroduce())) {
                                    h = data.getIntroduce();
                                }
                                // The page URL is msg, and the title, description and thumbnail
                                // URL come from the reply. The activity argument is null.
                                shareWeixin(null, type, msg, data.getTitle(), data.getIntroduce(), data.getThumbnail());
                            } else
                                ToastExtKt.toast(MyApplication.instance, "分享失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error is left to JsonCallback's own onError handling.
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 分享图片
     * type 0-微信 1-微信朋友圈
     */
    public static void sharePictureToWeChat(Context context, int type, String url) {

        // Glide loads the URL as a Bitmap through preload, so there is no view target and the
        // result arrives only in the listener.
        Glide.with(context).asBitmap().load(url)
                .error(R.mipmap.ic_app_logo)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ToastExtKt.toast(context, "图片地址转换过程出错");

                        // Returning false lets Glide go on with its own failure handling after the
                        // toast, and nothing is shared.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // The loaded bitmap goes to the Context overload of shareToWeChat,
                            // which does its own WeChat-installed check.
                            AppShareUtils.shareToWeChat(resource, context, type);


                        } else {
                            ToastExtKt.toast(context, "图片地址转换过程出错");
                        }


                        // Returning true marks the resource as handled by this listener.
                        return true;
                    }
                }).preload();


    }

    /**
     * 分享网页
     *
     * @param type 0-微信 1-微信朋友圈
     */
    public static void shareWeixin(Activity activity, int type, String url, String title, String description, String bekUrl) {
        // The API and Glide both use the application instance, so this works even when the
        // activity argument is null.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.instance, Config.WXAPPID);
        api.registerApp(Config.WXAPPID);//将app_id注册到微信中.

        if (api.isWXAppInstalled() == false) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        try {
            WXWebpageObject webpage = new WXWebpageObject(); //初始化WXWebpageObject，填写网页url

            // The web page's URL is the page that opens when the shared card is tapped in WeChat.
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage); //用WXWebpageObject对象初始化一个WXMediaMessage对象；



            // The thumbnail is loaded asynchronously and the request is sent from inside the Glide
            // callback, so the surrounding try only covers setting up the load.
            Glide.with(MyApplication.instance).load(bekUrl)
                    .error(R.mipmap.ic_app_logo)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // On failure the app logo, drawn over white, becomes the thumbnail,
                            // and the request is still sent with the same title and description.
                            msg.setThumbImage(changeColor(getBitmapFromRes(MyApplication.instance, R.mipmap.ic_app_logo)));

                            msg.description = description;
                            msg.title = title;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

                            req.transaction = buildTransaction("img");  //transaction字段用于唯一标识一个请求
                            req.message = msg;
                            //调用api接口发送数据到微信
                            api.sendReq(req);


                            // Returning false lets Glide go on with its own failure handling after
                            // the request is sent.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {

                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                // The loaded image is cast to BitmapDrawable and scaled to 150x150
                                // for the thumbnail. If resource is null, the message is sent
                                // without a thumbnail.
                                msg.setThumbImage(Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 150, 150, true));
                            }

                            msg.description = description;
                            msg.title = title;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

                            req.transaction = buildTransaction("img");  //transaction字段用于唯一标识一个请求
                            req.message = msg;
                            //调用api接口发送数据到微信
                            api.sendReq(req);


                            // Returning true marks the resource as handled by this listener.
                            return true;
                        }
                    }).preload();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * This decodes a drawable resource to a Bitmap at the density chosen for the context's
     * resources.
     */
    private static Bitmap getBitmapFromRes(Context context, int resId) {
        // 将资源转换为位图
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }


    /**
     * A popup with chat and Moments buttons, each calling shareWeixin with scene 0 or 1 and then
     * closing. The window is dimmed the same way as the poster popup.
     */
    public static void shareWeixinPop(Activity activity, String url, String title, String description, String bekUrl) {
        View viewPop = View.inflate(activity, R.layout.pop_share_weixin, null);
        PopupWindow popupWindow = new PopupWindow(viewPop, -1, -1);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        View weixin_rl = viewPop.findViewById(R.id.weixin_rl);
        weixin_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeixin(activity, 0, url, title, description, bekUrl);
                popupWindow.dismiss();
            }
        });

        View pyq_rl = viewPop.findViewById(R.id.pyq_rl);
        pyq_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeixin(activity, 1, url, title, description, bekUrl);
                popupWindow.dismiss();
            }
        });

        viewPop.findViewById(R.id.cancle_share_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }


    /**
     * This draws a card: the background is scaled to 445x560 dp, and a white band 140 dp tall is
     * added below it for the user's name, two lines of text, a 100x80 dp QR code for qrUrl, and a
     * centred footer. Then shareWeixinCardPop is opened on the main thread.
     */
    public static void shareCard(Activity activity, String bgImgPath, String qrUrl) {
        // The wait dialog opened here is dismissed in shareWeixinCardPop on success, or in the
        // catch below on failure.
        WaitDialog.show(activity, "加载中...");
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                try {
                    // The download and the scaling run on the IO thread. The background is
                    // stretched to exactly 445x560 dp on each axis separately.
                    Bitmap bitmap = AppShareUtils.getNewBitmap(decodeUrl(bgImgPath), DimenUtils.dp2pxInt(445f), DimenUtils.dp2pxInt(560f));


                    // The canvas is the background's size plus 140 dp of height. With a density of
                    // 3, a 1680 px background gives a 2100 px card.
                    Bitmap backGround = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + DimenUtils.dp2pxInt(140f), bitmap.getConfig());
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);

                    //二维码
                    Bitmap qrBitmap = QRCodeUtils.createQRCodeBitmap(qrUrl, DimenUtils.dp2pxInt(100f), DimenUtils.dp2pxInt(80f), "UTF-8",
                            "H", "1", Color.BLACK, Color.WHITE);


                    String authorName;
                    if (AppCache.getInstance().isLogin() && UserApiClient.getInstance().getUserInfoBean() != null) {
                        // Logged-in users whose info is loaded get their nickname after a fixed
                        // prefix. Everyone else gets the app name.
                        authorName = "我是" + UserApiClient.getInstance().getUserInfoBean().getNickName();
                    } else {

                        authorName = activity.getResources().getString(R.string.app_name);
                    }
                    //绘制头像文字

                    //画笔
                    Paint nickPaint = new Paint();
                    nickPaint.setColor(activity.getResources().getColor(R.color.black));
                    nickPaint.setTextSize(DimenUtils.dp2pxInt(14f));
                    nickPaint.setAntiAlias(true);
                    Rect nickBounds = new Rect();
                    // The nickname's measured height pushes the lines below it down, so a taller
                    // font moves the title and the QR caption down with it.
                    nickPaint.getTextBounds(authorName, 0, authorName.length(), nickBounds);
                    //绘制标题文字

                    //画笔
                    Paint titlePaint = new Paint();
                    titlePaint.setColor(activity.getResources().getColor(R.color.black));
                    titlePaint.setTextSize(DimenUtils.dp2pxInt(16f));
                    titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
                    titlePaint.setAntiAlias(true);

                    String title = "正在青松堂App畅享好课";
                    Rect titleBounds = new Rect();
                    // Only the first 12 characters are measured, and only the height of those
                    // bounds is used, to offset the line below.
                    titlePaint.getTextBounds(title, 0, 12, titleBounds);
                    //绘制二维码文字

                    //画笔
                    Paint codePaint = new Paint();
                    codePaint.setColor(activity.getResources().getColor(R.color.black));
                    codePaint.setTextSize(DimenUtils.dp2pxInt(16f));
                    codePaint.setAntiAlias(true);
                    Rect codeBounds = new Rect();
                    // Only the height of these bounds is used, and it is measured here but not
                    // added to any later offset.
                    codePaint.getTextBounds("识别二维码,和我们一起学习", 0, 12, codeBounds);
                    //绘制底部文字

                    //画笔
                    Paint footerPaint = new Paint();
                    footerPaint.setColor(activity.getResources().getColor(R.color.ff999999));
                    footerPaint.setTextSize(DimenUtils.dp2pxInt(12f));
                    footerPaint.setAntiAlias(true);
                    Rect footerBounds = new Rect();
                    // The footer's measured width is used to centre it horizontally under the
                    // background.
                    footerPaint.getTextBounds("青松堂提供技术支持", 0, 9, footerBounds);


                    Canvas canvas = new Canvas(backGround);
                    // The card is filled with white first, so the band below the background is
                    // white and not transparent.
                    canvas.drawColor(activity.getResources().getColor(R.color.white));
                    canvas.drawBitmap(bitmap, 0, 0, paint);
                    // drawText places text by baseline. With a density of 3 and a 1680 px
                    // background, the name's baseline is at 1680 + 90 = 1770, and each next row
                    // adds the heights measured above plus a fixed dp step.
                    canvas.drawText(authorName, DimenUtils.dp2pxInt(30f), bitmap.getHeight() + DimenUtils.dp2pxInt(30f), nickPaint);
                    canvas.drawText(title, DimenUtils.dp2pxInt(30f), bitmap.getHeight() + nickBounds.height() + DimenUtils.dp2pxInt(40f), titlePaint);
                    canvas.drawText("识别二维码,和我们一起学习", DimenUtils.dp2pxInt(30f), bitmap.getHeight() + nickBounds.height() + titleBounds.height() + DimenUtils.dp2pxInt(50f), codePaint);
                    // The QR code sits 10 dp from the right edge and 10 dp below the background,
                    // beside the text rows.
                    canvas.drawBitmap(qrBitmap, bitmap.getWidth() - qrBitmap.getWidth() - DimenUtils.dp2pxInt(10f), bitmap.getHeight() + DimenUtils.dp2pxInt(10f), paint);
                    canvas.drawText("青松堂提供技术支持", bitmap.getWidth() / 2 - footerBounds.width() / 2, bitmap.getHeight() + nickBounds.height() + titleBounds.height() + DimenUtils.dp2pxInt(80f), footerPaint);





                    // The popup must be created on the main thread, so the finished card is posted
                    // there.
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            shareWeixinCardPop(activity,backGround);
                        }
                    });




                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the wait dialog is closed on the main thread and no popup
                    // appears.
                    SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                        @Override
                        public void onMainThread() {
                            WaitDialog.dismiss();
                        }
                    });
                }

            }
        });


    }


    /**
     * This shows a finished card with chat and Moments buttons. Because an Activity is passed,
     * both buttons use the Activity overload of shareToWeChat.
     */
    public static void shareWeixinCardPop(Activity activity, Bitmap backGround) {
        View viewPop = View.inflate(activity, R.layout.pop_share_weixin_card, null);
        PopupWindow popupWindow = new PopupWindow(viewPop, -1, -1);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //加载图片

        ImageView imageView = viewPop.findViewById(R.id.image);
        // The preview shows the same bitmap that the buttons later share.
        imageView.setImageBitmap(backGround);
        viewPop.findViewById(R.id.weixin_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareToWeChat(backGround, activity, 0);
                popupWindow.dismiss();
            }
        });


        viewPop.findViewById(R.id.pyq_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareToWeChat(backGround, activity, 1);
                popupWindow.dismiss();
            }
        });

        viewPop.findViewById(R.id.cancle_share_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
        // This closes the wait dialog that shareCard opened, and it runs only after the popup is
        // shown.
        WaitDialog.dismiss();

    }


    /**
     * PNG is lossless, so the quality value 100 has no effect. The bitmap can be recycled before
     * toByteArray because its bytes are already in the stream. On an exception it returns null.
     */
    private static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycler) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            if (needRecycler) {
                bitmap.recycle();
            }

            byte[] result = output.toByteArray();
            output.close();

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * JPEG at quality 100 first, then lower while the size is above maxSize. The loop encodes at
     * 100, 90, ... down to 20, and breaks once in reaches 10, so the result can still be above
     * maxSize.
     */
    private static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycler, int maxSize) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            byte[] bytes = output.toByteArray();
            Log.d("压缩前大小:", "" + bytes.length);
            int in = 100;
            while (bytes.length > maxSize) {
                if (in == 10) {
                    break;
                }
                output.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, in, output);
                bytes = output.toByteArray();
                in = in - 10;


            }
            if (needRecycler) {
                bitmap.recycle();
            }

            byte[] result = output.toByteArray();

            Log.d("压缩后大小:", "" + result.length);
            output.close();
            // in is still 100 only when the first encoding already fit within maxSize.
            if (in == 100) {
                Log.d("未压缩:", bytes.length + "");
            }
            return result;
        } catch (Exception e) {
            Log.d("压缩出错:", e.getMessage());

            e.printStackTrace();
        }
        return null;
    }

    private static String buildTransaction(final String type) {
        // The prefix plus the current time in milliseconds gives the transaction id, for example
        // "img" followed by the millis. A null type gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 通过传入的bitmap，进行压缩，得到符合标准的bitmap
     */
    public static Bitmap getNewBitmap(Bitmap bitmap, int newWidth, int newHeigth) {
        // Each axis is scaled on its own to the exact target size, so the aspect ratio is not
        // kept. For 600x400 to 300x300, the width scale is 0.5 and the height scale is 0.75.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeigth) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // 得到新的图片
        return bitmap;
    }

    /**
     * This performs exactly the same scaling as getNewBitmap, and is used for the avatar paths.
     */
    public static Bitmap getNewBitmap2(Bitmap bitmap, int newWidth, int newHeigth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeigth) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // 得到新的图片
        return bitmap;
    }



    /** The logo drawn over white, so its transparent parts don't turn black in a JPEG thumbnail. */
    private static Bitmap changeColor(Bitmap bitmap) {
        // The result is a new ARGB_8888 bitmap of the same size, and the source bitmap is left
        // untouched.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    /**
     * Reads a picture from a URL and closes the stream. Data that isn't a picture counts as a
     * failed download.
     */
    private static Bitmap decodeUrl(String path) throws IOException {
        // This is a blocking network read, which Android refuses on the main thread, so every
        // caller in this class runs it on an IO thread.
        try (java.io.InputStream in = new URL(path).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            return bitmap;
        }
    }
}
