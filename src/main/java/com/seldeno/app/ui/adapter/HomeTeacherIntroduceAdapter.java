/*
 * Binds KnowledgeBean entries into teacher cards, each sized to half the screen width, showing a
 * cover, the teacher name and an introduction. Tapping a card opens ShopActivity for the item's
 * product uuid.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.yalantis.ucrop.util.ScreenUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.List;

public class HomeTeacherIntroduceAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public HomeTeacherIntroduceAdapter(int layoutResId, List<KnowledgeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final KnowledgeBean item) {
        RoundedImageView cover_iv = helper.getView(R.id.cover_iv);
        ViewGroup.LayoutParams layoutParams = cover_iv.getLayoutParams();
        // findActivity unwraps the adapter's context to its Activity so the screen width can be
        // read. This lookup runs again on every bind.
        int screenWidth = ScreenUtils.getScreenWidth(FragmentComponentManager.findActivity(mContext));
        // Subtracts 42dp of fixed horizontal spacing and splits the rest across two columns, then
        // sets the height to two thirds of the width. For example, a 1080px screen at 3x density
        // gives (1080 - 126) / 2 = 477 wide and 477 * 2 / 3 = 318 high.
        int len = (screenWidth - DimenUtils.dp2pxInt(18+24)) / 2;
        layoutParams.width = len;
        layoutParams.height = len * 2 / 3;
        cover_iv.setLayoutParams(layoutParams);
        if (SystemUtils.isNotBlank(item.getImgPath()) && SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).centerCrop().into(cover_iv);
        } else {
            Glide.with(mContext).load((String) null).into(cover_iv);
        }
        // The empty-string prefix always hands setText a String, so a null name or introduction
        // appears as the text null.
        helper.setText(R.id.teacherName_tv, "" + item.getTeacherName());
        helper.setText(R.id.introduce_tv, "" + item.getIntroduce());

        helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("ShopUuidKey", item.getProductUuid());
                mContext.startActivity(intent);
            }
        });
    }
}
