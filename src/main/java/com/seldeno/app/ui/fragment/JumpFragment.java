/*
 * Routes a content item to its destination screen by a numeric product type code. The String
 * overload parses the code and defers to the Integer overload, which tests it against ProductType
 * constants in order and acts on the first match. Most branches start an activity with the item id
 * (jumpObject) under a destination-specific extra key. 外链 and 观点 open a web view, 直播详情 goes
 * through the component Router, and 音频 fetches course details and posts an AudioPlayerConfig on
 * EventBus instead of navigating. Codes that match no branch do nothing.
 */
package com.seldeno.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.lib.Constants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JumpFragment extends BaseFragment {

    /**
     * Lazily created on the first getInstance call; later calls return this same object, so all
     * callers share one fragment.
     */
    private static JumpFragment jumpFragment;
    public static JumpFragment getInstance() {
        if (jumpFragment == null) {
            jumpFragment = new JumpFragment();
        }
        return jumpFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_jump, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * A blank type string is ignored. Otherwise it must be a decimal integer: "12" becomes 12,
     * while text such as "a1" makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public void jump(String jumpObject, String productType, String link, String title){
        if(SystemUtils.isBlank(productType)){
            return;
        }
        jump(jumpObject,Integer.parseInt(productType), link, title);
    }
    /**
     * Does nothing for a null type. link is read only by the 外链 branch, and so is title, after a
     * blank title has been turned into an empty string.
     */
    public void jump(String jumpObject, Integer productType, String link, String title){
        if(productType == null){
            return;
        }
        if(SystemUtils.isBlank(title)){
            title = "";
        }
                // Branches are tested top to bottom and only the first match runs; a type that
                // matches none of them leaves the screen unchanged.
                if(productType == EeumType.ProductType.外链.getType()){
                    CommonWebViewActivity.Companion.toWebView(getActivity(), title, link);
                }else if(productType == EeumType.ProductType.音频专栏.getType()) {
                    Intent intent = new Intent(getActivity(), AudioDetailsShowActivityActivity.class);
                    intent.putExtra("CourseUuidKey", jumpObject);
                    // The type is sent as a string, so a product type of 5 arrives as "5" under
                    // CourseTypeKey.
                    intent.putExtra("CourseTypeKey", String.valueOf(productType));
                    startActivity(intent);
                }else if(productType == EeumType.ProductType.视频专栏.getType()) {
                    Intent intent = new Intent(getActivity(), VideoSpecialColumnDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", jumpObject);
                    intent.putExtra("CourseTypeKey", String.valueOf(productType));
                    startActivity(intent);
                }else if(productType == EeumType.ProductType.视频.getType()) {
                    // Unlike the two column branches, the single-video screen receives only the
                    // uuid, with no type extra.
                    Intent intent = new Intent(getActivity(), VideoPlayDetailsActivity.class);
                    intent.putExtra("CourseUuidKey", jumpObject);
                    startActivity(intent);
                }else if(productType == EeumType.ProductType.音频.getType()){
                    // The request completes asynchronously; this branch opens no screen and reacts
                    // only when the callback fires.
                    CourseApiClient.getInstance().getCourseDetail(jumpObject, new CourseApiClient.CompletionHandler() {
                        @Override
                        public void onComplete(Object result) {
                            CourseDetailBean.CourseDetail courseDetail = (CourseDetailBean.CourseDetail) result;
                            if(courseDetail!=null){
                                AudioPlayerConfig config = new AudioPlayerConfig();
                                config.setCourseUuid(jumpObject);
                                // The course type comes from the fetched detail rather than from
                                // the productType argument, and it must parse as an integer.
                                config.setCourseType(Integer.parseInt(courseDetail.getCourseType()));
                                // Column fields are set to null and an empty uuid, since only a
                                // course uuid is available here.
                                config.setColumnType(null);
                                config.setColumnUuid("");
                                config.setCourseTitle(courseDetail.getTitle());
                                config.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                                // The config goes to subscribers of AudioPlayerConfig on the
                                // default EventBus; nothing here starts playback directly.
                                EventBus.getDefault().post(config);
                            }
                        }

                        @Override
                        public void onApiError(int statusCode, String errorMessage) {
                            // The server's message is shown when present; a blank one falls back
                            // to the default text in showLoadError.
                            showLoadError(errorMessage);
                        }

                        @Override
                        public void onError(JSONObject errorObj) {
                            showLoadError(null);
                        }
                    });
                }else if(productType == EeumType.ProductType.讲师私塾首页.getType()) {
                    Intent intent = new Intent(getActivity(), ShopActivity.class);
                    intent.putExtra("ShopUuidKey", jumpObject);
                    startActivity(intent);
                }else if(productType == EeumType.ProductType.线下课程.getType()
                        || productType == EeumType.ProductType.活动计划_子表.getType()){
                    Intent intent = new Intent(getActivity(), OfflineDetailActivity.class);
                    intent.putExtra("PlanUuidKey", jumpObject);
                    startActivity(intent);
                }
                else if(productType == EeumType.ProductType.听书模块_平台.getType()
                        || productType == EeumType.ProductType.听书.getType()) {
                    Intent intent = new Intent(getActivity(), ListenBookDetailActivity.class);
                    intent.putExtra("CourseUuidKey", jumpObject);
                    startActivity(intent);
                }else if (productType == EeumType.ProductType.听见模块_平台.getType()
                        ||  productType == EeumType.ProductType.每日听见.getType()) {
                    Intent intent = new Intent(getActivity(), AudioEverydayListenActivity.class);
                    intent.putExtra("ColumnUuidKey", jumpObject);
                    startActivity(intent);
                }else if(productType == EeumType.ProductType.特训营.getType()) {
                    Intent intent = new Intent(getActivity(), TrainingDetailActivity.class);
                    intent.putExtra("productUuid", jumpObject);
                    startActivity(intent);
                }else if(productType == EeumType.ProductType.直播详情.getType()){
                    // Opens the livelib/audience route with the item id, the cached token and the
                    // current user's nickname and photo. When no user info is cached, those two
                    // are sent as empty strings. requireActivity throws if the fragment is
                    // detached.
                    Router.with(requireActivity())
                            .host("livelib")
                            .path("audience")
                            .putString("uuid",jumpObject)
                            .putString("token",AppCache.getAppCache().getToken())
                            .putString("name",UserApiClient.getInstance().getUserInfoBean()==null ?"" :UserApiClient.getInstance().getUserInfoBean().getNickName())
                            .putString("avatar",UserApiClient.getInstance().getUserInfoBean()==null ?"" :UserApiClient.getInstance().getUserInfoBean().getPhoto())
                            .forward();
                }else if (productType == EeumType.ProductType.观点.getType()) {
                    // jumpObject is appended to the query string as is, so id abc gives
                    // <base>/pages/point/point?productUuid=abc, and the page opens with an empty
                    // title.
                    String url = Constants.INSTANCE.getH5_BASE_URL() + "/pages/point/point?productUuid="+jumpObject;
                    CommonWebViewActivity.Companion.toWebView(requireContext(), "", url);
                }



    }

    /**
     * Shows a short toast only while the fragment has a context; a blank message is replaced by a
     * fixed fallback text.
     */
    private void showLoadError(String message) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, SystemUtils.isBlank(message) ? "加载失败" : message, Toast.LENGTH_SHORT).show();
        }
    }

}
