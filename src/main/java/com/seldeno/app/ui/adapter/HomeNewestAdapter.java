/*
 * Binds knowledge-course cards, sizing the cover to the screen width and filling title, teacher
 * and honor text, click count, chapter progress and a media-type label. A tap passes the click
 * gate in ClickUtils.isFastClick() and then, by product type, opens the video, video-column,
 * audio-column or daily-listening screen. For a single audio item it instead posts an
 * AudioPlayerConfig built straight from the item, with no detail request. The product type arrives
 * as a String and is parsed to an int for every comparison.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeNewestAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public HomeNewestAdapter(int layoutResId, List<KnowledgeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KnowledgeBean item) {
        //封面
        RoundedImageView coverView = helper.getView(R.id.cover_iv);
        RelativeLayout coverlayout = helper.getView(R.id.cover_rl);

        if (coverlayout != null) {
            // The cast requires the cover's parent to be a LinearLayout, or it throws
            // ClassCastException. The null check lets layouts without cover_rl skip the sizing.
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) coverlayout.getLayoutParams();

            // The width is 270/750 of the screen and the height is 2/3 of that width, evaluated
            // left to right in integer arithmetic. Example: on a 1080px screen the width is
            // 1080*270/750 = 388 and the height is 388*2/3 = 258.
            contentParams.width = SystemUtils.getScreenWidth(MyApplication.getContext()) * 270 / 750;
            contentParams.height = SystemUtils.getScreenWidth(MyApplication.getContext()) * 270 / 750 * 2 / 3;

            coverlayout.setLayoutParams(contentParams);
        }

        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(coverView);
        } else {
            // Loading a null model through Glide clears this view's target, so a recycled card
            // does not keep the previous item's cover.
            Glide.with(mContext).load((String) null).into(coverView);
        }

        // teacher_iamg_iv exists only in some layouts. When present it loads the same image path
        // as the cover.
        if (helper.getView(R.id.teacher_iamg_iv) != null) {
            if (SystemUtils.isNotBlank(item.getImgPath())) {
                RoundedImageView teacher_iamg_iv = helper.getView(R.id.teacher_iamg_iv);
                Glide.with(mContext).load(item.getImgPath()).centerCrop().into(teacher_iamg_iv);
            } else {
                Glide.with(mContext).load((String) null).into((RoundedImageView) helper.getView(R.id.teacher_iamg_iv));
            }
        }
        //标题
        helper.setText(R.id.title_tv, "" + item.getTitle());
        //老师 | 简介
        String introduce = "";
        // The separator is added only when both parts are non-blank. Example: teacher A with honor
        // B gives "A | B", teacher A with a blank honor gives "A", and both blank give "".
        if (SystemUtils.isNotBlank(item.getTeacherName())) {
            introduce = item.getTeacherName();
        }
        if (SystemUtils.isNotBlank(item.getTeacherName()) && SystemUtils.isNotBlank(item.getHonor())) {
            introduce += " | ";
        }
        if (SystemUtils.isNotBlank(item.getHonor())) {
            introduce += item.getHonor();
        }
        helper.setText(R.id.introduce_tv, introduce);

        //播放量
        helper.setText(R.id.clickCount_tv, "" + SystemUtils.getMillionSize(Double.valueOf(item.getClickCount())));

        // 共20讲 | 已学100%
        if (helper.getView(R.id.chapterCount_tv) != null) {
            String chapterCount = "共"+item.getChapterCount()+"讲";
            // A progress of 100 or more shows 已学完, a progress between 1 and 99 shows the percent,
            // and 0 or less shows only the chapter count. Example: 20 chapters at 45 give "共20讲 |
            // 已学45%".
            if(item.getLearningProgress() >= 100) {
                chapterCount += " | 已学完";
            } else if(item.getLearningProgress() > 0) {
                chapterCount += " | 已学"+ item.getLearningProgress() +"%";
            }
            helper.setText(R.id.chapterCount_tv, chapterCount);
        }
        // Integer.valueOf throws NumberFormatException unless productType is numeric. When the
        // label is false, BaseQuickAdapter's setVisible makes it INVISIBLE, so it still takes up
        // its space.
        if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.音频专栏.getType()) {
            helper.setVisible(R.id.type_tv,true);
            helper.setText(R.id.type_tv, "音频");
        } else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.视频专栏.getType()) {
            helper.setVisible(R.id.type_tv,true);
            helper.setText(R.id.type_tv, "视频");
        } else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.视频.getType()) {
            helper.setVisible(R.id.type_tv,true);
            helper.setText(R.id.type_tv, "视频");
        } else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.音频.getType()) {
            helper.setVisible(R.id.type_tv,true);
            helper.setText(R.id.type_tv, "音频");
        } else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.每日听见.getType()) {
            helper.setVisible(R.id.type_tv,true);
            helper.setText(R.id.type_tv, "听见");
        } else {
            helper.setVisible(R.id.type_tv,false);
        }

        //点击事件
        helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click acts only when isFastClick() returns true. Any other tap is dropped.
                if (ClickUtils.isFastClick()) {//防止快速点击
                    if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.视频.getType()) {
                        Intent intent = new Intent(mContext, VideoPlayDetailsActivity.class);
                        intent.putExtra("CourseUuidKey", item.getProductUuid());
                        intent.putExtra("ReceiveCouponUuid",item.getReceiveCouponUuidS());//领取优惠券Uuid

                        mContext.startActivity(intent);
                    }else  if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.音频.getType()) {

                        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                        audioPlayerConfig.setCourseUuid(item.getProductUuid());
                        // Unlike HomeLinkAdapter, the config is built from the list item itself,
                        // so the course type is the item's product type.
                        audioPlayerConfig.setCourseType(Integer.parseInt(item.getProductType()));
                        audioPlayerConfig.setColumnType(null);
                        audioPlayerConfig.setColumnUuid("");
                        audioPlayerConfig.setCourseTitle(item.getTitle());
                        audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());

                        EventBus.getDefault().post(audioPlayerConfig);
                    }else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.视频专栏.getType()) {
                        Intent intent = new Intent(mContext, VideoSpecialColumnDetailsActivity.class);
                        intent.putExtra("CourseUuidKey", item.getProductUuid());
                        // The type is passed as the raw String. The coupon uuid is passed only to
                        // the single-video and the two column screens.
                        intent.putExtra("CourseTypeKey", item.getProductType());
                        intent.putExtra("ReceiveCouponUuid",item.getReceiveCouponUuidS());//领取优惠券Uuid
                        mContext.startActivity(intent);
                    } else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.音频专栏.getType()) {
                        Intent intent = new Intent(mContext, AudioDetailsShowActivityActivity.class);
                        intent.putExtra("CourseUuidKey", item.getProductUuid());
                        intent.putExtra("CourseTypeKey", item.getProductType());
                        intent.putExtra("ReceiveCouponUuid",item.getReceiveCouponUuidS());//领取优惠券Uuid
                        mContext.startActivity(intent);
                    } else if (Integer.valueOf(item.getProductType()) == EeumType.ProductType.每日听见.getType()) {
                        // The daily-listening screen gets only the uuid, under ColumnUuidKey, the
                        // same key HomeLinkAdapter uses for this activity.
                        Intent intent = new Intent(mContext, AudioEverydayListenActivity.class);
                        intent.putExtra("ColumnUuidKey", item.getProductUuid());
                        mContext.startActivity(intent);
                    }
                }
            }
        });

    }
}
