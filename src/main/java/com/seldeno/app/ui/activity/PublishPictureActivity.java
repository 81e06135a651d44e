/*
 * Lets a user pick up to nine images, add a caption and publish them for the current user's shop.
 * onCreate sets up the grid, a live character counter and an upload listener. onActivityResult
 * copies the picker's result into images and rebuilds selImageList, the adapter's list, adding an
 * empty ImageItem at the end while fewer than nine are chosen. The publish click checks the
 * caption length, then onBtnSaveClick either publishes at once when nothing is chosen or hands the
 * local paths to UploadUtil. Its per-thread callbacks fill ossPaths, and onAllSuccess joins them
 * and calls upldateUserDataToServer, with WaitDialog shown from submit until publish or upload
 * ends.
 */
package com.seldeno.app.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.MySchoolApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.adapter.picture.PictureAdapter;
import com.seldeno.app.ui.view.GlideImageLoader;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.ToastUtils;
import com.seldeno.app.utils.upload.OnUploadListener;
import com.seldeno.app.utils.upload.UploadUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublishPictureActivity extends BaseActivity {
    private static String TAG = "上传图片";

    /**
     * Backs the adapter: the chosen images in pick order, then one empty ImageItem while fewer
     * than maxImgCount are chosen; onCreate replaces it with a new list.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    public static final int IMAGE_ITEM_ADD = -1;
    private PictureAdapter adapter;                    //图片适配器
    private int maxImgCount = 9;              //允许选择图片最大数
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Chosen images only, with no empty item; the picker's result is assigned here, and this list
     * is passed back to the picker and uploaded on submit.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private View addView;

    @BindView(R.id.publish_edit)
    EditText publish_edit;
    @BindView(R.id.publish_text_number_tv)
    TextView publish_text_number_tv;
    @BindView(R.id.feedback_image_count_tv)
    TextView feedback_image_count_tv;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private UserInfoBean.UserInfo userInfoBean;//用户信息
    /**
     * Storage keys in the order the images were picked, stored by thread index.
     * Cleared before each submit.
     */
    private List<String> ossPaths = new ArrayList<>();
    /**
     * Created once in onCreate and reused for every submit, so its listener reads the current
     * ossPaths and caption each time.
     */
    private UploadUtil uploadUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school_publish_picture);

        // Configures the shared picker before anything can open it.
        initImagePicker();
        userInfoBean = UserApiClient.getInstance().getUserInfoBean();
        //设置RecyclerView
        selImageList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid starts with just the empty ImageItem, since nothing is chosen yet.
        selImageList.add(new ImageItem());
        adapter = new PictureAdapter(selImageList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items PictureAdapter reports as view type 1 open the picker; taps on other
                // items do nothing here.
                if (adapter.getItemViewType(position) == 1) {
                    // The limit is set again on every launch, so it is nine for this screen even
                    // if the shared picker was reconfigured since onCreate.
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(PublishPictureActivity.this, ImageGridActivity.class);

                    // Hands the current choice to the picker so a second visit starts from it
                    // rather than from nothing.
                    intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
        });
        //文本变化监听器
        final ColorStateList defaultCountColors = publish_text_number_tv.getTextColors();
        // The counter's original colours, captured just above, come back whenever the length falls
        // to 200 or below.
        publish_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text including leading and trailing spaces, while the publish
                // check counts trimmed text; 199 letters plus two spaces show 201 in the alert
                // colour yet still pass.
                publish_text_number_tv.setText(String.format(getString(R.string.feedback_edit_max), s.length()));
                // The colour changes while the text exceeds 200 characters. The publish click
                // enforces the same limit.
                if (s.length() > 200) {
                    publish_text_number_tv.setTextColor(ContextCompat.getColor(PublishPictureActivity.this, R.color.ffe20614));
                } else {
                    publish_text_number_tv.setTextColor(defaultCountColors);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        uploadUtil = new UploadUtil();
        uploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onAllSuccess() {
                Logger.t(TAG).d("全部上传成功");
                // Joins keys in pick order with commas between them and none at the end; keys a,
                // b, c give "a,b,c".
                StringBuilder builder = new StringBuilder();
                for(int i = 0 ;i<ossPaths.size();i++){
                    builder.append(ossPaths.get(i));
                    if(i!=ossPaths.size()-1){
                        builder.append(",");
                    }
                }
                // Reads the caption again at success time rather than reusing the string checked
                // on click, trimmed the same way.
                upldateUserDataToServer(userInfoBean.getShopUuid(), publish_edit.getText().toString().trim(), builder.toString());
            }

            @Override
            public void onAllFailed() {
                Logger.t(TAG).d("上传失败-上传过程中断");
                WaitDialog.dismiss();
            }

            @Override
            public void onThreadProgressChange(int threadIndex, int percent) {
                Logger.t(TAG).d("正在上传第" + (threadIndex + 1) + "张,进度:" + percent);

            }

            @Override
            public void onThreadFinish(int threadIndex, String storeAs) {
                Logger.t(TAG).d("第" + (threadIndex + 1) + "张完成");
                // Writes by index rather than appending, so keys keep pick order whichever upload
                // finishes first; this needs the null slots added in onBtnSaveClick, or set would
                // throw IndexOutOfBoundsException.
                ossPaths.set(threadIndex, storeAs);

            }

            @Override
            public void onThreadInterrupted(int threadIndex) {
                Logger.t(TAG).d("第" + (threadIndex + 1) + "张中断");
                // A single interrupted upload ends the waiting state; ossPaths keeps null at that
                // index.
                WaitDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.publish_rl)
    public void onCLick(View view) {
        if (view.getId() == R.id.publish_rl) {
            String content = publish_edit.getText().toString().trim();
            // An empty caption is let through; only a trimmed length above 200 is refused, so 201
            // characters show the toast and stop here.
            if (!TextUtils.isEmpty(content) && content.length() > 200) {
                ToastUtils.show("输入长度不能大于200");
                return;
            }
            onBtnSaveClick(content);
        }
    }

    /**
     * Shows the wait dialog, then publishes with an empty picture string when nothing is chosen,
     * or uploads every chosen path first and publishes later from onAllSuccess.
     */
    private void onBtnSaveClick(String content) {
        WaitDialog.show(this, "加载中...");
        // Cleared so keys from an earlier attempt are not mixed into this one.
        ossPaths.clear();
        List<String> paths = new ArrayList<>();
        if (images.isEmpty()) {
            upldateUserDataToServer(userInfoBean.getShopUuid(), content, "");
        } else {
            for (ImageItem imageItem : images) {
                paths.add(imageItem.path);
                // One null slot per image so thread index i can later be set; three images give
                // [null, null, null].
                ossPaths.add(null);
            }
            // Uploads run inside UploadUtil; each result comes back through the listener set in
            // onCreate.
            uploadUtil.submitAll(paths, EeumType.OperateType.卡片.getType(), EeumType.FileType.图片.getType(),"shopUuid",userInfoBean.getShopUuid());
        }
    }

    /**
     * 发布图片
     */
    private void upldateUserDataToServer(String shopUuid, String content, String pictures) {
        // Every outcome dismisses the dialog; only success closes the screen, and onApiError shows
        // the server's message, falling back to the generic failure text when it is empty.
        MySchoolApiClient.getInstance().publishPicture(shopUuid, content,pictures, new UserApiClient.CompletionHandler() {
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
                ToastUtils.show(TextUtils.isEmpty(error_string) ? "发布失败" : error_string);
            }
        });
    }

    /**
     * ImagePicker is a shared instance, so these settings stay in force for any later user of the
     * picker.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are sorted by the picker's result code first, then by request code; any other
        // result code leaves the selection unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The returned list replaces images outright, so it is the whole new selection,
                // not an addition to the old one.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    // Four chosen images give five grid items, the last one empty; nine give nine
                    // with no empty item.
                    if (selImageList.size() < maxImgCount) {
                        selImageList.add(new ImageItem());
                    }
                    adapter.replaceData(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    // After preview the empty item is added only for two to eight entries whose
                    // last one has a path, so zero or one returned image leaves no empty item.
                    if (selImageList.size() < maxImgCount && selImageList.size() > 1) {
                        if (SystemUtils.isNotBlank(selImageList.get(selImageList.size() - 1).path)) {
                            selImageList.add(new ImageItem());
                        }
                    }
                    adapter.replaceData(selImageList);
                }
            }
        }
    }

    /**
     * 删除图片
     */
    public void deletePicture(int position) {
        // Removes the same position from both lists, which relies on selImageList holding the
        // images first in the same order, with any empty item last.
        selImageList.remove(position);
        images.remove(position);
        // Re-adds the empty item when removal left images only; nine images minus one leave eight
        // ending in a path, so an empty item brings the list back to nine entries.
        if (selImageList.size() < maxImgCount && selImageList.size() > 1) {
            if (SystemUtils.isNotBlank(selImageList.get(selImageList.size() - 1).path)) {
                selImageList.add(new ImageItem());
            }
        }
        adapter.replaceData(selImageList);
    }
}
