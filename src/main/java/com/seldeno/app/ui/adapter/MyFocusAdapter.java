/*
 * Binds followed shops into rows showing the logo, the name and a verification badge that appears
 * only for attested shops. Tapping a row opens ShopActivity with that shop's uuid. Clicks on the
 * follow button go to the item-child click listener that the host sets, and the button is visible
 * only when the type given to the constructor is not 0.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.UserMyFocusBean;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

public class MyFocusAdapter extends BaseQuickAdapter<UserMyFocusBean.UserMyFocus, BaseViewHolder> {

    /**
     * Set once in the constructor. The value 0 hides the follow button on every row.
     */
    private int mType = 0;
    public MyFocusAdapter(int layoutResId, List<UserMyFocusBean.UserMyFocus> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMyFocusBean.UserMyFocus item) {
        RoundedImageView teacher_iamg_roundedImageView =  helper.getView(R.id.teacher_iamg_iv);
        if (SystemUtils.isNotBlank(item.getShopLogo())) {
            Glide.with(mContext).load(item.getShopLogo()).centerCrop().into(teacher_iamg_roundedImageView);
        }
        helper.setText(R.id.teacher_tv, "" + item.getShopName());
        // In this adapter, setGone(id, true) shows the view and false hides it.
        if (item.userIsAttestation()) {
            helper.setGone(R.id.renzheng_ll, true);
        } else {
            helper.setGone(R.id.renzheng_ll, false);
        }

        helper.getView(R.id.shop_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("ShopUuidKey", item.getShopUuid());
                mContext.startActivity(intent);
            }
        });

        // Registers the follow button as a child view, so its taps reach the host through
        // setOnItemChildClickListener instead of being handled here.
        helper.addOnClickListener(R.id.userisFocus_rl);

        // the follow button is hidden when mType is 0
        helper.setVisible(R.id.userisFocus_rl, mType == 0? false:true);
    }
}
