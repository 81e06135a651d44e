/*
 * Shows and edits the signed-in user's profile: initData fills the nickname, user code, sex and
 * birthday labels from the user bean held by UserApiClient. Row clicks open a nickname screen, a
 * sex picker, a date picker or a bottom sheet that chooses an avatar from camera or gallery.
 * Chosen values are sent through upldateUserDataToServer; an avatar is first uploaded to object
 * storage with a token from userGetUploadToken, and only its stored key is sent. Sticky
 * UserModifyInfo events delivered on the main thread refresh the labels and patch the shared bean,
 * so the subscription made in onCreate must stay until onDestroy.
 */
package com.seldeno.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.aliyun.AliyuUtils;
import com.seldeno.app.networkrequest.model.AliOSSBean;
import com.seldeno.app.networkrequest.model.NotificationEvent;
import com.seldeno.app.networkrequest.model.UserInfoBean;
import com.seldeno.app.ui.audio.AudioPlayerFloat;
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine;
import com.seldeno.app.utils.DimenUtils;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.app.utils.TimerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineInfoActivity extends BaseActivity {

    @BindView(R.id.nick_tv)TextView nick_tv;
    @BindView(R.id.user_picture_iv)RoundedImageView user_picture_iv;
    @BindView(R.id.user_number_tv)TextView user_number_tv;
    @BindView(R.id.sex_tv)TextView sex_tv;
    @BindView(R.id.birthday_tv)TextView birthday_tv;
    @BindView(R.id.city_tv)TextView city_tv;
    /**
     * Set only by initData; the UserModifyInfo handler fetches its own local reference from
     * UserApiClient instead of reading this field.
     */
    private UserInfoBean.UserInfo userInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_mine_info);
        // The second argument is 10dp converted to whole pixels.
        showAudioFolat(this,DimenUtils.dp2pxInt(10.0f));
        // Because every subscriber here is sticky, register delivers the latest posted events at
        // once; a replayed UserModifyInfo patches the bean before initData reads it, so the labels
        // initData writes still match the newest values.
        EventBus.getDefault().register(this);
        initData();

    }

    @OnClick({R.id.head_portrait,R.id.nick_rl,R.id.sex_rl,R.id.birthday_rl,R.id.city_rl})
    public void onCLick(View view){
        switch (view.getId()) {
            case R.id.birthday_rl: // 生日
                // A fresh picker is built on every click, so pvTime is null until the birthday row
                // is first tapped.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.head_portrait: // 头像
                onFlBtnHeadClick();
                break;
            case R.id.nick_rl: // 昵称
                // The nickname label is not changed here; it is updated when a UserModifyInfo
                // event of the 昵称 type arrives.
                startActivity(EditNickActivity.class);
                break;
            case R.id.sex_rl: // 性别
                showSexDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps EventBus from holding and calling into a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
        userInfoBean = UserApiClient.getInstance().getUserInfoBean();
        // With no cached bean the labels keep their layout defaults.
        if (userInfoBean == null)return;
        if (SystemUtils.isNotBlank(userInfoBean.getPhoto())){
            Glide.with(this).load(userInfoBean.getPhoto()).centerCrop().into(user_picture_iv);
        }
        if (SystemUtils.isNotBlank(userInfoBean.getNickName()))nick_tv.setText(""+userInfoBean.getNickName());
        if (SystemUtils.isNotBlank(userInfoBean.getUserCode()))user_number_tv.setText(""+userInfoBean.getUserCode());
        // Sex codes map "0", "1", "2" to 未知, 男, 女; any other non-blank code leaves the label
        // empty. The same codes are the option indices sent by showSexDialog.
        if (SystemUtils.isNotBlank(userInfoBean.getSex()))
        {String sex ="";
            if (userInfoBean.getSex().equals("0")){
                sex ="未知";
            }else if (userInfoBean.getSex().equals("1")){
                sex ="男";
            }else if (userInfoBean.getSex().equals("2")){
                sex ="女";
            }
            sex_tv.setText(sex);}
        if (SystemUtils.isNotBlank(userInfoBean.getBirthday())){
            // The birthday is kept as a millisecond timestamp string, the same form initTimePicker
            // sends; a non-numeric value makes Long.valueOf throw NumberFormatException.
            String birthday = TimerUtils.stampToDate(Long.valueOf(userInfoBean.getBirthday()));
            birthday_tv.setText(birthday);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserModifyInfo(UserApiClient.UserModifyInfo info) {
        UserInfoBean.UserInfo userInfoBean = UserApiClient.getInstance().getUserInfoBean();
        if (info.getType() == EeumType.UserInfoType.昵称.getType()){
            nick_tv.setText(""+info.getValue());
            // Writing into the shared bean lets later reads of UserApiClient's bean, such as
            // initData on a new instance, show the new nickname.
            userInfoBean.setNickName(info.getValue());
        }else if (info.getType() == EeumType.UserInfoType.性别.getType()){
            // A blank sex value is ignored: neither the label nor the bean changes.
            if (SystemUtils.isNotBlank(info.getValue()))
            {String sex ="";
                if (info.getValue().equals("0")){
                    sex ="未知";
                }else if (info.getValue().equals("1")){
                    sex ="男";
                }else if (info.getValue().equals("2")){
                    sex ="女";
                }
                sex_tv.setText(sex);
                userInfoBean.setSex(info.getValue());
            }
        }else if (info.getType() == EeumType.UserInfoType.生日.getType()){
            if (SystemUtils.isNotBlank(info.getValue())){
                String birthday = TimerUtils.stampToDate(Long.valueOf(info.getValue()));
                birthday_tv.setText(birthday);
                userInfoBean.setBirthday(info.getValue());
            }
        }else if (info.getType() == EeumType.UserInfoType.头像.getType()){
            // The avatar view itself is set by the picker callbacks, so this branch only asks for
            // fresh profile data.
            getUserInfo();
        }
    }

    /**
     * Replaced by each avatar click; the sheet's button listeners dismiss whichever dialog this
     * field holds when they run.
     */
    Dialog mDialog;

    private void onFlBtnHeadClick() {
        // Opens a title-less sheet, styled by DialogBottomInOut, that offers camera, album and
        // cancel.
        mDialog = new Dialog(this, R.style.DialogBottomInOut);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_image_select, null, false);
        mDialog.setContentView(contentView);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Copying the window's current attributes first keeps its other settings, so only width,
        // height and dim are overridden.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.3f; // 阴影的部分
        mDialog.show();

        // The full-width, wrap-height, 0.3-dim parameters are applied to the window after it is
        // shown.
        mDialog.getWindow().setAttributes(layoutParams);

        contentView.findViewById(R.id.ll_btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is launched before the sheet is dismissed; both run in the same
                // click.
                openCamera();
                mDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_btn_ablum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAblum();
                mDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    // 选择相册
    private void openAblum() {
        // Opens the gallery for one image, forcing a 1:1 crop and compression; the chosen file is
        // uploaded and previewed in the callback below.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .isCompress(true)// 是否压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Nothing picked means no upload and no preview change.
                        if (result == null || result.isEmpty()) return;
                        LocalMedia localMedia = result.get(0);
                        // A cropped result is read from its cut path, otherwise from the real
                        // path; the upload starts first and the local file is shown as a circle at
                        // once, whatever the upload's outcome.
                        if (localMedia.isCut()) {
                            // 裁剪过
                            onBtnSaveClick2(localMedia.getCutPath());
                            Glide.with(MineInfoActivity.this)
                                    .load(new File(localMedia.getCutPath()))
                                    .apply(requestOptions)
                                    .into(user_picture_iv);
                        } else {
                            onBtnSaveClick2(localMedia.getRealPath());
                            Glide.with(MineInfoActivity.this)
                                    .load(new File(localMedia.getRealPath()))
                                    .apply(requestOptions)
                                    .into(user_picture_iv);
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    // 打开相机
    private void openCamera() {
        // Same crop and compression settings as openAblum, but the image comes from the camera.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)// 是否裁剪
                .theme(R.style.picture_WeChat_style)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .isCompress(true)// 是否压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null || result.isEmpty()) return;
                        LocalMedia localMedia = result.get(0);
                        if (localMedia.isCut()) {
                            // 裁剪过
                            onBtnSaveClick2(localMedia.getCutPath());
                            Glide.with(MineInfoActivity.this)
                                    .load(new File(localMedia.getCutPath()))
                                    .apply(requestOptions)
                                    .into(user_picture_iv);
                        } else {
                            onBtnSaveClick2(localMedia.getRealPath());
                            Glide.with(MineInfoActivity.this)
                                    .load(new File(localMedia.getRealPath()))
                                    .apply(requestOptions)
                                    .into(user_picture_iv);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Builds a .jpg temp file under /images/custom/yyyy/MM/dd in the app's external files area;
     * createTempFile adds generated characters between the prefix and suffix, so two calls in the
     * same second still get distinct files.
     */
    private File createOriImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "image_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The dated path gives one directory per day, for example /images/custom/ followed by
        // year/month/day folders.
        File storageDir = new File(this.getExternalFilesDir("/images/custom/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date())).getAbsolutePath());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Written by createCropImageFile as the relative path of the created image.
     */
    private String pictureName;

    /**
     * Creates a file to save an Image
     *
     * @return File
     */
    private File createCropImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "image_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageCustomDir = "/images/custom/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        // Built from the prefix alone, while createTempFile inserts generated characters before
        // .jpg, so this names the directory and prefix rather than the exact returned file name.
        pictureName = imageCustomDir +  "/" + imageFileName + ".jpg";
        File storageDir = new File(this.getExternalFilesDir(imageCustomDir).getAbsolutePath());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Request codes matched in onRequestPermissionsResult to choose which picker to reopen.
     */
    private static final int NEED_PERMISSION_CAMERA = 200;
    private static final int NEED_PERMISSION_PICK = 201;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case NEED_PERMISSION_CAMERA:
                // Only the first permission's result decides; on grant the camera picker is
                // launched, otherwise a short toast asks for camera and storage access.
                if (grantResults.length>0&& grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openCamera();
                }else {
                    Toast.makeText(this,"需要相机和读写文件权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case NEED_PERMISSION_PICK:
                // Same rule for the album: the first grant result reopens the gallery, a denial
                // shows a storage-permission toast.
                if (grantResults.length>0&& grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openAblum();
                }else {
                    Toast.makeText(this,"需要读写文件权限",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    final int REQUEST_OPEN_CAMERA = 1000;
    final int REQUEST_OPEN_ABLUM = 1001;
    final int REQUEST_CROP_PHOTO = 1002;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    private Bitmap userHeadBitmap;

    /**
     * Writes the bitmap as a PNG named by the current milliseconds in the app's Pictures
     * directory, compresses that file with Luban, then previews and uploads the compressed copy.
     */
    private void savaBitmapPath(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), TimeUtils.getNowMills() + ".png");
        // If a file with the same millisecond name already exists it is not rewritten, and the
        // existing file is what gets compressed.
        if (!file.exists()) {
            try {
                file.createNewFile();
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(output.toByteArray());
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                try {
                    // ignoreBy(100) makes Luban leave files under 100 KB uncompressed.
                    Luban.with(MineInfoActivity.this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns true to compress: empty paths and any path ending in .gif,
                            // in any letter case, are passed through untouched.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(final File compressedFile) {
                            // Glide needs the main thread to set the image view, so the preview
                            // and the upload start are posted there.
                            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                                @Override
                                public void onMainThread() {
                                    Glide.with(MineInfoActivity.this)
                                            .load(compressedFile)
                                            .apply(requestOptions)
                                            .into(user_picture_iv);
                                    onBtnSaveClick2(compressedFile.getAbsolutePath());
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("压缩出错:", e.getMessage());
                        }
                    }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs the avatar upload in two steps: first a storage token for the 上传头像 operation and 图片
     * file type, then putObject of the file at filePath with that token.
     */
    private void onBtnSaveClick2(final String filePath) {
        UserApiClient.getInstance().userGetUploadToken(EeumType.OperateType.上传头像.getType(),
                EeumType.FileType.图片.getType(),
                "", new UserApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object result) {
                        // The token callback's result is cast to AliOSS; any other result type
                        // throws ClassCastException.
                        final AliOSSBean.AliOSS tokenBean = (AliOSSBean.AliOSS) result;
                        AliyuUtils.putObject(tokenBean, filePath, new UserApiClient.CompletionHandler() {
                            @Override
                            public void onComplete(Object result) {
                                // The server receives the token's storeAs key, not the local path,
                                // as the new 头像 value.
                                upldateUserDataToServer(tokenBean.getStoreAs(),EeumType.UserInfoType.头像.getType());
                            }

                            @Override
                            public void onApiError(int response, String errorMsg) {

                            }

                            @Override
                            public void onError(JSONObject error) {

                            }
                        });
                    }

                    @Override
                    public void onApiError(int response, String errorMsg) {

                    }

                    @Override
                    public void onError(JSONObject error) {

                    }
                });
    }

    /**
     * Asks UserApiClient to fetch the profile again; this activity does nothing with the result.
     */
    private void getUserInfo() {
        UserApiClient.getInstance().getetUserInfo(new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {

            }

            @Override
            public void onApiError(int response, String errorMsg) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    /**
     * One shared circle-crop option used for every avatar preview; as a field it exists before any
     * picker callback runs.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();

    /**
     * Sends one profile field as a string value with its UserInfoType code: the avatar storage
     * key, the sex option index or the birthday timestamp.
     */
    private void upldateUserDataToServer(String value,int type) {
        UserApiClient.getInstance().userModifyImg(value, type,new UserApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object result) {

            }

            @Override
            public void onApiError(int response, String errorMsg) {

            }

            @Override
            public void onError(JSONObject error) {

            }
        });
    }

    private void showSexDialog() {
        //选项选择器
        OptionsPickerView pvOptions;
        // List order sets the codes sent: index 0, 1, 2 become "0", "1", "2", matching the mapping
        // in initData.
        List<String> sexArray = new ArrayList<String>();
        sexArray.add("未知");
        sexArray.add("男");
        sexArray.add("女");
        pvOptions  = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.i("===设置性别===", "==1=="+options1+"==2="+option2+"==3="+options3);
                // 更新性别
                upldateUserDataToServer(""+options1, EeumType.UserInfoType.性别.getType());

            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .build();
        // Only a single-level list is supplied, so options1 is the one index that matters.
        pvOptions.setPicker(sexArray);
        pvOptions.show();
    }

    /**
     * 生日
     */
    private TimePickerView pvTime;
    /**
     * Builds a year-month-day picker starting on today's date, limited to the startDate and
     * endDate calendars, and updates the birthday on confirm.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label shows yyyy-MM-dd at once, while the server gets the same date as
                // milliseconds since the epoch from date.getTime().
                birthday_tv.setText(getTimes(date));
                // 更新生日
                upldateUserDataToServer(date.getTime()+"", EeumType.UserInfoType.生日.getType());
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","","")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .build();
    }
    /**
     * Formats in the device's default time zone, so a picked day shows as yyyy-MM-dd.
     */
    private String getTimes(Date date) {
        SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd");
        return sdf.format(date);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void NotificationEvent(NotificationEvent event) {
        setAudioData(event.getStartTime(),event.getAllTime());
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void VidioChapter(AudioPlayerFloat.VidioChapterPoSition event) {
        setTitleAndImg(event.getTitle(),event.getImgUrl());
    }
}
