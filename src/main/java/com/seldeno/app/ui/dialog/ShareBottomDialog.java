/*
 * Bottom dialog offering share-to-friends, share-to-moments and an optional create-picture action,
 * each forwarded to a ShareListener set by the caller. onCreate reads the type and share fields
 * from the fragment arguments and appends the logged-in user's uuid to the share URL. Before the
 * picture action runs, storage read and write permissions must be held. If the dialog has to ask
 * for them, the listener is called from onRequestPermissionsResult once the first permission is
 * granted. onStart sizes the window to full width at the bottom.
 */
package com.seldeno.app.ui.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.livelib.model.DetailLiveModel;

public class ShareBottomDialog extends DialogFragment {

    private LinearLayout llFriend, llMoments, llPic;
    private Button btnCancel;
    private ShareListener shareListener;
    private String shareUrl;
    private String thumb;
    private String title;
    private String desc;
    /**
     * -1 means no type argument was given; any other value makes the picture row visible.
     */
    private int mType = -1;
    /**
     * The current user's uuid, or "" when there is no user info or no uuid; it is appended to
     * shareUrl.
     */
    private String mReferUuid;
    private DetailLiveModel liveModel;

    /**
     * Starts the strings as "" so they are non-null even when no arguments are set.
     */
    public ShareBottomDialog() {
        shareUrl = "";
        thumb = "";
        title = "";
        desc = "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The defaults keep absent keys at -1 or ""; getString with a default also returns
            // that default when the key maps to null.
            mType = arguments.getInt("type", -1);
            shareUrl = arguments.getString("shareUrl", "");
            thumb = arguments.getString("thumb", "");
            title = arguments.getString("title", "");
            desc = arguments.getString("desc", "");
            liveModel = (DetailLiveModel) arguments.getSerializable("live_model");
        }
        if (
                UserApiClient.getInstance().getUserInfoBean() != null
                        && UserApiClient.getInstance().getUserInfoBean().getUserUuid() != null
        ) {
            mReferUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
        } else {
            mReferUuid = "";
        }

        // Appends the referrer uuid: shareUrl "abc" with uuid "u1" becomes "abcu1", and with no
        // user the URL is unchanged.
        if (shareUrl != null) {
            shareUrl += mReferUuid;
        }

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View windowIndertView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_share_pic, null);
        getDialog().setCanceledOnTouchOutside(true);
        llFriend = windowIndertView.findViewById(R.id.ll_friend);
        llMoments = windowIndertView.findViewById(R.id.ll_moments);
        llPic = windowIndertView.findViewById(R.id.ll_pic);
        btnCancel = windowIndertView.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(view -> dismiss());

        // Friends and moments taps only call the listener and leave the dialog open; with no
        // listener set they do nothing.
        llFriend.setOnClickListener(view -> {
            if (shareListener != null) {
                shareListener.shareFriends();
            }
        });

        llMoments.setOnClickListener(view -> {
            if (shareListener != null) {
                shareListener.shareMoments();
            }
        });

        llPic.setOnClickListener(view -> {
            // createPictures runs at once only when both storage permissions are already held;
            // otherwise checkFilePermissions handles the request and the result callback may call
            // it later.
            if (checkFilePermissions()) {
                if (shareListener != null) {
                    shareListener.createPictures();
                }
            }
        });

        // The picture row is shown only for a type argument other than -1; otherwise it keeps the
        // visibility set in the layout.
        if (mType != -1) {
            llPic.setVisibility(View.VISIBLE);
        }

        return windowIndertView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.1f;
        params.windowAnimations = R.style.BottomDialogAnim;
        window.setAttributes(params);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Width becomes the display's pixel width, and height stays WRAP_CONTENT.
        getDialog().getWindow().setLayout(outMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Returns true only when both WRITE and READ external storage permissions are granted. If the
     * system says a rationale should be shown for either one, a toast points the user to the app's
     * permission settings and nothing is requested. Otherwise both permissions are requested with
     * code 1 and false is returned, leaving the outcome to onRequestPermissionsResult.
     */
    private boolean checkFilePermissions() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(requireContext(), "缺少文件权限,请在设置-应用-权限授权读写权限", Toast.LENGTH_SHORT).show();
                return false;
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(requireContext(), "缺少文件权限,请在设置-应用-权限授权读写权限", Toast.LENGTH_SHORT).show();
                return false;
            }
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The fragment's own requestPermissions routes the answer back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, 1);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, and only the first result decides, which is
        // WRITE_EXTERNAL_STORAGE in the requested order. An empty result array, as when the
        // request is interrupted, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (shareListener != null) {
                shareListener.createPictures();
            }
        }
    }

    /**
     * Callbacks the host implements: shareFriends and shareMoments run on row taps, and
     * createPictures runs once storage permission is in place.
     */
    public interface ShareListener {
        void shareFriends();

        void shareMoments();

        void createPictures();
    }
}
