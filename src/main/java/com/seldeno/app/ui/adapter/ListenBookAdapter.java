/*
 * Binds KnowledgeBean entries into rows showing a cover, title, introduction and price. Tapping a
 * row opens ListenBookDetailActivity with the product uuid and the receive-coupon uuid.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

/**
 * @Description  听书
 */
public class ListenBookAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public ListenBookAdapter(int layoutResId, List<KnowledgeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final KnowledgeBean item) {
        RoundedImageView cover_iv = helper.getView(R.id.cover_iv);
        // With a blank path a null load clears the cover, so a recycled row drops its former image.
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(cover_iv);
        } else {
            Glide.with(mContext).load((String) null).into(cover_iv);
        }
        helper.setText(R.id.title_tv, "" + item.getTitle());
        helper.setText(R.id.introduce_tv, "" + item.getIntroduce());
        // isFreeCourse takes precedence over the price. A non-free item shows the price in its
        // default string form followed by 元, and the price value itself is not checked.
        if (item.isFreeCourse()) {
            helper.setText(R.id.price_tv, "免费");
        } else {
            // String concatenation turns the price into text without any rounding or currency
            // formatting.
            helper.setText(R.id.price_tv, item.getPrice() + "元");
        }
        helper.setText(R.id.introduce_tv, "" + item.getIntroduce());

        helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent(mContext, ListenBookDetailActivity.class);
                // The product uuid goes under the CourseUuidKey extra, next to the item's
                // receive-coupon uuid under ReceiveCouponUuid.
                intent.putExtra("CourseUuidKey", item.getProductUuid());
                intent.putExtra("ReceiveCouponUuid", item.getReceiveCouponUuidS());
                mContext.startActivity(intent);
            }
        });
    }
}
