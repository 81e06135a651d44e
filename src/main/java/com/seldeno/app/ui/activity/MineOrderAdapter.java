/*
 * Renders a list of order records in a RecyclerView, picking one of two row layouts from each
 * order's course type. getItemViewType maps ProductType.听书 orders to the ListenBook layout and
 * every other order to the 音频 type, which onCreateViewHolder inflates as AudioOrVidio.
 * onBindViewHolder passes the position to the holder, whose initView reads the same shared list.
 * setData must run before any holder is created, because inflation, image loading and string
 * lookups all use the context it stores.
 */
package com.seldeno.app.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;
import com.seldeno.app.config.EeumType;
import com.seldeno.app.networkrequest.model.OrderInfoBean;
import com.seldeno.app.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

class MineOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData runs. setData replaces it with the
     * caller's list object itself, so later changes to that list show up at the next bind.
     */
    private List<OrderInfoBean.OrderInfo> list = new ArrayList<>();
    private Context mContext;

    /**
     * Stores both the list and the context by reference. The context is the one LayoutInflater,
     * Glide and resource lookups use for every row.
     */
    public void setData(List<OrderInfoBean.OrderInfo> data, Context context) {
        this.list = data;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the raw product type value that getItemViewType returned, not a separate
        // index.
        if (viewType == EeumType.ProductType.听书.getType()) {
            return new ListenBook(LayoutInflater.from(mContext).inflate(R.layout.item_order_listen_book, parent, false));
        } else if (viewType == EeumType.ProductType.音频.getType()) {
            return new AudioOrVidio(LayoutInflater.from(mContext).inflate(R.layout.item_order_audio_vidio, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListenBook) {
            ((ListenBook) holder).initView(position);
        } else if (holder instanceof AudioOrVidio) {
            ((AudioOrVidio) holder).initView(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // The course type goes through Integer.valueOf and is compared after unboxing. Only an
        // exact match to 听书 gets its own layout. An order of type 视频 or 音频专栏 takes the else branch
        // and is drawn by AudioOrVidio, which shows the finer type in its badge.
        if (Integer.valueOf(list.get(position).getCourseType()) == EeumType.ProductType.听书.getType()) {
            viewType = EeumType.ProductType.听书.getType();
        } else {
            viewType = EeumType.ProductType.音频.getType();
        }
        return viewType;
    }

    /**
     * Row holder for 听书 orders, with cover, title, creation time and price, and no type badge.
     */
    public class ListenBook extends RecyclerView.ViewHolder {
        private final RoundedImageView cover_iv;
        private TextView title_tv;
        private TextView creat_titme_tv;
        private TextView price_tv;

        public ListenBook(View view) {
            super(view);
            this.cover_iv = view.findViewById(R.id.cover_iv);
            this.title_tv = view.findViewById(R.id.title_tv);
            this.creat_titme_tv = view.findViewById(R.id.creat_titme_tv);
            this.price_tv = view.findViewById(R.id.price_tv);
        }

        private void initView(int position) {
            OrderInfoBean.OrderInfo info = list.get(position);
            // A null entry is skipped, so the row keeps whatever it showed when it was last bound.
            if (info == null) return;
            // With a blank image path no load starts, and the cover keeps its current drawable.
            if (SystemUtils.isNotBlank(info.getImgPath())) {
                Glide.with(mContext).load(info.getImgPath()).into(cover_iv);
            }
            title_tv.setText("" + info.getCourseName());
            // The amount is formatted through the format_rmb string resource and then prefixed
            // with a minus sign.
            price_tv.setText("-" + String.format(mContext.getString(R.string.format_rmb), info.getAmount()));
            // createTime must parse as a long, or Long.valueOf throws NumberFormatException. The
            // parsed value goes to SystemUtils.getTime2020_08_11, and a blank value leaves the
            // time text unchanged.
            if (SystemUtils.isNotBlank(info.getCreateTime()))
                creat_titme_tv.setText("" + SystemUtils.getTime2020_08_11(Long.valueOf(info.getCreateTime())));
        }
    }

    /**
     * Row holder for every order that is not 听书. Besides the shared fields it shows a type badge,
     * an icon plus a label, inside type_ll.
     */
    public class AudioOrVidio extends RecyclerView.ViewHolder {
        private final RoundedImageView cover_iv;
        private ImageView type_iv;
        private TextView type_tv;
        private TextView title_tv;
        private TextView creat_titme_tv;
        private TextView price_tv;
        private LinearLayout type_ll;

        public AudioOrVidio(View view) {
            super(view);
            this.cover_iv = view.findViewById(R.id.cover_iv);
            this.type_iv = view.findViewById(R.id.type_iv);
            this.type_tv = view.findViewById(R.id.type_tv);
            this.title_tv = view.findViewById(R.id.title_tv);
            this.creat_titme_tv = view.findViewById(R.id.creat_titme_tv);
            this.price_tv = view.findViewById(R.id.price_tv);
            this.type_ll = view.findViewById(R.id.type_ll);
        }

        private void initView(int position) {
            OrderInfoBean.OrderInfo info = list.get(position);
            if (info == null) return;
            if (SystemUtils.isNotBlank(info.getImgPath())) {
                Glide.with(mContext).load(info.getImgPath()).into(cover_iv);
            }
            title_tv.setText("" + info.getCourseName());
            price_tv.setText("-" + String.format(mContext.getString(R.string.format_rmb), info.getAmount()));
            if (SystemUtils.isNotBlank(info.getCreateTime()))
                creat_titme_tv.setText("" + SystemUtils.getTime2020_08_11(Long.valueOf(info.getCreateTime())));
            // Set visible first because holders are reused. A row that hid the badge for an
            // unmatched type must show it again when it is bound to a matched one.
            type_ll.setVisibility(View.VISIBLE);
            // Each branch parses the course type again. 音频专栏 and 音频 get ic_icon_audio, while 视频专栏
            // and 视频 get ic_icon_video, each with its type name as the label.
            if (Integer.valueOf(info.getCourseType()) == EeumType.ProductType.音频专栏.getType()) {
                type_tv.setText("音频专栏");
                type_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_audio));
            } else if (Integer.valueOf(info.getCourseType()) == EeumType.ProductType.视频专栏.getType()) {
                type_tv.setText("视频专栏");
                type_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_video));
            } else if (Integer.valueOf(info.getCourseType()) == EeumType.ProductType.视频.getType()) {
                type_tv.setText("视频");
                type_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_video));
            } else if (Integer.valueOf(info.getCourseType()) == EeumType.ProductType.音频.getType()) {
                type_tv.setText("音频");
                type_iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_audio));
            } else {
                // Any other course type hides the whole badge.
                type_ll.setVisibility(View.GONE);
            }
        }
    }
}
