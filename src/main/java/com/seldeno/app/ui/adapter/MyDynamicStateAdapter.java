/*
 * Binds friend-circle posts into rows. Each row shows an avatar, author, time, view count, text,
 * like and reply counts, and a three-column grid of pictures taken from the post's comma-separated
 * photo string. The avatar opens the shop screen, and the comment area opens
 * DynamicStateDetailActivity with the post uuid and the delete flag set to true. Share hands the
 * post fields to the host activity, and the like area toggles through UserApiClient, changing item
 * and row only on success. Tapping a grid picture opens CoursePPTDetailActivity at that picture
 * with the full URL list. For that, the adapter's context must be a MyDynamicStateActivity, which
 * is also an Activity, because of the share cast and the transition.
 */
package com.seldeno.app.ui.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.DynamicStateBean;
import com.seldeno.app.ui.activity.CoursePPTDetailActivity;
import com.seldeno.app.ui.activity.DynamicStateDetailActivity;
import com.seldeno.app.ui.activity.MyDynamicStateActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyDynamicStateAdapter extends BaseQuickAdapter<DynamicStateBean.DynamicState, BaseViewHolder> {
    public MyDynamicStateAdapter(int layoutResId, List<DynamicStateBean.DynamicState> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicStateBean.DynamicState item) {
        RoundedImageView user_imag_roundedImageView =  helper.getView(R.id.user_imag);
        // Glide loads the avatar when a URL is present, and clears it when there is none.
        if (SystemUtils.isNotBlank(item.getTeacherPhoto())) {
            Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(user_imag_roundedImageView);
        } else {
            Glide.with(mContext).load((String) null).into(user_imag_roundedImageView);
        }
        user_imag_roundedImageView.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("ShopUuidKey", item.getTeacherUuid());
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.user_name_tv, "" + item.getTeacherName());
        helper.setText(R.id.creat_titme_tv, SystemUtils.getTime08_11(item.getCreateTime()) +"发布");
        helper.setText(R.id.clickCount_tv, item.getClickCount() +"人看过");
        helper.setText(R.id.content_tv, item.getTitle() + "");
        helper.setText(R.id.zan_tv, item.getZanCount() + "");
        helper.setText(R.id.comment_number_tv, item.getReplyCount() + "");
        final ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        if (item.userisZan()) {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
        } else {
            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
        }

        RecyclerView recyclerView =  helper.getView(R.id.recyclerview);
        // A new three-column GridLayoutManager is set on every bind, replacing whatever a recycled
        // row had before.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A recycled row keeps its last grid; a post without pictures shows an empty one.
        recyclerView.setAdapter(null);
        ArrayList<String>iamgeUrlList = new ArrayList<>();
        String photos = item.getPhotos();
        if (SystemUtils.isNotBlank(photos)) {
            // Photos arrive as one comma-separated string. Blank entries are dropped, so
            // "a.jpg,,b.jpg" yields two images.
            String photosArray[] = photos.split(",");
            if (photosArray != null && photosArray.length > 0) {
                for (int i=0;i<photosArray.length;i++) {
                    if (SystemUtils.isNotBlank(photosArray[i])) {
                        iamgeUrlList.add(photosArray[i]);
                    }
                }
                // The same list is both the grid's data and the list handed to the viewer, so each
                // grid position matches an index in the viewer's list.
                DynamicStateImageAdapter detailAdapter = new DynamicStateImageAdapter(R.layout.item_dynamic_state_image, iamgeUrlList);
                detailAdapter.setIamgeUrlList(iamgeUrlList);
                recyclerView.setAdapter(detailAdapter);
            }
        }
        // The share handler casts mContext to MyDynamicStateActivity, so it throws
        // ClassCastException if the adapter runs in any other host.
        helper.getView(R.id.share_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyDynamicStateActivity)mContext).shareWeixin(item.getUuid(), item.getTeacherName(), item.getTitle(), item.getTeacherPhoto());
            }
        });
        helper.getView(R.id.comment_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DynamicStateDetailActivity.class);
                intent.putExtra("friendUuidKey", item.getUuid());
                intent.putExtra("FriendUuidDeleteKey", true);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.zanCount_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to the login screen, and no request is
                // made.
                if (!AppCache.getAppCache().isLogin()) {
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Picks cancel or add from the item's state, and that state changes only inside
                // onComplete.
                if (item.userisZan()) {
                    UserApiClient.getInstance().discoverFriendSystemCancelZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            item.setIsZan("0");
                            // The count is held as a string: "3" becomes "2". Integer.valueOf
                            // throws when the value is not numeric.
                            item.setZanCount(String.valueOf((Integer.valueOf(item.getZanCount()) - 1)));
                            // These views are the ones captured when the row was bound for this
                            // click.
                            helper.setText(R.id.zan_tv, item.getZanCount() + "");
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
                        }

                        // API and network failures leave the item and the row as they were.
                        @Override
                        public void onApiError(int code, String error) {

                        }

                        @Override
                        public void onError(JSONObject error) {

                        }
                    });
                } else {
                    UserApiClient.getInstance().discoverFriendSystemAddZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            item.setIsZan("1");
                            item.setZanCount(String.valueOf((Integer.valueOf(item.getZanCount()) + 1)));
                            helper.setText(R.id.zan_tv, item.getZanCount() + "");
                            zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
                        }

                        @Override
                        public void onApiError(int code, String error) {

                        }

                        @Override
                        public void onError(JSONObject error) {

                        }
                    });
                }

            }
        });
    }

    /**
     * Builds the picture grid for one post, and also keeps the URL list that is passed to the
     * full-screen viewer when a picture is tapped.
     */
    public class DynamicStateImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Stays empty until setIamgeUrlList is called, so the viewer would get an empty list if it
         * is never set.
         */
        ArrayList<String> iamgeUrlList = new ArrayList<>();

        public void setIamgeUrlList(ArrayList<String> iamgeUrlList) {
            this.iamgeUrlList = iamgeUrlList;
        }

        public DynamicStateImageAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            RoundedImageView image_rv =  helper.getView(R.id.image_rv);
            // Blank URLs are skipped without loading anything.
            if (SystemUtils.isNotBlank(s)) {
                Glide.with(mContext).load(s).centerCrop().into(image_rv);
            }
            helper.getView(R.id.item_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CoursePPTDetailActivity.class);
                    // The position is read when the tap happens, so it indexes iamgeUrlList for
                    // the current layout. It is RecyclerView.NO_POSITION if the row is being
                    // removed.
                    intent.putExtra("currentPosition", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("mediaIdList", iamgeUrlList);
                    // The cast needs the context to be an Activity. The shared element is the
                    // tapped image under the name "TransitionName", and the target screen must use
                    // that same name for the animation to match.
                    mContext.startActivity(intent,
                            ActivityOptions
                                    .makeSceneTransitionAnimation((Activity)mContext, image_rv, "TransitionName")
                                    .toBundle());

                }
            });
        }
    }
}
