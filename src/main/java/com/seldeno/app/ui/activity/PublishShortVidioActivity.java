/*
 * Lets a user pick one video, add a caption of at most 100 characters and publish it for the
 * current user's shop. The add tile in the grid opens PictureSelector, and its MyResultCallback
 * stores the chosen video's path, width and height in static fields and refreshes the grid.
 * Publishing then runs three asynchronous steps in order: fetch an upload token, put the file into
 * storage with it, then call publishShortVidio with the token's storeAs and mediaToken and the
 * stored size. A failure at any step dismisses the wait dialog and shows the same failure toast.
 */
package com.seldeno.app.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.aliyun.AliyuUtils;
import com.seldeno.app.networkrequest.model.AliOSSBean;
import com.seldeno.app.ui.vidio.pulishVido.FullyGridLayoutManager;
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine;
import com.seldeno.app.ui.vidio.pulishVido.GridImageAdapter;
import com.seldeno.app.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public class PublishShortVidioActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.publish_edit)
    EditText publish_edit;
    @BindView(R.id.publish_text_number_tv)
    TextView publish_text_number_tv;
    @BindView(R.id.feedback_image_count_tv)
    TextView feedback_image_count_tv;
    private GridImageAdapter mAdapter;
    private String shopUuid;
    /**
     * Given to both the adapter and the picker, so the grid and the selector allow one item each.
     */
    private int maxSelectNum = 1;
    private int themeId;
    /**
     * Static so the static MyResultCallback can write them. They keep their values after this
     * activity is gone, until the next pick; onCreate clears the path, so a new visit starts with
     * no video.
     */
    static  private String vidioUrl;
    static  private int vidioWidth;
    static  private int vidioHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_my_short_vidio);
        // The grid starts empty, so a video picked on an earlier visit is not this post's.
        vidioUrl = null;
        // getUserInfoBean() is dereferenced directly, so user info must be loaded before this
        // screen opens; the value is reused by the token request and the publish call.
        shopUuid = UserApiClient.getInstance().getUserInfoBean().getShopUuid();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the application context and the add-click listener field, which opens
        // the picker.
        mAdapter = new GridImageAdapter(MyApplication.getContext(), onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.publish_rl)
    public void onCLick(View view) {
        if (view.getId() == R.id.publish_rl) {
            String content = publish_edit.getText().toString().trim();
            // vidioUrl is set only by MyResultCallback and cleared in onCreate, so publishing is
            // refused until a video is picked on this visit.
            if (TextUtils.isEmpty(vidioUrl)) {
                ToastUtils.show("请选择要传的视频文件");
                return;
            }
            // Trimmed length counts: 101 characters after trimming are refused, while an empty
            // caption is allowed.
            if (content.length() > 100) {
                ToastUtils.show("输入长度不能大于100");
                return;
            }
            onBtnSaveClick(content);
        }
    }

    /**
     * Each step starts from the previous step's success callback, so the token is in hand before
     * the upload and the storage key before the publish.
     */
    private void onBtnSaveClick(String content) {
        WaitDialog.show(this, "加载中...");
        UserApiClient.getInstance().userGetUploadToken(EeumType.OperateType.上传短视频.getType(), EeumType.FileType.视频.getType(), shopUuid, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object results) {
                // The same token object supplies the upload credentials now and storeAs and
                // mediaToken for the publish call later.
                AliOSSBean.AliOSS ossToken = (AliOSSBean.AliOSS) results;
                AliyuUtils.putObject(ossToken, new File(vidioUrl).getPath(), new UserApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object object) {
                                // Publishes only after the file is stored, under the key the token
                                // named.
                                upldateUserDataToServer(shopUuid, content, ossToken.getStoreAs(), ossToken.getMediaToken());
                            }

                            @Override
                            public void onError(JSONObject result) {
                                WaitDialog.dismiss();
                                ToastUtils.show("发布失败");
                            }

                            @Override
                            public void onApiError(int errorCode, String error_string) {
                                WaitDialog.dismiss();
                                ToastUtils.show("发布失败");
                            }
                        }
                );
            }

            @Override
            public void onError(JSONObject result) {
                WaitDialog.dismiss();
                ToastUtils.show("发布失败");
            }

            @Override
            public void onApiError(int errorCode, String error_string) {
                WaitDialog.dismiss();
                ToastUtils.show("发布失败");
            }
        });
    }

    /**
     * 发布短视频
     */
    private void upldateUserDataToServer(String shopUuid, String content, String storeAs, String mediaToken) {
        // Width and height come from the static fields written when the video was picked.
        MySchoolApiClient.getInstance().publishShortVidio(shopUuid, content, storeAs, vidioWidth, vidioHeight, mediaToken, new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object object) {
                WaitDialog.dismiss();
                ToastUtils.show("发布成功");
                finish();
            }

            @Override
            public void onError(org.json.JSONObject result) {
                WaitDialog.dismiss();
                ToastUtils.show("发布失败");
            }

            @Override
            public void onApiError(int errorCode, String error_string) {
                WaitDialog.dismiss();
                ToastUtils.show("发布失败");
            }
        });
    }

    /**
     * Static and holding the adapter only weakly, so the callback kept by the picker does not keep
     * the adapter or activity reachable; that is why it writes static fields rather than activity
     * fields.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // With single selection the list holds one entry; if it held more, the last one's
            // values would win.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
                Log.i(TAG, "视频地址: " + media.getRealPath());
                vidioWidth = media.getWidth();
                vidioHeight = media.getHeight();
                // getRealPath is what gets uploaded, not the compressed or cut path logged above.
                vidioUrl = media.getRealPath();
            }
            // The grid is refreshed only while the adapter is still reachable; the static fields
            // are written either way.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Also used by MyResultCallback's logging, which can read it because the class is nested.
     */
    private static String TAG = "=====w_vidio=====";

    /**
     * 打开PictureSelector选择视频
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for videos only, in single-selection mode with direct return,
            // passing the adapter's current list as the existing choice; each click creates a new
            // MyResultCallback for the result.
            PictureSelector.create(PublishShortVidioActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(themeId)
                    .isWeChatStyle(false)
                    .isUseCustomCamera(false)
                    .isWithVideoImage(false)// 视频如果有封面是否显示（注意：如果设置只选视频且最大数量不为1时出现的图片也是以封面方式显示）
                    .isMaxSelectEnabledMask(false)// 选择数到了最大阈值列表是否启用蒙层效果
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数 int
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果视频或者图片宽高的值为0是否可以通过编辑获取宽高赋值
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 画面方向
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.SINGLE)// 单选 or 多选 int
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回 PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片 true or false
                    .isPreviewVideo(true)// 是否可预览视频 true or false
                    .isEnablePreviewAudio(true) // 是否可播放音频 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)
                    .imageFormat(".png")// 拍照保存图片格式后缀
                    .isEnableCrop(false)// 是否裁剪 true or false
                    .isCompress(true)// 是否压缩 true or false
                    .synOrAsy(false)//同步true或异步false 压缩 默认同步
                    .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)// 是否显示gif图片 true or false
                    .selectionData(mAdapter.getData())// 是否传入已选图片 List<LocalMedia> list
                    .cutOutQuality(90)// 裁剪输出质量 默认100
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };
}
