/*
 * Binds each KnowledgeBean into a two-column grid cell and sizes the cell from the screen width.
 * Odd positions get a 10 px start margin, and the cover image is given a 2:3 height-to-width
 * ratio. The cell shows the title, click count, teacher and honor, shop logo, price and a type
 * label. Taps on the logo open the shop. Taps on the cell go through a product-type dispatch that
 * either starts a detail activity or posts an audio playback request on the default EventBus.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.MyApplication;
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
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * <使用BaseRecyclerViewAdapterHelper的Adapter>
 */
public class HomeKnowledgeAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    /**
     * layoutResId is the item layout inflated for every cell, and data is the backing list handed
     * to BaseQuickAdapter.
     */
    public HomeKnowledgeAdapter(int layoutResId, List<KnowledgeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBean item) {
        // Parity of the adapter position picks the column. Odd items (right column) get a 10 px
        // start margin, because setMarginStart takes pixels, not dp.
        if(helper.getPosition()%2!=0){
            LinearLayout itemLayout = helper.getView( R.id.ll_page );
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            linearParams.setMarginStart( 10 );
            itemLayout.setLayoutParams(linearParams);
        }else{
            // Even items reset the margin to 0. Recycled holders keep the previous params, so a
            // right-column holder reused on the left would otherwise keep its 10 px margin.
            LinearLayout itemLayout = helper.getView( R.id.ll_page );
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            linearParams.setMarginStart( 0 );
            itemLayout.setLayoutParams(linearParams);
        }


        RoundedImageView mImg = helper.getView(R.id.cover_iv);
        LinearLayout itemLayout = helper.getView( R.id.ll_page );
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
        int width = 0;
        // Subtracts 42 dp of spacing and splits the rest into two columns. For example, a 1080 px
        // screen at density 3 gives (1080 - 126) / 2 = 477 px.
        linearParams.width=(SystemUtils.getScreenWidth(MyApplication.getContext())-DimenUtils.dp2pxInt(42))/2;
        width = linearParams.width;
        itemLayout.setLayoutParams(linearParams);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
        // The cover is two thirds as tall as the cell is wide. A 477 px width gives (int)(318.0) =
        // 318 px.
        param.height=(int)(width*(2f/3f));
        mImg.setLayoutParams(param);
        // A blank image path skips the Glide request, so the view keeps whatever it already
        // showed.
        if (SystemUtils.isNotBlank(item.getImgPath())) {
            Glide.with(mContext).load(item.getImgPath()).into(mImg);
        }
        // Concatenating with "" turns a null title into the text "null" rather than throwing.
        helper.setText(R.id.title_tv, item.getTitle() + "");
        helper.setText(R.id.clickCount_tv, SystemUtils.getMillionSize(Double.valueOf(item.getClickCount())) + "");
        // The result is "name | honor" when both are present, only the one that is present
        // otherwise, and an empty string when neither is.
        String teacherAndHonor ="";
        if (SystemUtils.isNotBlank(item.getTeacherName())) {
            teacherAndHonor=teacherAndHonor+item.getTeacherName();
        }
        // The separator is added only when both parts are non-blank, so no dangling " | " appears.
        if (SystemUtils.isNotBlank(item.getTeacherName())&&SystemUtils.isNotBlank(item.getHonor())) {
            teacherAndHonor=teacherAndHonor+" | ";
        }
        if (SystemUtils.isNotBlank(item.getHonor())){
            teacherAndHonor=teacherAndHonor+item.getHonor();
        }
        helper.setText(R.id.chapterCount_tv,teacherAndHonor);
        RoundedImageView teacher_img = helper.getView(R.id.teacher_iamg_iv);
        if (SystemUtils.isNotBlank(item.getShopLogo())) {
            Glide.with(mContext).load(item.getShopLogo()).centerCrop().into(teacher_img);
        }
        // The listener is re-created on every bind, so a recycled view opens the shop of the item
        // it currently shows.
        teacher_img.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关联商家
                Intent intent = new Intent( mContext, ShopActivity.class );
                intent.putExtra( "ShopUuidKey", item.getShopUuid() );
                mContext.startActivity( intent );
            }
        } );
        // The price text is only a placeholder here. Every recognised product type below replaces
        // it with a label, and an unrecognised type hides the view.
        helper.setText(R.id.type_tv, item.getPrice());
        helper.setVisible(R.id.type_tv, true);
        // The free flag takes precedence over the price, and paid items get the currency suffix
        // appended to the raw price string.
        if (item.isFreeCourse()){
           helper.setText(R.id.price_tv, "免费");
        }else {
           helper.setText(R.id.price_tv, item.getPrice()+"元");
        }

        // getProductType is a numeric string. Integer.valueOf throws NumberFormatException for
        // null or non-numeric values, which would break binding.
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
            // Unknown product types hide the label entirely instead of showing the price
            // placeholder.
            helper.setVisible(R.id.type_tv, false);
        }
        // Routes the tap by product type, re-parsing the type string in each comparison. Any type
        // not listed does nothing.
        helper.getView(R.id.item_ll).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap proceeds only when ClickUtils.isFastClick() returns true. Otherwise it
                // is ignored.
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
                    // Column detail screens receive the type as the original string, alongside the
                    // product uuid.
                    intent.putExtra( "CourseTypeKey", item.getProductType() );
                    mContext.startActivity( intent );
                } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.音频专栏.getType()) {//音频专栏
                    Intent intent = new Intent( mContext, AudioDetailsShowActivityActivity.class );
                    intent.putExtra( "CourseUuidKey", item.getProductUuid() );
                    intent.putExtra( "CourseTypeKey", item.getProductType() );
                    mContext.startActivity( intent );
                } else if (Integer.valueOf( item.getProductType() ) == EeumType.ProductType.音频.getType()) {
                    // Single audio items open no screen here. A playback config is posted on the
                    // default EventBus, so playback depends on a registered subscriber.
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
                    // For the daily-listen type, the product uuid is sent under the column key
                    // rather than the course key.
                    intent.putExtra( "ColumnUuidKey", item.getProductUuid() );
                    mContext.startActivity( intent );
                }
            }
        } );
    }
}
