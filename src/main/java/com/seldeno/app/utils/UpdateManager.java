/*
 * Compares a server-supplied upgrade record with the installed version code. When the record is
 * newer, it shows a full-screen popup, downloads the APK on a background thread and launches the
 * system installer. isUpdate must run first, because it copies the version code, URL, description
 * and force flag into the fields that showUpdatePop and the download thread read. The download
 * thread reports to mHandler, which moves the progress bar, installs when the download finishes or
 * restores the buttons when it fails. progress, allSize and mSavePath are shared between the
 * worker thread and the handler.
 */
package com.seldeno.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.warkiz.widget.IndicatorSeekBar;
import com.seldeno.app.MyApplication;
import com.seldeno.app.R;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.audio.MediaOperateUtil;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.APPUpgradeBean;
import com.seldeno.app.ui.activity.BaseActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.SettingActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {

    Dialog mDialogUpdate;
    /**
     * Percentage from 0 to 100, written by the download thread and read by mHandler on DOWNLOAD
     * messages; it keeps its last value when the content length is unknown.
     */
    private int progress;

    /**
     * 下载中
     */
    private static final int DOWNLOAD = 1;
    /**
     * 下载结束
     */
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * 下载失败
     */
    private static final int DOWNLOAD_FAILED = 5;

    /**
     * Request code used for both permission requests in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /***
     * 请求权限
     */
    private static final int REQUEST_PERMISION = 3;
    private static final int DOWNLOAD_SPEED = 4;
    private PopupWindow popupWindow;
    /**
     * Requested together when write access to storage is missing; the install permission is also
     * requested alone through PERMISSIONS_STORAGE2.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES

    };

    private static String[] PERMISSIONS_STORAGE2 = {
            Manifest.permission.REQUEST_INSTALL_PACKAGES

    };
    /**
     * Parsed by isUpdate and shown in the popup as V followed by the number, e.g. 42 shows as V42.
     */
    private int remoteVerCode;
    private String mRemoteVerser;
    private String mDesc;
    /**
     * Flag string from the record; the value 1 hides the skip button, so the popup offers no way
     * to decline.
     */
    private String isForce;

    /**
     * 软件版本信息的下载地址
     */
    private String mDownloadUrl;
    /**
     * 更新保存路径
     */
    private String mSavePath;

    /**
     * 是否取消更新
     */
    private boolean cancelUpdate = false;
    private Activity mainActivity;
    /**
     * Handles the download thread's messages on the looper of the thread that built this object.
     * update_progress and popupWindow must already be set by showUpdatePop before any message
     * arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 设置进度条
                    update_progress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    // 进度设满并安装
                    update_progress.setProgress(100);
                    installApk();
                    break;
                case DOWNLOAD_FAILED:
                    // 收起进度条，恢复按钮并提示
                    popupWindow.getContentView().findViewById(R.id.sureBn_ll).setVisibility(View.VISIBLE);
                    popupWindow.getContentView().findViewById(R.id.upgrade_ll).setVisibility(View.GONE);
                    ToastUtils.show("下载失败");
                    break;
            }
        }
    };
    IndicatorSeekBar update_progress;
    private APPUpgradeBean.APPUpgrade appUpgrade;

    public UpdateManager(Activity mainActivity, APPUpgradeBean.APPUpgrade appUpgrade) {
        this.mainActivity = mainActivity;
        this.appUpgrade = appUpgrade;
    }


    /**
     * 检测软件更新
     */
    public void checkUpdate(boolean showLatestToast, Activity activity) {
        // isUpdate also loads the fields the popup reads, so it has to run before showUpdatePop.
        if (isUpdate()) {
            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                @Override
                public void onMainThread() {
                    showUpdatePop(activity);
                }
            });

        } else {
            if (showLatestToast)
                ToastUtils.show("已是最新版本");
        }
    }


    /**
     * Returns true only when the record exists and its version code parses to a number greater
     * than the cached installed code, e.g. remote 12 against installed 11. A null or non-numeric
     * code throws inside the try, so the result is false.
     */
    public boolean isUpdate() {
        try {
            if (appUpgrade != null) {
                remoteVerCode = Integer.valueOf(appUpgrade.getVerCode());

                // These fields are filled before the comparison, so they are set even when no
                // update is found.
                mDownloadUrl = appUpgrade.getUrl();
                mDesc = appUpgrade.getDesc();
                isForce = appUpgrade.getIsForce();
                if (remoteVerCode > AppCache.getAppCache().getVersionCode()) {

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces any popup already showing with a new full-screen one. It dims the activity window
     * to half opacity until the popup is dismissed and tells the activity to close its audio
     * player. The activity must be a BaseActivity for the final cast to succeed.
     */
    private void showUpdatePop(Activity activity) {
        if (popupWindow != null) {
            popupWindow.setFocusable(true);
            if (popupWindow.isShowing())
                popupWindow.dismiss();
        }
        final View view = View.inflate(activity, R.layout.dialog_update, null);
        // Listeners capture this local popup, and the field keeps it as well because mHandler
        // reaches the views through popupWindow.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow = popupWindow;
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With focus and outside touches off, the popup closes only through the skip button, which
        // is hidden when the update is forced.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        update_progress = view.findViewById(R.id.upgrade_sb);
        // The seek bar fills in ${PROGRESS} with its current value, rendering e.g. 37%.
        update_progress.setIndicatorTextFormat("${PROGRESS}%");
        TextView desc_tv = view.findViewById(R.id.desc_tv);
        desc_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        desc_tv.setText(mDesc);
        TextView code_tv = view.findViewById(R.id.code_tv);
        code_tv.setText("V" + remoteVerCode);
        // The blank check keeps equals from running on a null flag.
        if (SystemUtils.isNotBlank(isForce) && isForce.equals("1")) {
            view.findViewById(R.id.skip_rl).setVisibility(View.GONE);
        }
        view.findViewById(R.id.skip_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.upDate_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the confirm buttons for the progress area before the download starts;
                // DOWNLOAD_FAILED reverses the swap.
                view.findViewById(R.id.sureBn_ll).setVisibility(View.GONE);
                view.findViewById(R.id.upgrade_ll).setVisibility(View.VISIBLE);
                downloadApk();
            }
        });

        Window window = activity.getWindow();// 获得窗体
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the window to half opacity; the dismiss listener restores 1.0 through the same
        // params object.
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                window.setAttributes(layoutParams);
            }
        });

        View rootView = activity.findViewById(android.R.id.content);
        // The first child of the content view supplies only the window token; the popup is placed
        // by CENTER gravity.
        popupWindow.showAtLocation(((ViewGroup) rootView).getChildAt(0),
                Gravity.CENTER, 0, 0);
        ((BaseActivity) activity).operate(new AudioPlayerConfig(MediaOperateUtil.CLOSE_PLAYER));
    }

    /**
     * 动态获取存储读写和安装权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Requests storage and install permissions when write access is missing, then requests the
        // install permission alone if it is not granted. Both requests use the same request code,
        // and neither call waits for the user's answer.
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }

        int permission2 = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
        if (permission2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE2,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    private void downloadApk() {
        // Permission requests return at once, so the download thread starts before the user
        // responds.
        verifyStoragePermissions(mainActivity);
        new downloadApkThread().start();
    }


    /**
     * Content length reported by the server, or -1 when it is unknown; in that case progress is
     * left unchanged.
     */
    long allSize = 0;

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            // Resets the size and clears pending progress and finish messages, so a new run does
            // not receive messages left over from an earlier one.
            allSize = 0;
            mHandler.removeMessages(DOWNLOAD);
            mHandler.removeMessages(DOWNLOAD_FINISH);
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // Saves into the app's private files directory; installApk builds the same path to
                // find the APK.
                mSavePath = mainActivity.getFilesDir().getAbsolutePath() + "/download";
                URL url = new URL(mDownloadUrl);
                // 创建连接
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                allSize = conn.getContentLength();
                // 获取文件大小
                // 创建输入流
                is = conn.getInputStream();

                File file = new File(mSavePath);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    file.mkdir();
                }
                // Deletes any earlier download of the same name before writing the new one.
                File apkFile = new File(mSavePath, "RemoteControl.apk");
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                fos = new FileOutputStream(apkFile);
                // 缓存
                byte buf[] = new byte[1024];
                // 写入到文件中
                int allLength = 0;
                // Reads in 1024-byte chunks. A read of zero or less posts DOWNLOAD_FINISH and ends
                // the loop, and each chunk posts DOWNLOAD with the new percentage, e.g. 5120 of
                // 10240 bytes gives 50. The loop also stops once cancelUpdate is true, and then no
                // finish message is sent.
                do {
                    int length = is.read(buf);
                    if (length <= 0) {

                        // 下载完成
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        break;
                    }
                    allLength += length;
                    if (allSize > 0) {
                        progress = (int) ((float) allLength / allSize * 100);
                    }
                    mHandler.sendEmptyMessage(DOWNLOAD);
                    // 写入文件
                    fos.write(buf, 0, length);
                } while (!cancelUpdate);// 点击取消就停止下载.
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            } finally {
                // Also covers the failure path, where the close calls inside the try were skipped.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Ignores null and logs a failed close instead of throwing, so cleanup in finally cannot throw
     * a new exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the package installer for the downloaded file and does nothing if the file is absent.
     */
    private void installApk() {
        if (mDialogUpdate != null) {
            mDialogUpdate.dismiss();
        }
        File apkfile = new File(mSavePath, "RemoteControl.apk");
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        // From Android N a file URI cannot be handed to another app, so a FileProvider content URI
        // with granted read access is used; its authority is the package name plus .FileProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            data = FileProvider.getUriForFile(MyApplication.getContext(),
                    MyApplication.get().getPackageName() + ".FileProvider", apkfile);
        } else
            data = Uri.fromFile(apkfile);

        i.setDataAndType(data, "application/vnd.android.package-archive");

        // From Android O, if the app may not install packages, the user is sent to the
        // unknown-sources settings screen instead. The install intent is stored in the
        // intentInstall field of MainActivity or SettingActivity before the request with code
        // 10086; other activity types do not store it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mainActivity.getPackageManager().canRequestPackageInstalls()){
            Uri mUri = Uri.parse("package:" + mainActivity.getPackageName());
            Intent intentFor = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, mUri);
            if(mainActivity instanceof MainActivity){
                ((MainActivity)mainActivity).intentInstall = i;
            }else if(mainActivity instanceof SettingActivity){
                ((SettingActivity)mainActivity).intentInstall = i;
            }

            mainActivity.startActivityForResult(intentFor, 10086);
        }else{
            mainActivity.startActivity(i);
        }
    }

    public void showNoticeDialog(Activity activity) {

    }
}
