/*
 * Binds a company row with its shop name, identity text and a logo, whose load size comes from the
 * image's reported dimensions fetched asynchronously on each bind.
 */
package com.seldeno.app.ui.adapter.mine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.ImageApiClient;
import com.seldeno.app.networkrequest.model.CalImageModel;
import com.seldeno.app.networkrequest.model.UserInfoBean;

import java.util.List;

public class MineBizListRecyclerAdapter extends BaseQuickAdapter<UserInfoBean.CompanyInfo, BaseViewHolder> {
    public MineBizListRecyclerAdapter(int layoutResId, List<UserInfoBean.CompanyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.CompanyInfo item) {

        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // Tagging the view with its item lets the callback below tell whether the row was recycled
        // in the meantime.
        ivLogo.setTag(R.id.iv_logo, item);
        // Cancels any earlier load so a recycled row does not keep showing another company's logo.
        Glide.with(mContext).clear(ivLogo);
        ImageApiClient.getInstance().info(item.getShopLogo(), it -> {
            // The identity comparison drops the result when the info is missing or the view is now
            // bound to a different item.
            if (it == null || ivLogo.getTag(R.id.iv_logo) != item) {
                return;
            }
            String ivWidth = it.getImageWidth().getValue();
            String ivHeight = it.getImageHeight().getValue();
            // Passes the fixed 86 and 64 together with the reported width and height to cal, whose
            // result sets the decode size below.
            CalImageModel model = ImageApiClient.getInstance().cal(86, 64, ivWidth, ivHeight);

            Glide.with(mContext).load(item.getShopLogo())
                    .override(model.getWidth(), model.getHeight())
                    .centerCrop()
                    .into(ivLogo);
        });
        helper.setText(R.id.tv_name, item.getShopName());
        helper.setText(R.id.tv_identify, item.getIdInfo());
    }
}
