/*
 * Binds followed students into rows showing a photo, a nickname and a follow time formatted from a
 * numeric timestamp string. The divider line is hidden on the last row.
 */
package com.seldeno.app.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.FocuseStudentBean;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

public class MyFocuseStudentAdapter extends BaseQuickAdapter<FocuseStudentBean.FocuseStudent, BaseViewHolder> {
    public MyFocuseStudentAdapter(int layoutResId, List<FocuseStudentBean.FocuseStudent> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocuseStudentBean.FocuseStudent item) {
        RoundedImageView image =  helper.getView(R.id.image);
        if (SystemUtils.isNotBlank(item.getPhoto())) {
            Glide.with(mContext).load(item.getPhoto()).centerCrop().into(image);
        } else {
            // Loading null makes Glide clear the target, so a recycled row does not keep the
            // previous student's photo.
            Glide.with(mContext).load((String) null).into(image);
        }
        helper.setText(R.id.title_tv, "" + item.getNickName());
        // createTime must be a numeric string, because Long.valueOf throws on null or any other
        // text.
        helper.setText(R.id.time_tv, "" + SystemUtils.getTime2020_08_11_14_00(Long.valueOf(item.getCreateTime())));
        // no divider under the last row
        if (helper.getLayoutPosition() == getData().size()-1) {
            // With 4 items and no header, only layout position 3 hides the divider. Header views
            // shift layout positions but are not part of getData, which would move the row that
            // loses its divider.
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
    }
}
