/*
 * Bottom dialog that shows a share card for a live session and lets the user share a snapshot of
 * that card. onCreate reads a DetailLiveModel and a share URL from the fragment arguments.
 * onCreateView binds the views, fills in the text and cover image, draws a QR code of the URL and
 * wires the clicks. onStart sizes the window to the full display width at the bottom of the
 * screen. Tapping a share row dismisses the dialog, renders the card view into a bitmap and hands
 * it to the share helper.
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
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.QRCodeUtils;
import com.seldeno.app.utils.TimeUtils;
import com.seldeno.livelib.model.DetailLiveModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LiveShareDialog extends DialogFragment {
    /**
     * Pattern for the start time: two-digit month and day separated by a dot, then hour (24-hour
     * clock) and minute.
     */
    private static final String MM_DD_HH_MM = "MM.dd HH:mm";
    /**
     * Filled from the "live_model" argument in onCreate; setData dereferences it with no null
     * check, so the argument must be supplied.
     */
    private DetailLiveModel liveModel;
    /**
     * Filled from the "share_url" argument; buildQrCode calls isEmpty on it, so it must be
     * non-null by the time the view is built.
     */
    private String shareUrl;
    private LinearLayout llTeacherName;
    private LinearLayout llTeacherContent;
    private ImageView ivBitmap;
    private ImageView ivQrCode;
    private TextView tvLiveTitle;
    private TextView tvLiveTime;
    private TextView tvContentPeople;
    private TextView tvContentLive;
    private LinearLayout llFriends;
    private LinearLayout llMoments;
    private Button btnCancel;
    /**
     * Root of the share card; what it draws becomes the shared image.
     */
    private LinearLayout llContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // setStyle must run in onCreate, before the dialog itself is created; calling it later has
        // no effect on the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogStyle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            liveModel = (DetailLiveModel) arguments.getSerializable("live_model");
            shareUrl = arguments.getString("share_url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout params are not applied;
        // onStart sizes the window instead.
        final View windowIndertView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_share_live, null);
        getDialog().setCanceledOnTouchOutside(true);
        // Views must be bound first, because setData, buildQrCode and initListener all use the
        // fields that initView assigns.
        initView(windowIndertView);
        setData();
        buildQrCode();
        initListener();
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
        // Darkens whatever is behind the dialog by a tenth.
        params.dimAmount = 0.1f;
        params.windowAnimations = R.style.BottomDialogAnim;
        window.setAttributes(params);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Width is forced to the display's pixel width, and the height passed back is the
        // WRAP_CONTENT value just set; for example, a 1080-pixel-wide display gives
        // setLayout(1080, WRAP_CONTENT).
        getDialog().getWindow().setLayout(outMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void initView(View windowIndertView) {
        llTeacherName = windowIndertView.findViewById(R.id.ll_teacher_name);
        llTeacherContent = windowIndertView.findViewById(R.id.ll_teacher_content);
        ivBitmap = windowIndertView.findViewById(R.id.iv_bitmap);
        ivQrCode = windowIndertView.findViewById(R.id.iv_qr_code);
        tvLiveTitle = windowIndertView.findViewById(R.id.tv_live_title);
        tvLiveTime = windowIndertView.findViewById(R.id.tv_live_time);
        tvContentPeople = windowIndertView.findViewById(R.id.tv_content_people);
        tvContentLive = windowIndertView.findViewById(R.id.tv_content_live);
        llFriends = windowIndertView.findViewById(R.id.ll_friend);
        llMoments = windowIndertView.findViewById(R.id.ll_moments);
        btnCancel = windowIndertView.findViewById(R.id.btn_cancel);
        llContent = windowIndertView.findViewById(R.id.ll_content);
    }

    private void buildQrCode() {
        // A QR code is drawn only for a non-empty URL. The result is an 800 by 800 bitmap of the
        // URL, black on white; for "" the image view keeps what the layout gives it.
        if (!shareUrl.isEmpty()) {
            Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, 800, 800,
                    "UTF-8", "L", "2", Color.BLACK, Color.WHITE);
            ivQrCode.setImageBitmap(qrCodeBitmap);
        }
    }

    /**
     * Snapshots a view into a new ARGB_8888 bitmap at the view's current size. The view must
     * already be laid out with non-zero width and height, because Bitmap.createBitmap throws for a
     * zero size.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Filling with white first makes transparent parts of the card come out white, not clear,
        // in the shared image.
        c.drawColor(Color.WHITE);
        // Re-lays the view out at the origin with its current size, then draws it onto the
        // bitmap's canvas.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    private void setData() {
        tvLiveTitle.setText(liveModel.getTitle());
        tvLiveTime.setText(TimeUtils.millis2String(liveModel.getLiveTime(), getDefaultFormat(MM_DD_HH_MM)));
        // The teacher line joins name and introduction with a comma: name "A" and introduction "B"
        // give "A,B". With a null or empty introduction, only the name is shown.
        if (liveModel.getTeacherIntroduce() != null && !liveModel.getTeacherIntroduce().isEmpty()) {
            tvContentPeople.setText(liveModel.getTeacherName() + "," + liveModel.getTeacherIntroduce());
        } else {
            tvContentPeople.setText(liveModel.getTeacherName());
        }
        // The introduction block is set to GONE, taking no space, when the introduction is null or
        // empty; its text is set only when the introduction is present.
        llTeacherContent.setVisibility(liveModel.getIntroduce() != null && !liveModel.getIntroduce().isEmpty() ? View.VISIBLE : View.GONE);
        if (liveModel.getIntroduce() != null && !liveModel.getIntroduce().isEmpty()) {
            tvContentLive.setText(liveModel.getIntroduce());
        }
        // The cover is loaded only for a non-null path, and a failed load shows the default image
        // drawable.
        if (liveModel.getImgPath3() != null) {
            Glide.with(requireActivity()).load(liveModel.getImgPath3())
                    .error(R.drawable.ic_default_image).into(ivBitmap);
        }
    }

    /**
     * Both share rows follow the same order: dismiss, snapshot llContent, then pass the bitmap to
     * the share helper with target 0 for the friends row or 1 for the moments row.
     */
    private void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Bitmap bitmap = loadBitmapFromView(llContent);
                if (bitmap != null) {
                    AppShareUtils.shareToWeChat(bitmap, getActivity(), 0);
                }
            }
        });

        llMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Bitmap bitmap = loadBitmapFromView(llContent);
                if (bitmap != null) {
                    AppShareUtils.shareToWeChat(bitmap, getActivity(), 1);
                }
            }
        });
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale.
     */
    private SimpleDateFormat getDefaultFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
