/*
 * Binds each teacher post in a feed list to a card: avatar, name, publish time, view count, text,
 * like state and counts, and a three-column grid of photos parsed from a comma-separated string.
 * Clicks route out of the list: the avatar opens ShopActivity, the text and comment area open
 * DynamicStateDetailActivity with the post uuid, share goes to the owning fragment, and the like
 * button calls the user API. The bean and card change only after the API reports success, and
 * zanPending drops a second request for a post while one is in flight. setFragment must be called
 * before any share click.
 */
package com.seldeno.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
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
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.fragment.DynamicStateFragment;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DynamicStateAdapter extends BaseQuickAdapter<DynamicStateBean.DynamicState, BaseViewHolder> {

    /**
     * Host fragment used only by the share click; null until setFragment is called.
     */
    private DynamicStateFragment dynamicStateFragment;

    /**
     * Posts with a like or unlike request in flight; add returns false for one already present,
     * which drops repeat taps until onComplete, onApiError or onError removes it. Membership
     * follows the bean's equals and hashCode.
     */
    private final Set<DynamicStateBean.DynamicState> zanPending = new HashSet<>();

    public void setFragment(DynamicStateFragment dynamicStateFragment) {
        this.dynamicStateFragment = dynamicStateFragment;
    }

    public DynamicStateAdapter(int layoutResId, List<DynamicStateBean.DynamicState> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicStateBean.DynamicState item) {

        // 老师头像
        RoundedImageView user_imag = helper.getView(R.id.user_imag);
        if (SystemUtils.isNotBlank(item.getTeacherPhoto())) {
            Glide.with(mContext).load(item.getTeacherPhoto()).centerCrop().into(user_imag);
        }
        user_imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shopDetailIntent = new Intent(mContext, ShopActivity.class);
                shopDetailIntent.putExtra("ShopUuidKey",item.getTeacherUuid());
                mContext.startActivity(shopDetailIntent);
            }
        });

        // 老师名称
        helper.setText(R.id.user_name_tv, "" + item.getTeacherName());


        // 发布时间
        String time = SystemUtils.getTime08_11(item.getCreateTime()) + "发布";
        helper.setText(R.id.creat_titme_tv, time);

        // 浏览人数
        String clickCount = item.getClickCount() + "人看过";
        helper.setText(R.id.clickCount_tv, clickCount);

        // 发表心情
        helper.setText(R.id.content_tv, "" + item.getTitle());

        // 点赞标记
        ImageView zanCount_iv = helper.getView(R.id.zanCount_iv);
        // The icon follows the bean's userisZan, so a rebind shows the like state last written by
        // the request callbacks below.
        int zanCountImage = item.userisZan() ? R.drawable.ic_icon_card_zan_active : R.drawable.ic_icon_card_zan;
        zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, zanCountImage));

        // 点赞数
        helper.setText(R.id.zan_tv, "" + item.getZanCount());
        // 评论数
        helper.setText(R.id.comment_number_tv, "" + item.getReplyCount());

        // 多张图片
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // A fresh three-column grid manager is set on every bind because the nested RecyclerView
        // is reused across posts.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        ArrayList<String> imageList = new ArrayList<>();
        String photos = item.getPhotos();
        if (SystemUtils.isNotBlank(photos)) {
            // Example: "a.jpg,,b.jpg" splits into three entries; the empty middle one fails
            // isNotBlank and is skipped, leaving two thumbnails.
            String[] stringArray = photos.split(",");
            if (stringArray != null && stringArray.length > 0) {
                for (int x = 0; x < stringArray.length; x++) {
                    if (SystemUtils.isNotBlank(stringArray[x]))
                        imageList.add(stringArray[x]);
                }
                // One list serves as both the displayed data and the list handed to the image
                // viewer, so a thumbnail's position indexes straight into the viewer's list.
                DynamicStateImageAdapter dynamicStateImageAdapter = new DynamicStateImageAdapter(R.layout.item_dynamic_state_image, imageList);
                dynamicStateImageAdapter.setIamgeUrlList(imageList);
                recyclerview.setAdapter(dynamicStateImageAdapter);
            }
        } else {
            // Clearing the adapter stops a recycled card from showing the previous post's photos.
            recyclerview.setAdapter(null);
        }

        // 分享
        View share_ll = helper.getView(R.id.share_ll);
        share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dynamicStateFragment.shareWeixin(item.getUuid(), item.getTeacherName(), item.getTitle(), item.getTeacherPhoto());
            }
        });


        // 点击动态内容进行评论
        View content_tv = helper.getView(R.id.content_tv);
        content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent commentIntent = new Intent(mContext, DynamicStateDetailActivity.class);
                commentIntent.putExtra("friendUuidKey",item.getUuid());
                mContext.startActivity(commentIntent);

            }
        });

        // 点击评论数进行评论
        View comment_ll = helper.getView(R.id.comment_ll);
        comment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent commentIntent = new Intent(mContext, DynamicStateDetailActivity.class);
                commentIntent.putExtra("friendUuidKey",item.getUuid());
                mContext.startActivity(commentIntent);
            }
        });

        // 点赞或取消点赞
        View zanCount_ll = helper.getView(R.id.zanCount_ll);
        // The tag records which post this row currently shows; the callbacks compare it with their
        // own item before touching views, because the row may have been recycled for another post
        // while the request ran.
        zanCount_ll.setTag(item);
        zanCount_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!AppCache.getAppCache().isLogin()) {
                    Intent intent = new Intent(mContext, VerifyLoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Login is checked first, so a logged-out tap never enters zanPending.
                if (!zanPending.add(item)) {
                    return;
                }
                // 点赞状态
                if (item.userisZan()) {
                    UserApiClient.getInstance().discoverFriendSystemCancelZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            zanPending.remove(item);
                            item.setIsZan("0");
                            // The count is held as a string, so it is parsed, decremented and
                            // written back, e.g. "12" becomes "11". The bean changes even if the
                            // row was recycled, so the next bind still shows the new value.
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) - 1));
                            // Reference comparison: the text and icon are refreshed only while the
                            // row still shows this same bean.
                            if (zanCount_ll.getTag() == item) {
                                helper.setText(R.id.zan_tv, "" + item.getZanCount());
                                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan));
                            }
                        }

                        @Override
                        public void onApiError(int code, String info) {
                            // On failure the post only leaves zanPending; its like state and count
                            // stay unchanged, so the user may tap again.
                            zanPending.remove(item);
                        }

                        @Override
                        public void onError(JSONObject errorJson) {
                            zanPending.remove(item);
                        }
                    });
                } else {

                    UserApiClient.getInstance().discoverFriendSystemAddZan(item.getUuid(), new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            zanPending.remove(item);
                            item.setIsZan("1");
                            // Mirror of the cancel path: isZan becomes "1" and the count grows by
                            // one, e.g. "0" becomes "1".
                            item.setZanCount(String.valueOf(Integer.valueOf(item.getZanCount()) + 1));
                            if (zanCount_ll.getTag() == item) {
                                helper.setText(R.id.zan_tv, "" + item.getZanCount());
                                zanCount_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_card_zan_active));
                            }
                        }

                        @Override
                        public void onApiError(int code, String info) {
                            zanPending.remove(item);
                        }

                        @Override
                        public void onError(JSONObject errorJson) {
                            zanPending.remove(item);
                        }
                    });
                }
            }
        });


    }

    /**
     * Inner class so its click handler can use the outer context; each instance serves the photo
     * grid of one post.
     */
    public class DynamicStateImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Full url list handed to the viewer on click, set by the outer adapter to the same list
         * as the displayed data.
         */
        ArrayList<String> iamgeUrlList = new ArrayList<>();

        public DynamicStateImageAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        public void setIamgeUrlList(ArrayList<String> iamgeUrlList) {
            this.iamgeUrlList = iamgeUrlList;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            // 图片
            RoundedImageView image_rv = helper.getView(R.id.image_rv);
            if (SystemUtils.isNotBlank(item)) {
                Glide.with(mContext)
                        .load(item)
                        .centerCrop()
                        .into(image_rv);
            }

            View item_ll = helper.getView(R.id.item_ll);
            item_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the viewer at the tapped thumbnail: getAdapterPosition gives its index
                    // in iamgeUrlList, e.g. the third thumbnail opens at 2.
                    Intent intent = new Intent(mContext, CoursePPTDetailActivity.class);
                    intent.putExtra("currentPosition", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("mediaIdList", iamgeUrlList);
                    // The cast requires mContext to be an Activity; the thumbnail becomes the
                    // shared element under "TransitionName", which only links up if the opened
                    // screen gives a view the same transition name.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, image_rv, "TransitionName");
                    mContext.startActivity(intent, options.toBundle());
                }
            });

        }
    }
}
