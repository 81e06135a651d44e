/*
 * Binds course records into list rows: each row gets a cover sized from the screen width, the
 * title, the introduction, a lesson count and a type label. A tap on the row routes by the same
 * numeric course type. Video, video column, audio column and listen-book items open their detail
 * activities with the course UUID as an extra. A plain audio item opens no screen; instead it is
 * published on the EventBus as an AudioPlayerConfig for whichever subscriber starts playback. The
 * label chain and the click chain test the same EeumType.ProductType values, so a new type must be
 * added to both.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.model.CourseInfoBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row binder for CourseInfoBean.CourseInfo. The row layout must hold cover_iv, title_tv,
 * introduce_tv, num_tv, type_tv and item_ll, because convert uses them without null checks;
 * cover_rl is optional.
 */
public class CourseAdapter extends BaseQuickAdapter<CourseInfoBean.CourseInfo, BaseViewHolder> {

    public CourseAdapter(@LayoutRes int layoutResId, @Nullable List<CourseInfoBean.CourseInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final CourseInfoBean.CourseInfo item) {
        RoundedImageView cover_iv = helper.getView(R.id.cover_iv);

        RelativeLayout cover_rl = helper.getView(R.id.cover_rl);
        if (cover_rl != null) {
            // The cast requires cover_rl to sit inside a LinearLayout. Width is 270/750 of the
            // screen width and height is two thirds of that, with integer division at each step.
            // For example, on a 1080 px screen: 1080*270/750 = 388 px wide, and 388*2/3 = 258 px
            // high.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cover_rl.getLayoutParams();
// 取控件当前的布局参数
            linearParams.width = SystemUtils.getScreenWidth(MyApplication.getContext()) * 270 / 750;
            linearParams.height = SystemUtils.getScreenWidth(MyApplication.getContext()) * 270 / 750 * 2 / 3;
            cover_rl.setLayoutParams(linearParams);

        }
        // Only a non-blank path is loaded, and with a blank one the image view is cleared.
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).into(cover_iv);
        } else {
            // A recycled row would otherwise keep the previous item's cover, so the null load
            // still goes through Glide.
            Glide.with(mContext).load((String) null).into(cover_iv);
        }

        // String concatenation turns a null title or introduction into the visible text "null"
        // instead of passing null to setText.
        helper.setText(R.id.title_tv, item.getTitle() + "");
        helper.setText(R.id.introduce_tv, item.getIntroduce() + "");

        // A count of "0" is shown as one lesson. A blank count skips the parse and takes the else
        // branch, which prints the raw value. A non-numeric count throws NumberFormatException
        // from Integer.valueOf.
        if (SystemUtils.isNotBlank(item.getCourseCount()) && Integer.valueOf(item.getCourseCount()) == 0) {
            helper.setText(R.id.num_tv, "共1讲");
        } else {
            helper.setText(R.id.num_tv, "共" + item.getCourseCount() + "讲");
        }
        // 根据类型设置课程的标签
        if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.音频专栏.getType()) {
            // Every branch parses getCourseType() again, so a null or non-numeric type throws
            // before any label is set. Each matched branch makes the label visible again, because
            // a recycled row may have been hidden by the final else.
            helper.setVisible(R.id.type_tv, true);
            helper.setText(R.id.type_tv, "音频专栏");
        } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.视频专栏.getType()) {
            helper.setVisible(R.id.type_tv, true);
            helper.setText(R.id.type_tv, "视频专栏");
        } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.视频.getType()) {
            helper.setVisible(R.id.type_tv, true);
            helper.setText(R.id.type_tv, "视频");
        } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.音频.getType()) {
            helper.setVisible(R.id.type_tv, true);
            helper.setText(R.id.type_tv, "音频");
        } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.听书.getType()) {
            helper.setVisible(R.id.type_tv, true);
            helper.setText(R.id.type_tv, "听书");
        } else {
            helper.setVisible(R.id.type_tv, false);
        }

        // A new listener is installed on every bind, replacing the one from the row's previous
        // item, so the captured item is always the one on screen.
        helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes on only when ClickUtils.isFastClick() returns true; otherwise the
                // tap is dropped.
                if (!ClickUtils.isFastClick()) return;
                if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.视频.getType()) {// 跳转到视频播放页
                    Intent intent = new Intent(mContext, VideoPlayDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getCourseUuid());
                    mContext.startActivity(intent);
                } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.音频.getType()) { // 打开音频播放界面
                    // The column fields are set to null and an empty string because this row
                    // carries no column data. className takes
                    // AudioFloatActivityUtil.MainActivity_type.
                    AudioPlayerConfig config = new AudioPlayerConfig();
                    config.setCourseUuid(item.getCourseUuid());
                    config.setCourseType(Integer.parseInt(item.getCourseType()));
                    config.setColumnType(null);
                    config.setColumnUuid("");
                    config.setCourseTitle(item.getTitle());
                    config.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());

                    // What happens next depends on the subscriber registered for
                    // AudioPlayerConfig; nothing in this adapter opens a player screen.
                    EventBus.getDefault().post(config);


                } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.视频专栏.getType()) {// 视频专栏
                    // Both column screens receive the course type as its original string under
                    // CourseTypeKey, next to the UUID. The single video and listen-book screens
                    // get only CourseUuidKey.
                    Intent intent = new Intent(mContext, VideoSpecialColumnDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getCourseUuid());
                    intent.putExtra("CourseTypeKey", item.getCourseType());
                    mContext.startActivity(intent);
                } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.音频专栏.getType()) {// 音频专栏
                    Intent intent = new Intent(mContext, AudioDetailsShowActivityActivity.class);
                    intent.putExtra("CourseUuidKey", item.getCourseUuid());
                    intent.putExtra("CourseTypeKey", item.getCourseType());
                    mContext.startActivity(intent);
                } else if (Integer.valueOf(item.getCourseType()) == EeumType.ProductType.听书.getType()) {// 听书
                    Intent intent = new Intent(mContext, ListenBookDetailActivity.class);
                    intent.putExtra("CourseUuidKey", item.getCourseUuid());
                    mContext.startActivity(intent);
                }

            }
        });


    }
}
