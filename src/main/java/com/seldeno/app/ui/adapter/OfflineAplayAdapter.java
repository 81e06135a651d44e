/*
 * Binds one row of an applicant list: the user's photo through Glide, the user name, and the
 * creation time formatted as a date.
 */
package com.seldeno.app.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.ApplyListInfoBean;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

public class OfflineAplayAdapter extends BaseQuickAdapter<ApplyListInfoBean.ApplyListInfo, BaseViewHolder> {

    public OfflineAplayAdapter(int layoutResId, List<ApplyListInfoBean.ApplyListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyListInfoBean.ApplyListInfo item) {
        RoundedImageView roundedImageView = holder.getView(R.id.image);
        if (SystemUtils.isNotBlank(item.getUserPhoto())) {
            Glide.with(mContext)
                    .load(item.getUserPhoto())
                    .centerCrop()
                    .into(roundedImageView);
        } else {
            // Loading a null model makes Glide clear the target, so a recycled row does not keep
            // the previous user's photo.
            Glide.with(mContext).load((String) null).into(roundedImageView);
        }
        // A null name is shown as the text "null".
        holder.setText(R.id.name_tv, "" + item.getUserName());
        if (SystemUtils.isNotBlank(item.getCreateTime())) {
            // createTime arrives as numeric text and is parsed with Long.valueOf, which throws on
            // non-numeric input. A blank value leaves the field untouched.
            holder.setText(R.id.time_tv, SystemUtils.getTimeYMD(Long.valueOf(item.getCreateTime())));
        }
    }
}
