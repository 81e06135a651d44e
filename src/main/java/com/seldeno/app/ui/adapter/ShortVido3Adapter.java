/*
 * Binds short-video cards whose thumbnail is half the fragment's window width minus 8 pixels wide,
 * with a height that follows the video's aspect ratio. Tapping the thumbnail opens
 * MiniVideoDetailActivity with the item as JSON and the fragment's shop uuid. Tapping the like
 * icon requires login and then sends an add or cancel request. Only when that request's callback
 * runs does the item's flag flip, its count change and the icon and count text refresh. The
 * fragment passed to the constructor supplies both the window width and the shop uuid.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.ui.activity.MiniVideoDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.ShortVidoFragment3;
import com.seldeno.app.utils.GsonUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

public class ShortVido3Adapter extends BaseQuickAdapter<ShortVidioBean.ShortVidio, BaseViewHolder>{

    private ShortVidoFragment3 shortVidoFragment3;

    public ShortVido3Adapter(int layoutResId, @Nullable List<ShortVidioBean.ShortVidio> data , ShortVidoFragment3 shortVidoFragment3) {
        super(layoutResId, data);
        this.shortVidoFragment3 = shortVidoFragment3;
    }


    private int calImgWidth(){
        // Example: a 1080-pixel window gives 1080 / 2 - 8 = 532 pixels.
        return shortVidoFragment3.getMobileWindowWidth()/2 - 8;
    }

    /**
     * Height is the thumbnail width divided by the video's width-to-height ratio. With a 532 width
     * and a 720x1280 video, the ratio is 0.5625 and 532 / 0.5625 = 945.8, which truncates to 945.
     */
    private int calImgHeight(int vidioWidth ,int vidioHeight){
        int imgWidth = calImgWidth();
        // A zero video height keeps the 0.75 fallback ratio, so a 532 width gives 532 / 0.75 =
        // 709.
        double vWH = 0.75;
        if(vidioHeight != 0){
            vWH = vidioWidth / (vidioHeight * 1.0);
        }
        Double imgHeight = (imgWidth/vWH);
        return imgHeight.intValue();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVidioBean.ShortVidio item) {

        int imgHeight = calImgHeight(item.getVideoWidth() , item.getVideoHeight());

        RoundedImageView iv_video_thumb_rv = helper.getView(R.id.iv_video_thumb);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_video_thumb_rv.getLayoutParams();
        // Only the height of the existing layout params is changed; the width is left as the
        // layout defines it.
        layoutParams.height = imgHeight;
        Glide.with(mContext).load(item.getBackImagePath()).centerCrop().into(iv_video_thumb_rv);
        iv_video_thumb_rv.setOnClickListener(view ->{
            Intent intent = new Intent(mContext, MiniVideoDetailActivity.class);
            // The detail screen gets the whole item as a JSON string under "currentBean" and the
            // shop uuid under "ShopUuidKey".
            intent.putExtra("currentBean" , GsonUtils.GsonString(item));
            intent.putExtra("ShopUuidKey" , shortVidoFragment3.getShopUuid());
            mContext.startActivity(intent);
        });

        // The duration is truncated to int and then widened to long before it is formatted.
        helper.setText(R.id.tv_video_duration, SystemUtils.formatSecond3(Long.valueOf(item.getDuration().intValue())));
        helper.setText(R.id.tv_title , item.getTitle());

        RoundedImageView iv_shop_thumb = helper.getView(R.id.iv_shop_thumb);
        Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(iv_shop_thumb);
        helper.setText(R.id.tv_shop_name, item.getTeacherName());

        ImageView iv_zan_rv = helper.getView(R.id.iv_zan);

        // The icon follows the raw "1" flag here, while the click handler decides with
        // userisZan().
        if("1".equals(item.getIsZan())){
            iv_zan_rv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan_active));
        }else {
            iv_zan_rv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan));
        }

        iv_zan_rv.setOnClickListener(view ->{

            // A user who is not logged in is sent to the login screen and no request is made.
            if (!AppCache.getAppCache().isLogin()){
                Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                mContext.startActivity(intent);
                return;
            }

            //赞的状态
            if(item.userisZan()){
                // The item and the views change only in the success callback, so the row stays as
                // it was until the server answers. The count string is parsed, lowered by one and
                // stored back, so "12" becomes "11".
                UserApiClient.getInstance().discoverShorVidioSystemCancelZan(item.getUuid(), result -> {
                    item.setIsZan("0");
                    item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()).intValue() - 1));
                    helper.setText(R.id.tv_zan_count, "" + item.getZanCount());
                    iv_zan_rv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan));
                });
            }else {
                UserApiClient.getInstance().discoverShorVidioSystemAddZan(item.getUuid(), result -> {
                    item.setIsZan("1");
                    item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()).intValue() + 1));
                    helper.setText(R.id.tv_zan_count, "" + item.getZanCount());
                    iv_zan_rv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan_active));
                });
            }
        });

        // The count text is set on every bind, so a recycled row shows this item's count.
        helper.setText(R.id.tv_zan_count, item.getZanCount());

    }
}
