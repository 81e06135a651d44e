/*
 * Binds each collected course to a list row with its title, shop logo, shop name and collect time.
 * A tap on the logo opens the shop screen. Taps on the play area or the row pick a destination:
 * the column type is tested first, then the course type. Video columns, audio columns and single
 * videos each open their own screen. A single audio course goes through getVidioChapterData, which
 * fetches the column's course list, finds the matching course and posts an AudioPlayerConfig on
 * the default EventBus.
 */
package com.seldeno.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.MycollectBean;
import com.seldeno.app.networkrequest.model.VidioChapterBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.livelib.utils.Timestamp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MineCollectCourseAdapter extends BaseQuickAdapter<MycollectBean.Collect, BaseViewHolder> {

    public MineCollectCourseAdapter(int layoutResId, List<MycollectBean.Collect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MycollectBean.Collect item) {
        helper.setText(R.id.title_tv, item.getTitle());
        RoundedImageView userThumb = helper.getView(R.id.user_imag);
        // The logo is loaded only when the item has one. When it is blank the image is cleared.
        if (SystemUtils.isNotBlank(item.getShopLogo())) {
            Glide.with(mContext).load(item.getShopLogo()).centerCrop().into(userThumb);
        } else {
            Glide.with(mContext).load((String) null).into(userThumb);
        }
        // Listeners are set again on every bind because rows are recycled. Each anonymous listener
        // captures the item of this bind, so a reused view never opens a stale entry.
        userThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("ShopUuidKey", item.getShopUuid());
                mContext.startActivity(intent);

            }
        });
        helper.setText(R.id.name_tv, item.getShopName());
        if (SystemUtils.isNotBlank(item.getCollectTime())) {
            // The collect time is parsed as a long, so a non-numeric string throws
            // NumberFormatException. Only hour and minute are kept, so items from different days
            // can show the same text.
            String timestamp = Timestamp.INSTANCE.transToString(Long.parseLong(item.getCollectTime()), "HH:mm");

            helper.setText(R.id.time_tv, timestamp);
        } else {
            // An empty string is set explicitly so a recycled row does not keep the previous
            // item's time.
            helper.setText(R.id.time_tv, "");
        }   helper.getView(R.id.paly_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SystemUtils.isNotBlank(item.getColumnType()) && Integer.valueOf(item.getColumnType()).intValue() == EeumType.ProductType.视频专栏.getType()){
                    Intent intent = new Intent(mContext, VideoSpecialColumnDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getColumnUuid());
                    intent.putExtra("CourseTypeKey", item.getColumnType());
                    mContext.startActivity(intent);
                }else if(SystemUtils.isNotBlank(item.getColumnType()) && Integer.valueOf(item.getColumnType()).intValue() == EeumType.ProductType.音频专栏.getType()){
                    Intent intent = new Intent(mContext, AudioDetailsShowActivityActivity.class);
                    intent.putExtra("CourseUuidKey", item.getColumnUuid());
                    intent.putExtra("CourseTypeKey", item.getColumnType());
                    mContext.startActivity(intent);
                }else if(Integer.valueOf(item.getCourseType()).intValue() == EeumType.ProductType.视频.getType()){
                    Intent intent = new Intent(mContext, VideoPlayDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getCourseUuid());
                    mContext.startActivity(intent);
                }else if(Integer.valueOf(item.getCourseType()).intValue() == EeumType.ProductType.音频.getType()){
                    // No screen is started here; audio playback is requested indirectly through
                    // the event posted by getVidioChapterData.
                    getVidioChapterData(item.getColumnUuid(), item.getCourseUuid(),item.getColumnType(),item.getCourseType());
                }
            }
        });
        // The whole row repeats the play area's routing exactly, so any change to destinations
        // must be made in both listeners.
        helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SystemUtils.isNotBlank(item.getColumnType()) && Integer.valueOf(item.getColumnType()).intValue() == EeumType.ProductType.视频专栏.getType()){
                    Intent intent = new Intent(mContext, VideoSpecialColumnDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getColumnUuid());
                    intent.putExtra("CourseTypeKey", item.getColumnType());
                    mContext.startActivity(intent);
                }else if(SystemUtils.isNotBlank(item.getColumnType()) && Integer.valueOf(item.getColumnType()).intValue() == EeumType.ProductType.音频专栏.getType()){
                    Intent intent = new Intent(mContext, AudioDetailsShowActivityActivity.class);
                    intent.putExtra("CourseUuidKey", item.getColumnUuid());
                    intent.putExtra("CourseTypeKey", item.getColumnType());
                    mContext.startActivity(intent);
                }else if(Integer.valueOf(item.getCourseType()).intValue() == EeumType.ProductType.视频.getType()){
                    Intent intent = new Intent(mContext, VideoPlayDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", item.getCourseUuid());
                    mContext.startActivity(intent);
                }else if(Integer.valueOf(item.getCourseType()).intValue() == EeumType.ProductType.音频.getType()){
                    getVidioChapterData(item.getColumnUuid(), item.getCourseUuid(),item.getColumnType(),item.getCourseType());
                }
            }
        });
    }

    /**
     * Only the list returned by this single call is searched. If the course uuid is not in it,
     * nothing is posted and the user sees no response.
     */
    public void getVidioChapterData(String columnUuid, String courseUuid, String columnType, String courseType) {
        // The column type is sent with the request. The course type is parsed as the config's
        // course type below, so it must be an integer string.
        CourseApiClient.getInstance().getCourseList(columnUuid, columnType, "", 1, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {
                // The handler casts the result straight to the chapter list, so the client must
                // deliver that type for this request.
                List<VidioChapterBean.VidioChapter> mVidioIntroductionList = (List<VidioChapterBean.VidioChapter>) result;
                for (int i = 0; i < mVidioIntroductionList.size(); i++) {
                    // The first chapter whose uuid equals the requested course uuid wins, and the
                    // break stops the scan there.
                    if (mVidioIntroductionList.get(i).getCourseUuid().equals(courseUuid)) {
                            AudioPlayerConfig config = new AudioPlayerConfig();
                            config.setCourseUuid(courseUuid);
                            // Integer.parseInt throws on a non-numeric course type. The click
                            // branches have already parsed the same value, so it is an integer
                            // string by the time this runs.
                            config.setCourseType(Integer.parseInt(courseType));
                            // The posted config carries only the course. The column type is null
                            // and the column uuid is empty, even though the column uuid was used
                            // for the lookup.
                            config.setColumnType(null);
                            config.setColumnUuid("");
                            config.setCourseTitle(mVidioIntroductionList.get(i).getTitle());
                            config.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                            // The subscriber that starts playback is registered elsewhere. Posting
                            // with none registered simply drops the event.
                            EventBus.getDefault().post(config);
                        break;
                    }
                }
            }


            @Override
            public void onError(JSONObject result) {

            }

            @Override
            public void onApiError(int status, String error_message) {

            }
        });
    }

}
