/*
 * Binds live-stream cards for either the home page or the full live list, as chosen by the
 * constructor's type flag. For each item it fills the cover, title, teacher line and a count line,
 * then picks which of three buttons to show from the bought and free flags. After that it adjusts
 * the icon, the button text and again the buttons from the live status. Button taps are not
 * handled here: they are registered as child clicks and reported through the adapter's child click
 * listener.
 */
package com.seldeno.app.ui.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.HomeLiveBean;
import com.seldeno.lib.utils.TimeUtils;

import java.util.List;

/**
 * 直播列表
 */
public class HomeLiveAdapter extends BaseQuickAdapter<HomeLiveBean.LiveBean, BaseViewHolder> {
    /**
     * Read on every bind to decide whether the divider line can show, and only set in the
     * constructor.
     */
    private int mType = 0; //0:首页；1：直播列表页

    public HomeLiveAdapter(List<HomeLiveBean.LiveBean> data, int type) {
        super(R.layout.item_live_home, data);
        this.mType = type; //0:首页；1：直播列表页
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean.LiveBean item) {
        //设置封面图
        ImageView ivLiveThumb = helper.getView(R.id.iv_live_thumb);
        Glide.with(mContext).load(item.getImgPath())
                .into(ivLiveThumb);

        //设置标题
        helper.setText(R.id.tv_live_title, item.getTitle());
        // In BaseQuickAdapter, setGone(id, true) makes the view visible and false makes it GONE.
        // For live statuses 2 to 4 this count text is replaced further down.
        helper.setText(R.id.tv_subscribe_count, item.getFreeStatus()==1//freeStatus(免费状态：0不免费，1免费)
        ? item.getBuyCount() + "人已预约"
                :item.getBuyCount() + "人已购买");

        helper.setText(R.id.tv_teacher_name,
                item.getTeacherName()
                        + " " + item.getIntroduce());


        Log.e("看状态",  "是否购买:"+item.getIsBuy()+"是否免费:"+item.getIsBuy());
        //是否购买状态(购买状态：0未购买，1已购买)
        if (item.getIsBuy() == 1) {
            helper.setGone(R.id.btn_subscribe, false);
            helper.setGone(R.id.btn_action, true);
            helper.setGone(R.id.btn_live_status, false);
        } else{
            helper.setGone(R.id.btn_action, false);
            if(item.getFreeStatus() == 1) { //直播是否免费(免费状态：0不免费，1免费)
                helper.setGone(R.id.btn_subscribe, true);
                helper.setGone(R.id.btn_live_status, false);
                helper.setText(R.id.btn_subscribe, "预约");
            }else {
                helper.setGone(R.id.btn_subscribe, false);
                helper.setGone(R.id.btn_live_status, true);
                helper.setText(R.id.btn_live_status, String.format(mContext.getString(R.string.format_rmb),item.getPrice()));
            }

        }

        // Taps on these three buttons reach the adapter's child click listener. That handler can
        // tell them apart only by view id, so the ids must stay distinct.
        helper.addOnClickListener(R.id.btn_subscribe, R.id.btn_live_status,R.id.btn_action);

        //设置直播状态与对应图标
        //(直播状态：0预热，1直播中，2回看准备,3回看，4已结束)
        switch (item.getLiveStatus()) {
            case 0:
                helper.setImageResource(R.id.iv_live_status, R.drawable.icon_live_trailer);
                helper.setText(R.id.btn_action, "进入");
                break;
            // For a free, unbought item in statuses 1 to 4, the subscribe button set above is
            // swapped for btn_action. Status 0 keeps the subscribe button. Example: free, isBuy 0,
            // status 3 shows btn_action with text 回放. The nested if without braces applies the
            // inner check only when freeStatus is 1.
            case 1:
                helper.setImageResource(R.id.iv_live_status, R.drawable.icon_live_ing);
                helper.setText(R.id.btn_action, "进入");
                //免费且未购买，显示“进入”按钮
                if(item.getFreeStatus() == 1)
                if(item.getIsBuy() != 1){
                    helper.setGone(R.id.btn_action, true);
                    helper.setGone(R.id.btn_subscribe, false);
                }
                break;
            case 2:
                //直播结束图标，“进入”
                helper.setImageResource(R.id.iv_live_status, R.drawable.icon_live_end);
                helper.setText(R.id.btn_action, "进入");
                helper.setText(R.id.tv_subscribe_count, item.getBuyCount() + "人已学习");
                //免费且未购买，显示“进入”按钮
                if(item.getFreeStatus() == 1)
                if(item.getIsBuy() != 1){
                    helper.setGone(R.id.btn_action, true);
                    helper.setGone(R.id.btn_subscribe, false);
                }
                break;
            // Statuses 3 and 4 share this branch, and any status outside 0 to 4 leaves the icon
            // and the action text unchanged from the last bind.
            case 3:
            case 4:
                //回看，显示回看图标（查看状态）
                helper.setImageResource(R.id.iv_live_status, R.drawable.icon_live_replay);
                helper.setText(R.id.btn_action, "回放");
                helper.setText(R.id.tv_subscribe_count, item.getBuyCount() + "人已学习");
                //免费且未购买，显示“回放”按钮
                if(item.getFreeStatus() == 1)
                if(item.getIsBuy() != 1){
                    helper.setGone(R.id.btn_action, true);
                    helper.setGone(R.id.btn_subscribe, false);
                }
                break;
        }
        //默认首页没有竖线
        if (mType == 0) {
            helper.setGone(R.id.view_line, false);
        } else {
            //除去最后一个外全显示竖线
            helper.setGone(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1);
        }
        // The date text is set first and is overwritten by the duration whenever liveSeconds is
        // positive. The view is shown in both cases.
        helper.setText(R.id.tv_live_time,TimeUtils.INSTANCE.getTodayOrTomorrow(item.getLiveTime()));
        if(item.getLiveSeconds()>0){
            helper.setText(R.id.tv_live_time,TimeUtils.INSTANCE.getTimeLength(item.getLiveSeconds()));
        }
        helper.setGone(R.id.tv_live_time,true);
    }
}
