/*
 * Binds feed rows that each hold a LandLayoutVideoShort player, sized to the screen width less
 * 30dp at the video's aspect ratio. Each row also shows teacher details, title, post time, view
 * count, an optional linked-course block, and like and comment counts. Each bound player is
 * appended to initVideoPlayerList. Binding only adds to that list, so entries pile up until
 * clearInitVideoPlayerList is called. The ShortVidoFragment set through setCurrentFrangment is
 * handed to each player and used for sharing. Like taps call the server and change the item and
 * row only in the success callback; error callbacks do nothing.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.ShortVidioBean;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.ShortVidoDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.ShortVidoFragment;
import com.seldeno.app.ui.vidio.LandLayoutVideoShort;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShortVidoAdapter extends BaseQuickAdapter<ShortVidioBean.ShortVidio, BaseViewHolder> {


    /**
     * Players in bind order; the same view can appear more than once, because a recycled holder
     * adds its player again on each bind.
     */
    private List<LandLayoutVideoShort>  initVideoPlayerList = new ArrayList<LandLayoutVideoShort>();
    private ShortVidoFragment shortVidoFragment;


    /**
     * The fragment is not set here; rows use whatever setCurrentFrangment last supplied.
     */
    public ShortVidoAdapter(int layoutResId, @Nullable List<ShortVidioBean.ShortVidio> data) {
        super(layoutResId, data);
    }


    public void clearInitVideoPlayerList(){
        initVideoPlayerList.clear();
    }


    @Override
    public int getItemViewType(int position) {

        // A null or empty data list makes every position report view type 1365 instead of the base
        // adapter's type.
        if(mData == null || mData.size() == 0){
            return 1365;
        }

        // Header, loading, footer and data rows keep the base adapter's view types.
        return super.getItemViewType(position);
    }

    public List<LandLayoutVideoShort> getInitVideoPlayerList(){
        return initVideoPlayerList;
    }
    @Override
    protected void convert(BaseViewHolder helper, final ShortVidioBean.ShortVidio item) {

        LinearLayout linearLayout = helper.getView(R.id.item_short_ll);

        //用户头像
        RoundedImageView user_imag = helper.getView(R.id.user_imag);
        // The teacher photo is loaded only when its path is not blank.
        if (SystemUtils.isNotBlank(item.getTeacherPhoto())){
            Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(user_imag);
        }

        //视频播放控件
        final LandLayoutVideoShort landLayoutVideoShort = helper.getView(R.id.short_vidio_detail_player);

        // The player view carries its bound item as its tag.
        landLayoutVideoShort.setTag(item);

        //计算视频控件高度
        float layoutHeight =(SystemUtils.getScreenWidth(MyApplication.getContext()) - DimenUtils.dp2pxInt(30))*( (item.getVideoHeight() * 1.0f) / item.getVideoWidth());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) landLayoutVideoShort.getLayoutParams();
        layoutParams.height = (int) layoutHeight;

        landLayoutVideoShort.setLayoutParams(layoutParams);

        initVideoPlayerList.add(landLayoutVideoShort);
        //加载视频封面图
        landLayoutVideoShort.loadCoverImage(item.getBackImagePath(), R.drawable.video_default);
        // The player receives the fragment, the title, the video uuid and the holder's current
        // layout position.
        landLayoutVideoShort.setAdapterData(shortVidoFragment ,item.getTitle() ,item.getUuid() , helper.getLayoutPosition());
        //进入用户详情
        user_imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,ShopActivity.class);
                intent.putExtra("ShopUuidKey" , item.getTeacherUuid());
                mContext.startActivity(intent);
            }
        });

        helper.setText(R.id.user_name_tv, "" + item.getTeacherName());

        helper.setText(R.id.title_tv , ""+item.getTitle());
        // The formatted time gets the suffix "发布" and the click count gets the suffix "人看过".
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime08_11(item.getCreateTime())+"发布");
        helper.setText(R.id.clickCount_tv , item.getClickCount()+"人看过");

        if(SystemUtils.isNotBlank(item.getReferCourseName())){
            helper.setText(R.id.course_title_tv , "关联课程 《"+item.getReferCourseName()+"》");
        }
        if(SystemUtils.isNotBlank(item.getCourseBuyCount())){
            helper.setText(R.id.buy_number_tv , item.getCourseBuyCount()+"人已购买");
        }


        // The course block is hidden when there is no course name and the buy count is blank or
        // zero; otherwise it is shown. For example, blank name with "0" hides it, while blank name
        // with "3" shows it. Integer.valueOf runs only when the name is blank and the count is
        // not, so a count reaching it must be an integer string.
        if(
            ((SystemUtils.isBlank(item.getReferCourseName())) && (SystemUtils.isBlank(item.getCourseBuyCount()))) ||
            ((SystemUtils.isBlank(item.getReferCourseName())) && (SystemUtils.isNotBlank(item.getCourseBuyCount())) && (Integer.valueOf(item.getCourseBuyCount()) == 0))
        ){
            // The boolean passed to setGone means visible, so false hides the block and true shows
            // it.
            helper.setGone(R.id.referCourseName_rl , false);
        }else {
            helper.setGone(R.id.referCourseName_rl , true);
        }


        // String concatenation turns the counts into text whatever their type.
        helper.setText(R.id.zan_tv , ""+item.getZanCount());
        helper.setText(R.id.comment_number_tv , ""+item.getReplyCount());

        final ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        // The icon is chosen with userisZan(), the same test the click handler uses to pick
        // between cancel and add.
        if(item.userisZan()){
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan_active));
        }else {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan));
        }

        helper.getView(R.id.share_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is delegated to the fragment, so setCurrentFrangment must have been
                // called before this tap.
                shortVidoFragment.shareWeixin(item.getUuid());
            }
        });

        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,ShortVidoDetailActivity.class);
                // The video's uuid is sent under the key "CourseUuidKey".
                intent.putExtra("CourseUuidKey" , item.getUuid());
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.zanCount_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!AppCache.getAppCache().isLogin()){
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }


                //赞的状态
                if(item.userisZan()){
                    // On success the flag becomes "0" and the count string is parsed and lowered
                    // by one, so "5" becomes "4". The text and icon of this row are then
                    // refreshed.
                    UserApiClient.getInstance().discoverShorVidioSystemCancelZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object object) {
                            item.setIsZan("0");
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()).intValue() - 1));
                            helper.setText(R.id.zan_tv, "" + item.getZanCount());
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan));

                        }
                        // Both error callbacks are empty, so a failed request leaves the item and
                        // the row unchanged.
                        @Override
                        public void onError(JSONObject errorObject) {

                        }
                        @Override
                        public void onApiError(int statusCode, String message) {

                        }
                    });
                }else {
                    // On success the flag becomes "1" and the count rises by one, so "4" becomes
                    // "5", and the active icon is shown.
                    UserApiClient.getInstance().discoverShorVidioSystemAddZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object object) {
                            item.setIsZan("1");
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()).intValue() + 1));
                            helper.setText(R.id.zan_tv, "" + item.getZanCount());
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_icon_card_zan_active));
                        }
                        @Override
                        public void onError(JSONObject errorObject) {

                        }
                        @Override
                        public void onApiError(int statusCode, String message) {

                        }
                    });
                }
            }
        });
    }


    public void setCurrentFrangment(ShortVidoFragment shortVidoFragment){
        this.shortVidoFragment = shortVidoFragment;
    }

    /**
     * Measures the view outside a layout pass and returns its measured height in pixels. Missing
     * params are treated as MATCH_PARENT by WRAP_CONTENT. The width spec is derived as if the
     * parent had size zero and no constraint. The height is exact when the params give a positive
     * height; otherwise it is unspecified, so the view reports its natural content height.
     */
    public float getRealHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int w = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int h;
        if (params.height > 0) {
            h = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(w, h);
        return (float) view.getMeasuredHeight();

    }


}
