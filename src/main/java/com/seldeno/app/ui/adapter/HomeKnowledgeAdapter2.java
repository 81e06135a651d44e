/*
 * Binds KnowledgeBean items into cells whose width comes from the item layout itself, not from the
 * screen. The cover is sized to two thirds of that width, and a learning-progress line replaces
 * the teacher text. The type label, price, shop-logo click and product-type tap dispatch match the
 * grid variant. Each bind re-attaches listeners that capture the current item.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.model.KnowledgeBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.ClickUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * <使用BaseRecyclerViewAdapterHelper的Adapter>
 */
public class HomeKnowledgeAdapter2 extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    /**
     * layoutResId is the inflated item layout, which must contain item_ll, cover_iv,
     * teacher_iamg_iv, title_tv, clickCount_tv, type_tv and price_tv. chapterCount_tv is optional.
     */
    public HomeKnowledgeAdapter2(int layoutResId, List<KnowledgeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBean item) {

        RoundedImageView mImg = helper.getView(R.id.cover_iv);
        LinearLayout itemLayout = helper.getView( R.id.item_ll);
        // The width is read from the params as declared, not measured. A fixed 300 px width gives
        // a 200 px cover, while MATCH_PARENT (-1) gives (int)(-0.67) = 0.
        ViewGroup.LayoutParams linearParams = itemLayout.getLayoutParams();
        int width = linearParams.width;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
        param.height=(int)(width*(2f/3f));
        mImg.setLayoutParams(param);
        // Glide is skipped for a blank path, leaving the previous image in a recycled view.
        if (SystemUtils.isNotBlank(item.getImgPath())&&SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).into(mImg);
        }
        helper.setText(R.id.title_tv, item.getTitle() + "");
        // The click count is converted to a Double before being formatted by
        // SystemUtils.getMillionSize.
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(Double.valueOf(item.getClickCount())) + "");


        // The progress line is handled only when the layout includes chapterCount_tv, so this
        // adapter can serve layouts without it.
        if (helper.getView( R.id.chapterCount_tv )!=null){
            // In this helper, setGone(id, true) makes the view visible. The final else branch
            // hides it with false.
            helper.setGone(R.id.chapterCount_tv, true);
            // At 100 or more the text reads as finished, and between 1 and 99 it shows the
            // percentage. For example, 45 gives "已学45%", while 0 or a negative value hides the
            // line.
            if (item.getLearningProgress()>=100){
                helper.setText( R.id.chapterCount_tv,"已学完");
            }else if  (item.getLearningProgress()>0){
                helper.setText( R.id.chapterCount_tv,"已学"+item.getLearningProgress()+"%");
            }else {
                helper.setGone(R.id.chapterCount_tv, false);
            }
        }

        RoundedImageView teacher_img = helper.getView(R.id.teacher_iamg_iv);
        if (SystemUtils.isNotBlank(item.getShopLogo())) {
            Glide.with(mContext).load(item.getShopLogo()).centerCrop().into(teacher_img);
        }
        // The listener is re-created per bind, so the shop uuid always belongs to the item
        // currently shown.
        teacher_img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关联商家
                Intent intent = new Intent( mContext, ShopActivity.class );
                intent.putExtra( "ShopUuidKey", item.getShopUuid() );
                mContext.startActivity( intent );
            }
        } );


        // The price text is a placeholder that the product-type chain below overwrites or hides.
        helper.setText(R.id.type_tv, item.getPrice());
        // The free flag takes precedence, and paid items show the raw price string with the
        // currency suffix.
        if (item.isFreeCourse()){
            helper.setText(R.id.price_tv, "免费");
        }else {
            helper.setText(R.id.price_tv, item.getPrice()+"元");
        }

        // Visibility is reset first because an unknown type hides the label, and a recycled view
        // would otherwise stay hidden.
        helper.setVisible(R.id.type_tv, true);
        // Integer.valueOf parses the type string and throws NumberFormatException for null or
        // non-numeric values.
        if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.音频专栏.getType()) {
            helper.setText(R.id.type_tv, "音频");
        }else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.视频专栏.getType()) {
            helper.setText(R.id.type_tv, "视频");
        }else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.视频.getType()) {
            helper.setText(R.id.type_tv, "视频");
        } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.音频.getType()) {
            helper.setText(R.id.type_tv, "音频");
        } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.每日听见.getType()) {
            helper.setVisible(R.id.type_tv, true);
            helper.setText(R.id.type_tv, "听见");
        } else {
            helper.setVisible(R.id.type_tv, false);
        }
        // Tap dispatch by product type. Types outside the listed five do nothing.
        helper.getView(R.id.item_ll).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap proceeds only when ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.视频.getType()) {
                    Intent intent = new Intent( mContext, VideoPlayDetailsActivity.class );
                    intent.putExtra( "CourseUuidKey", item.getProductUuid() );
                    mContext.startActivity( intent );
                } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.视频专栏.getType()) {//视频专栏
                    Intent intent = new Intent( mContext, VideoSpecialColumnDetailsActivity.class );
                    intent.putExtra( "CourseUuidKey", item.getProductUuid() );
                    intent.putExtra( "CourseTypeKey", item.getProductType() );
                    mContext.startActivity( intent );
                } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.音频专栏.getType()) {//音频专栏
                    Intent intent = new Intent( mContext, AudioDetailsShowActivityActivity.class );
                    intent.putExtra( "CourseUuidKey", item.getProductUuid() );
                    intent.putExtra( "CourseTypeKey", item.getProductType() );
                    mContext.startActivity( intent );
                } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.音频.getType()) {
                    // Single audio posts a playback config on the default EventBus instead of
                    // starting an activity. The course type is parsed again with parseInt.
                    AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                    audioPlayerConfig.setCourseUuid( item.getProductUuid() );
                    audioPlayerConfig.setCourseType( Integer.parseInt( item.getProductType() ) );
                    // No column is attached to this request: the column type is null and the
                    // column uuid is empty.
                    audioPlayerConfig.setColumnType( null );
                    audioPlayerConfig.setColumnUuid( "" );
                    audioPlayerConfig.setCourseTitle( item.getTitle() );
                    audioPlayerConfig.setClassName( AudioFloatActivityUtil.MainActivity_type.getValue() );
                    EventBus.getDefault().post( audioPlayerConfig );
                } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.每日听见.getType()) {//每日听见
                    Intent intent = new Intent( mContext, AudioEverydayListenActivity.class );
                    // For the daily-listen type, the product uuid is sent under the column key.
                    intent.putExtra( "ColumnUuidKey", item.getProductUuid() );
                    mContext.startActivity( intent );
                }
            }
        } );
    }
}
