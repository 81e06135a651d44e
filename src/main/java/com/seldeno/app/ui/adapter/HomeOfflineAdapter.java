/*
 * Binds offline course entries into list rows: an optional status badge, a cover image, the title,
 * a combined time and address line, the start time, the teacher name, and a tap that opens
 * OfflineDetailActivity. The isShowState flag is read both while a row binds and when it is
 * tapped, so it decides whether the badge appears and also what the tap does and which extras it
 * passes. Set it through isShowState(boolean) before rows bind, because rows already on screen
 * only pick up a new value when they are rebound.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.model.OfflineBean;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeOfflineAdapter extends BaseQuickAdapter<OfflineBean.OfflineCourseBean, BaseViewHolder> {

    /**
     * Defaults to false, so no badge is shown and every tap opens the detail screen until
     * isShowState(true) is called.
     */
    private boolean isShowState;

    public void isShowState(boolean isShowState) {
        this.isShowState = isShowState;
    }

    public HomeOfflineAdapter(int layoutResId, List<OfflineBean.OfflineCourseBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OfflineBean.OfflineCourseBean item) {
        // The badge shows only when the flag is on and the item has a status. The status must be a
        // numeric string, because Integer.valueOf parses it before it is compared with the type
        // codes of three AplayStateType constants. The first constant gets the selete background
        // and the other two get the unselete one.
        if (isShowState && SystemUtils.isNotBlank(item.getStatus())) {
            helper.setGone(R.id.state_rl, true);
            RelativeLayout state_rl = helper.getView(R.id.state_rl);
            if (EeumType.AplayStateType.未参课.getType() == Integer.valueOf(item.getStatus())) {
                helper.setText(R.id.state_tv, "待参课");
                state_rl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_apaly_state_selete));
            } else if (EeumType.AplayStateType.已参课.getType() == Integer.valueOf(item.getStatus())) {
                helper.setText(R.id.state_tv, "已参课");
                state_rl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_apaly_state_unselete));
            } else if (EeumType.AplayStateType.拒绝.getType() == Integer.valueOf(item.getStatus())) {
                helper.setText(R.id.state_tv, "已拒绝");
                state_rl.setBackground(mContext.getResources().getDrawable(R.drawable.shape_apaly_state_unselete));
            }
        } else {
            // In this helper, setGone(id, false) sets the view to GONE, so the badge takes no
            // space at all when the flag is off or the status is blank.
            helper.setGone(R.id.state_rl, false);
        }
        RoundedImageView cover_iv = helper.getView(R.id.cover_iv);
        if (SystemUtils.isNotBlank(item.getImgPath()) && SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(cover_iv);
        } else {
            // Loading null clears a recycled row's previous cover instead of leaving another
            // item's image in place.
            Glide.with(mContext).load((String) null).into(cover_iv);
        }
        helper.setText(R.id.title_tv, "" + item.getTitle());
        // The pattern keeps only year, month and day. The same formatter is also used for the time
        // row below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String addressLine = "";
        // Picks the address line in order of precedence. A non-blank courseTimeStr is used as
        // given, for example "X" with address "Y" gives "X·Y". Otherwise courseTime is read as
        // epoch millis and formatted, and it must parse as a long. If both are blank, only the
        // address is shown.
        if (SystemUtils.isBlank(item.getCourseTimeStr())) {
            if (SystemUtils.isNotBlank(item.getCourseTime())) {
                addressLine = dateFormat.format(TimeUtils.millis2Date(Long.parseLong(item.getCourseTime()))) + "·" + item.getCourseAddr();
            } else {
                addressLine = item.getCourseAddr();
            }
        } else {
            addressLine = item.getCourseTimeStr() + "·" + item.getCourseAddr();
        }
        helper.setText(R.id.address_tv, addressLine);
        // Uses courseTimeStr, or courseTime formatted as above when courseTimeStr is blank.
        String timeStr = SystemUtils.isBlank(item.getCourseTimeStr()) && SystemUtils.isNotBlank(item.getCourseTime())
                ? dateFormat.format(TimeUtils.millis2Date(Long.parseLong(item.getCourseTime()))) : item.getCourseTimeStr();
        helper.setText(R.id.time_tv, "开课时间: " + timeStr);
        helper.setText(R.id.tv_teacher_name, "主讲老师: " + item.getTeacherName());

        // With the flag on and a status present, only the first status type opens the detail
        // screen, and it passes just the plan uuid. In every other case a tap opens the detail
        // screen with both the plan uuid and the receive-coupon uuid.
        helper.getView(R.id.item_offline_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowState && SystemUtils.isNotBlank(item.getStatus())) {
                    helper.setGone(R.id.state_rl, true);
                    RelativeLayout state_rl = helper.getView(R.id.state_rl);
                    if (EeumType.AplayStateType.未参课.getType() == Integer.valueOf(item.getStatus())) {
                        Intent intent = new Intent(mContext, OfflineDetailActivity.class);
                        intent.putExtra("PlanUuidKey", item.getPlanUuid());
                        mContext.startActivity(intent);
                    } else if (EeumType.AplayStateType.已参课.getType() == Integer.valueOf(item.getStatus())) {
                    } else if (EeumType.AplayStateType.拒绝.getType() == Integer.valueOf(item.getStatus())) {

                    }
                } else {
                    helper.setGone(R.id.state_rl, false);
                    Intent intent = new Intent(mContext, OfflineDetailActivity.class);
                    intent.putExtra("PlanUuidKey", item.getPlanUuid());
                    intent.putExtra("ReceiveCouponUuid", item.getReceiveCouponUuid());
                    mContext.startActivity(intent);

                }

            }
        });
    }
}
