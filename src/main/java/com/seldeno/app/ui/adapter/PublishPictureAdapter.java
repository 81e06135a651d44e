/*
 * Shows the picked images in a list, each with a delete button. Images load through the image
 * loader configured on ImagePicker. A delete tap passes the row's adapter position to
 * PublishPictureActivity.deletePicture, so mContext must be that activity.
 */
package com.seldeno.app.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.ui.activity.PublishPictureActivity;

import java.util.List;

public class PublishPictureAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public PublishPictureAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {

        RoundedImageView imageView = helper.getView(R.id.image);

        // Uses whichever loader the ImagePicker singleton was configured with, passing 0 for both
        // size arguments.
        ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, imageView, 0, 0);
        helper.getView(R.id.delete_rl).setOnClickListener(new View.OnClickListener() {
            // The adapter position is read when the tap happens, not at bind time, so it follows
            // rows that moved after binding.
            @Override
            public void onClick(View v) {
                ((PublishPictureActivity) mContext).deletePicture(helper.getAdapterPosition());
            }
        });
    }
}
