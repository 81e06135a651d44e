/*
 * Binds training products into fixed item_training_home rows showing the title, cover, start date,
 * a status icon and the price. Tapping a row opens TrainingDetailActivity with the product uuid.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.HomeTrainingBean;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.livelib.utils.Timestamp;

import java.util.List;

public class HomeTrainingAdapter extends BaseQuickAdapter<HomeTrainingBean.TrainingBean, BaseViewHolder> {


    public HomeTrainingAdapter(List<HomeTrainingBean.TrainingBean> mData) {
        super(R.layout.item_training_home, mData);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTrainingBean.TrainingBean item) {
        helper.setText(R.id.tv_training_title, item.getTitle());
        ImageView thumb = helper.getView(R.id.iv_train_thumb);
        Glide.with(mContext).load(item.getImgPath()).centerCrop().into(thumb);
        // courseBeginTime must be a numeric millis string, because Long.parseLong throws on
        // anything else. The resulting month-and-day text is placed into the
        // string_format_date_offline format.
        String desc = Timestamp.INSTANCE.transToString(Long.parseLong(item.getCourseBeginTime()), "MM月dd日");

        helper.setText(R.id.tv_training_time, String.format(mContext.getString(R.string.string_format_date_offline), desc));
        // Makes the icon visible first, so a recycled row that hid it for an unknown status shows
        // it again. Only the codes "0" to "4" pick an icon, and any other value hides it. The
        // status must not be null, because a switch on a null String throws.
        helper.setGone(R.id.iv_status, true);
        switch (item.getStatus()) {
            case "0":
                helper.setImageResource(R.id.iv_status, R.drawable.train_status_wait);
                break;
            case "1":
                helper.setImageResource(R.id.iv_status, R.drawable.train_status_ing);
                break;
            case "2":
                helper.setImageResource(R.id.iv_status, R.drawable.training_class_wait);
                break;
            case "3":
                helper.setImageResource(R.id.iv_status, R.drawable.train_status_class_ing);
                break;
            case "4":
                helper.setImageResource(R.id.iv_status, R.drawable.training_class_finish);
                break;
            default:
                helper.setGone(R.id.iv_status, false);
        }

        // The price view is visible for every freeStatus except 1, which hides it.
        helper.setGone(R.id.tv_price, item.getFreeStatus() != 1);
        // A positive price goes through getPriceString into the format_app_rmb text. A price of
        // zero or less shows the 免费 label instead.
        helper.setText(R.id.tv_price, item.getPrice() > 0 ? String.format(mContext.getString(R.string.format_app_rmb), SystemUtils.getPriceString(item.getPrice())) : "免费");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TrainingDetailActivity.class);
                intent.putExtra("productUuid", item.getProductUuid());
                mContext.startActivity(intent);
            }
        });
    }
}
