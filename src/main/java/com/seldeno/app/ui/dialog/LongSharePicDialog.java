/*
 * Bottom dialog that shows a share card for a mentor detail item. The caller supplies the
 * DetailBean and the share URL through setInfo and setShareUrl before the view is created.
 * onCreateView binds the views, fills in the title, teacher, date, description and cover when a
 * bean is set, wires the buttons and draws a QR code for the URL. onStart makes the window full
 * width at the bottom. A share tap dismisses the dialog, snapshots the card into a bitmap and
 * passes it to the share helper.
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
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.DetailMentorViewBean;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.QRCodeUtils;
import com.seldeno.app.utils.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * 文章分享
 */
public class LongSharePicDialog extends DialogFragment  {
    /**
     * Set only through setShareUrl; buildQrCode calls isEmpty on it, so setShareUrl must run
     * before the view is created.
     */
    private String shareUrl;
    private LinearLayout llFriend;
    private LinearLayout llMoments;
    private TextView tvTitle;
    private TextView tvDate;
    private LinearLayout llContent;
    private TextView tvTeacherName;
    private TextView tvContent;
    private ImageView ivBitmap;
    private ImageView ivQrCode;
    private Button btnCancel;
    /**
     * Holds the generated QR bitmap; stays null when the URL is empty.
     */
    private Bitmap mQrBitmap;
    /**
     * Set through setInfo; when it is null, the text and image views keep their layout defaults.
     */
    private DetailMentorViewBean.DetailBean mDetailBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View windowIndertView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_share_long, null);
        // Touching outside does not close this dialog; the back key (setCancelable(true)) and the
        // buttons still do.
        getDialog().setCanceledOnTouchOutside(false);
        ivBitmap = windowIndertView.findViewById(R.id.iv_bitmap);
        ivQrCode = windowIndertView.findViewById(R.id.iv_qr_code);
        tvTitle =  windowIndertView.findViewById(R.id.tv_detail_title);
        tvDate =   windowIndertView.findViewById(R.id.tv_create_date);
        tvTeacherName = windowIndertView.findViewById(R.id.tv_teacher_name);
        tvContent =  windowIndertView.findViewById(R.id.tv_detail_content);
        llFriend =  windowIndertView.findViewById(R.id.ll_friend);
        llMoments =  windowIndertView.findViewById(R.id.ll_moments);
        llContent = windowIndertView.findViewById(R.id.ll_content);
        btnCancel =  windowIndertView.findViewById(R.id.btn_cancel);

        if (mDetailBean != null) {
            tvTitle.setText(mDetailBean.getTitle());
            tvTeacherName.setText(mDetailBean.getTeacherName());
            // createTime holds a millisecond value as decimal text; Long.parseLong throws
            // NumberFormatException if it is null or not a plain number.
            tvDate.setText(TimeUtils.millis2String(Long.parseLong(mDetailBean.getCreateTime())));
            tvContent.setText(mDetailBean.getDescription());
            // The cover uses imgPath1, scaled with centerCrop to fill the image view.
            Glide.with(getContext()).load(mDetailBean.getImgPath1()).centerCrop().into(ivBitmap);
        }

        initListener();
        buildQrCode();
        return windowIndertView;
    }



    private void buildQrCode() {
        if (!shareUrl.isEmpty()) {
            mQrBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, 800, 800,
                    "UTF-8", "L", "2", Color.BLACK, Color.WHITE);
            ivQrCode.setImageBitmap(mQrBitmap);
        }
    }

    /**
     * Must be called before the dialog is shown, because the value is read in onCreateView and is
     * not kept in the fragment arguments.
     */
    public void setShareUrl(String thumburl) {
        shareUrl = thumburl;
    }


    private void initListener() {

        // Each share row dismisses the dialog, snapshots llContent and passes target 0 (friends
        // row) or 1 (moments row) to the share helper.
        llFriend.setOnClickListener(v -> {
            dismiss();
            final Bitmap bitmap = loadBitmapFromView(llContent);
            if(bitmap!=null){
                AppShareUtils.shareToWeChat(bitmap, getActivity(), 0);
            }
        });

        llMoments.setOnClickListener(v -> {
            dismiss();
            final Bitmap bitmap = loadBitmapFromView(llContent);
            if(bitmap!=null){
                AppShareUtils.shareToWeChat(bitmap, getActivity(), 1);
            }
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height forwarded to setLayout below is MATCH_PARENT, so the window takes the full
        // available height as well as the display's pixel width.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.1f;
        params.windowAnimations = R.style.BottomDialogAnim;
        window.setAttributes(params);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        getDialog().getWindow().setLayout(outMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Like setShareUrl, this only takes effect if it is called before onCreateView runs.
     */
    public void setInfo(DetailMentorViewBean.DetailBean detailBean) {
        mDetailBean = detailBean;
    }

    /**
     * Renders a view into a white-backed ARGB_8888 bitmap at its current width and height; both
     * must be non-zero for createBitmap to succeed.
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

    private SimpleDateFormat getDefaultFormat() {
        return new SimpleDateFormat();
    }
}
