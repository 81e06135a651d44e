/*
 * Binds home-page shortcut link items into a cell with a title and an icon, and routes each tap by
 * the item's product type. The icon loader is picked from the URL's last path segment: Glide's
 * bitmap path for common raster extensions, or a PictureDrawable path through
 * SvgSoftwareLayerSetter for anything else. A tap opens an activity with the item's uuid and title
 * as extras, opens a web view, or posts a HomeLinkEvent on the default EventBus. For a single
 * audio item it first fetches the course detail and then posts an AudioPlayerConfig.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.HomeLinkBean;
import com.seldeno.app.networkrequest.model.HomeLinkEvent;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.HomeMenuActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.OfflineMoreActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.svg.SvgSoftwareLayerSetter;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HomeLinkAdapter extends BaseQuickAdapter<HomeLinkBean.LinkBean, BaseViewHolder> {

    public HomeLinkAdapter(int layoutResId, List<HomeLinkBean.LinkBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, including rebinds of recycled views, so each branch has to reset
     * whatever an earlier item left on the view, such as the image and the click listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, final HomeLinkBean.LinkBean item) {
        helper.setText(R.id.title_tv, item.getTitle());

        //部分模块放不下，需要设置一屏显示5个
        LinearLayout linearLayout = helper.getView(R.id.item_link);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // Each cell gets one fifth of the screen width after 15dp is taken off, so five cells fill
        // one screen. Example: on a 1080px screen where 15dp is 45px, the width is (1080 - 45) / 5
        // = 207px, with integer division dropping any remainder.
        int linkWidth = (SystemUtils.getScreenWidth(MyApplication.getContext()) - DimenUtils.dp2pxInt(15.0F)) / 5;
        params.width = linkWidth;
        linearLayout.setLayoutParams(params);

        //图片
        ImageView imageView = helper.getView(R.id.image);
        // A blank path takes the else branch, which clears the view instead of loading.
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            String path = item.getImgPath();
            // The loader is chosen from the last path segment only. If it contains "png", "jpg",
            // "jpeg", "webp" or "gif", the image loads as a bitmap with centerCrop. Split drops trailing empty strings, so
            // "a/b.png/" still tests "b.png".
            String[] segments = path.split("/");
            String lastSegment = "" + segments[segments.length - 1];
            if (lastSegment.contains("png") || lastSegment.contains("jpg") || lastSegment.contains("jpeg")
                    || lastSegment.contains("webp") || lastSegment.contains("gif")) {
                if (SystemUtils.isNotBlank(path)) {
                    Glide.with(mContext).load(path).centerCrop().into(imageView);
                }
            } else {
                // Anything else is loaded as a PictureDrawable
                // through SvgSoftwareLayerSetter.
                Glide.with(mContext)
                        .as(PictureDrawable.class)
                        .listener(new SvgSoftwareLayerSetter())
                        .load(path)
                        .into(imageView);
            }

        } else {
            // Clearing cancels any Glide request still pending for this recycled view, so an image
            // meant for an earlier item cannot arrive late. Setting the drawable to null then
            // leaves the cell without an icon.
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        // A new listener is set on each bind and captures this item, so a reused view always acts
        // for the item it currently shows.
        helper.getView(R.id.item_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Product types are checked one at a time against EeumType.ProductType constants,
                // and the first match wins. A type that matches none of them makes the tap do
                // nothing.
                if(item.getProductType()==EeumType.ProductType.外链.getType()){
                    CommonWebViewActivity.Companion.toWebView(mContext,item.getTitle(), item.getLinkUrl());

                }else if(item.getProductType()== EeumType.ProductType.课程分组.getType()){
                    Intent intent = new Intent(mContext, HomeMenuActivity.class);
                    intent.putExtra("GroupUuidKey",item.getProductUuid());
                    intent.putExtra("ActivityTitle",item.getTitle());
                    mContext.startActivity(intent);
                }else if (item.getProductType() == EeumType.ProductType.短视频_平台列表.getType()) {
                    // These four branches only post a HomeLinkEvent and start no activity. The
                    // second argument is 1 for the three list types and 2 for the 我的 type.
                    EventBus.getDefault().post(new HomeLinkEvent(0, 1));//切换首页底部tab
                } else if (item.getProductType() == EeumType.ProductType.卡片_平台列表.getType()) {
                    EventBus.getDefault().post(new HomeLinkEvent(2, 1));//切换首页底部tab
                } else if (item.getProductType() == EeumType.ProductType.观点_平台列表.getType()) {
                    EventBus.getDefault().post(new HomeLinkEvent(1, 1));//切换首页底部tab
                } else if (item.getProductType() == EeumType.ProductType.我的.getType()) {
                    EventBus.getDefault().post(new HomeLinkEvent(0, 2));//切换首页底部tab
                } else if (item.getProductType() == EeumType.ProductType.活动列表.getType()) {
                    //活动列表模块
                    Intent intent = new Intent(mContext, OfflineMoreActivity.class);
                    intent.putExtra("ActivityTitle", item.getTitle());
                    intent.putExtra("ComponentUuid", item.getProductUuid());
                    mContext.startActivity(intent);
                } else if (item.getProductType() == EeumType.ProductType.音频专栏.getType()) {
                    Intent intent = new Intent(mContext, AudioDetailsShowActivityActivity.class);
                    intent.putExtra("CourseUuidKey", item.getProductUuid());
                    // The type goes in as a String extra, the same form HomeNewestAdapter uses for
                    // this key, so the receiving activity reads a String.
                    intent.putExtra("CourseTypeKey", String.valueOf(item.getProductType()));
                    mContext.startActivity(intent);
                } else if (item.getProductType() == EeumType.ProductType.视频专栏.getType()) {
                    Intent intent = new Intent(mContext, VideoSpecialColumnDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getProductUuid());
                    intent.putExtra("CourseTypeKey", String.valueOf(item.getProductType()));
                    mContext.startActivity(intent);
                } else if (item.getProductType() == EeumType.ProductType.视频.getType()) {
                    Intent intent = new Intent(mContext, VideoPlayDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getProductUuid());
                    mContext.startActivity(intent);
                }else if (item.getProductType() == EeumType.ProductType.音频.getType()) {
                    // The player is not started at once. The detail request runs first and an
                    // AudioPlayerConfig is posted only when it returns a non-null CourseDetail.
                    // onError and onApiError are empty, so a failed request leaves the tap with no
                    // visible effect.
                    CourseApiClient.getInstance().getCourseDetail(item.getProductUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            CourseDetailBean.CourseDetail detail = (CourseDetailBean.CourseDetail) result;
                            if (detail != null) {
                                AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                                audioPlayerConfig.setCourseUuid(detail.getUuid());
                                // parseInt needs getCourseType() to be a numeric string, or it
                                // throws NumberFormatException.
                                audioPlayerConfig.setCourseType(Integer.parseInt(detail.getCourseType()));
                                audioPlayerConfig.setColumnType(null);
                                audioPlayerConfig.setColumnUuid("");
                                audioPlayerConfig.setCourseTitle(detail.getTitle());
                                audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());

                                EventBus.getDefault().post(audioPlayerConfig);

                            }
                        }
                        @Override
                        public void onError(JSONObject errorMsg) {
                        }
                        @Override
                        public void onApiError(int errCode, String message) {
                        }
                    });
                } else if (item.getProductType() == EeumType.ProductType.讲师私塾首页.getType()) {
                    // The remaining branches each start one activity. Each one passes only the
                    // product uuid, under a key that belongs to its target screen.
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    intent.putExtra("ShopUuidKey", item.getProductUuid());
                    mContext.startActivity(intent);
                }else if (item.getProductType() == EeumType.ProductType.线下课程.getType()) {
                    Intent intent = new Intent(mContext, OfflineDetailActivity.class);
                    intent.putExtra("PlanUuidKey", item.getProductUuid());
                    mContext.startActivity(intent);
                }else if (item.getProductType() == EeumType.ProductType.听书模块_平台.getType()) {
                    Intent intent = new Intent(mContext, ListenBookDetailActivity.class);
                    intent.putExtra("CourseUuidKey", item.getProductUuid());
                    mContext.startActivity(intent);
                }else if (item.getProductType() == EeumType.ProductType.听见模块_平台.getType()) {
                    Intent intent = new Intent(mContext, AudioEverydayListenActivity.class);
                    intent.putExtra("ColumnUuidKey", item.getProductUuid());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
