/*
 * Lists video chapters and marks one chosen row with a highlight colour, a playing icon and a
 * hidden background overlay. Selection lives in isSelete, one boolean per index of the data field.
 * The three-argument setData rebuilds that list for new data and stores the activity;
 * setData(index) moves the selection and redraws. Tapping a row requires login. A free chapter
 * then becomes the only selected row and is passed to the activity's getCourseCideoPath, while a
 * paid one shows a toast instead.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.livelib.utils.Timestamp;

import java.util.ArrayList;
import java.util.List;

public class VideoSpecialColumnAdapter extends BaseQuickAdapter<VidioChapterBean.VidioChapter, BaseViewHolder> {

    private VideoSpecialColumnActivity activity;
    //传递过来的数据
    private List<VidioChapterBean.VidioChapter> data = new ArrayList<>();
    private List<Boolean> isSelete = new ArrayList<>();

    public VideoSpecialColumnAdapter(int layoutResId, @Nullable List<VidioChapterBean.VidioChapter> data) {
        super(layoutResId, data);
    }

    /**
     * Builds one flag per item with only selcelt true, so 3 items and selcelt 1 give [false, true,
     * false]. An out-of-range selcelt leaves all flags false. No redraw is requested here.
     */
    public void setData(List<VidioChapterBean.VidioChapter> dataj , VideoSpecialColumnActivity activity ,int selcelt){
        this.activity = activity;
        isSelete.clear();
        data = dataj;
        for (int i=0;i<dataj.size();i++){
            if(i == selcelt){
                isSelete.add(true);
            }else {
                isSelete.add(false);
            }
        }
    }

    /**
     * Rebuilds the flags from the stored data list with only index true, then redraws every row;
     * any exception is printed and the flags stay as built so far.
     */
    public void setData(int index){
        try {
            isSelete.clear();
            for (int i=0;i<data.size();i++){
                if(i == index){
                    isSelete.add(true);
                }else {
                    isSelete.add(false);
                }
            }
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, VidioChapterBean.VidioChapter item) {


        try {


            RoundedImageView img_RoundedImageView = helper.getView(R.id.img_RoundedImageView);
            if (SystemUtils.isNotBlank(item.getImgPath())){
                Glide.with(mContext).load(item.getImgPath()).centerCrop().into(img_RoundedImageView);
            }
            if (SystemUtils.isNotBlank(item.getDuration())){
                // The duration string is read as seconds and turned into milliseconds, so "125"
                // becomes 125000 and formats as "02:05".
                helper.setText(R.id.vidio_timer_tv , Timestamp.INSTANCE.transToString((Long.parseLong(item.getDuration()) *1000), "mm:ss"));
            }

            // Numbering starts at one, so the first row reads "第1期 | " followed by its title.
            helper.setText(R.id.title_tv , "第"+(helper.getAdapterPosition()+1)+"期 | "+item.getTitle());

            ImageView play_iv = helper.getView(R.id.play_iv);
            // The layout's original play drawable is stored once in the view's tag, keyed by the
            // play_iv id, so unselected rows can restore it after the view showed the playing
            // icon.
            if (play_iv.getTag(R.id.play_iv) == null) {
                play_iv.setTag(R.id.play_iv, new Drawable[]{play_iv.getDrawable()});
            }

            // An empty flag list means no row is highlighted; a position beyond the list's size
            // throws, and the outer catch skips the rest of this row's binding.
            if(isSelete.size() > 0 && isSelete.get(helper.getAdapterPosition())){
                helper.setVisible(R.id.background_rl , false);
                helper.setTextColor(R.id.title_tv ,  ContextCompat.getColor(mContext,R.color.ffc69c6d));
                helper.setImageDrawable(R.id.play_iv, ContextCompat.getDrawable(mContext , R.drawable.ic_icon_playlist_playing));
            }else {
                helper.setTextColor(R.id.title_tv ,  ContextCompat.getColor(mContext,R.color.text_333));
                play_iv.setImageDrawable(((Drawable[]) play_iv.getTag(R.id.play_iv))[0]);
                helper.setVisible(R.id.background_rl , true);
            }

            helper.getView(R.id.item_chapter_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!AppCache.getAppCache().isLogin()){
                        Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                        mContext.startActivity(intent);
                        return;
                    }

                    // For a free chapter, every flag is cleared and this row's is set. The
                    // activity is then asked for the video path with a null last argument, and all
                    // rows redraw. A paid chapter only shows the toast and leaves the selection
                    // unchanged.
                    if(item.isFree()){
                        for (int i=0;i<isSelete.size();i++){
                            isSelete.set(i , false);
                        }
                        isSelete.set(helper.getAdapterPosition() , true);
                        activity.getCourseCideoPath(item.getCourseUuid() , item.getTitle() , helper.getAdapterPosition(),null);
                        notifyDataSetChanged();
                    }else {
                       ToastUtils.showImageToas("购买后才能学习");
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
