/*
 * Bottom dialog for sharing a text item. It shows the title and introduction of a DetailBean plus
 * a QR code for a share URL, both supplied through setters before the view is created. A share tap
 * dismisses the dialog, snapshots the ConstraintLayout card into a bitmap and hands it to the
 * share helper. It also reports a width-based design size of 375 dp to the autosize library, so
 * its layout scales with the screen width.
 */
package com.seldeno.app.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.DetailMentorViewBean;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.QRCodeUtils;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 图文分享
 *
 */
public class PictureTextShareDialog extends DialogFragment implements CustomAdapt {
    /**
     * Read by buildQrCode in onCreateView; setShareUrl must be called before that, since isEmpty
     * is called on it.
     */
    private String shareUrl;
    private LinearLayout llFriend;
    private LinearLayout llMoments;
    /**
     * Card container captured as the shared image.
     */
    private ConstraintLayout clShare;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivQrCode;
    private Button btnCancel;
    /**
     * Set only after a QR code is drawn; stays null for an empty URL.
     */
    private Bitmap mQrBitmap;
    private DetailMentorViewBean.DetailBean mDetailBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full-height window: the height forwarded to setLayout is MATCH_PARENT, and the width is
        // the display's pixel width.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.1f;
        params.windowAnimations = R.style.BottomDialogAnim;
        window.setAttributes(params);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        getDialog().getWindow().setLayout(outMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View windowIndertView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_share_pic_text, null);
        // Outside touches do not dismiss the dialog; the back key and the cancel button still do.
        getDialog().setCanceledOnTouchOutside(false);
        ivQrCode = windowIndertView.findViewById(R.id.iv_qr_code);
        tvTitle = windowIndertView.findViewById(R.id.tv_letter_title);
        tvContent = windowIndertView.findViewById(R.id.tv_letter_content);
        llFriend = windowIndertView.findViewById(R.id.ll_friend);
        llMoments = windowIndertView.findViewById(R.id.ll_moments);
        btnCancel = windowIndertView.findViewById(R.id.btn_cancel);
        clShare = windowIndertView.findViewById(R.id.cl_share);
        // Without setInfo, the title and content keep their layout defaults, while the QR code is
        // still built from shareUrl.
        if (mDetailBean != null) {
            tvTitle.setText(mDetailBean.getTitle());
            tvContent.setText(mDetailBean.getIntroduce());
        }
        initListener();
        buildQrCode();
        return windowIndertView;
    }

    private void buildQrCode() {
        // QR generation is skipped for an empty URL; otherwise an 800 by 800 black-on-white bitmap
        // is set on the image view.
        if (!shareUrl.isEmpty()) {
            mQrBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, 800, 800,
                    "UTF-8", "L", "2", Color.BLACK, Color.WHITE);
            ivQrCode.setImageBitmap(mQrBitmap);
        }

    }

    public void setShareUrl(String thumburl) {
        shareUrl = thumburl;
    }

    private void initListener() {
        // After dismissing and snapshotting clShare, the friends row passes 0 and the moments row
        // passes 1 to the share helper.
        llFriend.setOnClickListener(v -> {
            dismiss();
            final Bitmap bitmap = loadBitmapFromView(clShare);
            if (bitmap != null) {
                AppShareUtils.shareToWeChat(bitmap, getActivity(), 0);
            }
        });

        llMoments.setOnClickListener(v -> {
            dismiss();
            final Bitmap bitmap = loadBitmapFromView(clShare);
            if (bitmap != null) {
                AppShareUtils.shareToWeChat(bitmap, getActivity(), 1);
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setInfo(DetailMentorViewBean.DetailBean detailBean) {
        mDetailBean = detailBean;
    }

    /**
     * Makes a white-backed ARGB_8888 snapshot of a laid-out view at its current size; a zero width
     * or height makes createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Together with isBaseOnWidth returning true, the autosize library treats the screen width as
     * 375 dp for this fragment; a 1080-pixel-wide screen then gets 1080 / 375 = 2.88 pixels per
     * dp.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
