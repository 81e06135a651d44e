/*
 * Shows recharge options in a RecyclerView and keeps a single selection. A boolean list parallel
 * to the goods list marks the highlighted row. A tap clears every flag, sets the tapped one,
 * reports its position to the hosting MineWalletActivity and redraws the whole list, so each row
 * repaints from its own flag. The flag list is filled once in the constructor, so it must stay as
 * long as the goods list.
 */
package com.seldeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.RechargeBean;
import com.seldeno.app.ui.activity.MineWalletActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RechargeBean.RechargeInfo> _goodsList;  //数据集合
    /**
     * Selection flags indexed like _goodsList. All start false, so no option is selected at first;
     * after a tap exactly one is true.
     */
    private List<Boolean> _itemClickList = new ArrayList<>();
    private Context mContext;


    public CurrencyAdapter(List<RechargeBean.RechargeInfo> mGoodsList, Context ctx) {
        _goodsList = mGoodsList;
        _itemClickList = new ArrayList<>();
        mContext = ctx;
        // Adds one false per option. A null list throws NullPointerException here. If mGoodsList
        // grows after construction, initView reads past the end of the flags.
        for (RechargeBean.RechargeInfo goodsVO : mGoodsList) {
            _itemClickList.add(false);
        }

    }

    @Override
    public int getItemCount() {
        return _goodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_wallet_currency; viewType is ignored.
        return new MItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MItemViewHolder vh = (MItemViewHolder) holder;
        vh.initView(position);
    }

    public class MItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView currency_tv;   // moeny
        private final TextView currency_name_tv; // 书币
        private final TextView money_tv;  // ￥
        private final LinearLayout item_wallet_LinearLayout;   // 背景

        public MItemViewHolder(View itemView) {
            super(itemView);
            currency_tv = itemView.findViewById(R.id.currency_tv);
            currency_name_tv = itemView.findViewById(R.id.currency_name_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            item_wallet_LinearLayout = itemView.findViewById(R.id.item_wallet_LinearLayout);
        }

        /**
         * currency_tv and money_tv both show getPrice(), the second with 元 appended.
         * currency_name_tv gets no text here, only colours.
         */
        public void initView(final int position) {
            new DecimalFormat("###################.###########");
            currency_tv.setText(_goodsList.get(position).getPrice());
            money_tv.setText(_goodsList.get(position).getPrice() + "元");
            // listitem点击
            if (_itemClickList.get(position)) {
                // The selected look is the shape_tiem_wallet_background drawable with all text in
                // white. The else branch must reset all four views, because a holder can move
                // between selected and unselected rows.
                item_wallet_LinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tiem_wallet_background));
                currency_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                currency_name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                money_tv.setTextColor(mContext.getResources().getColor(R.color.white));

            } else {
                item_wallet_LinearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_currency_background));
                currency_tv.setTextColor(mContext.getResources().getColor(R.color.themColor));
                currency_name_tv.setTextColor(mContext.getResources().getColor(R.color.themColor));
                money_tv.setTextColor(mContext.getResources().getColor(R.color.c333333));
            }

            // position is the one from this bind. A fresh listener is installed on each bind, so
            // it matches the row as long as the list is unchanged.
            item_wallet_LinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击事件
                    for (int i = 0; i < _itemClickList.size(); i++) {
                        _itemClickList.set(i, false);
                    }
                    _itemClickList.set(position, true); // 选中当前项
                    ((MineWalletActivity) mContext).setItemPosition(position);
                    // The cast above needs the adapter's context to be a MineWalletActivity,
                    // otherwise it throws ClassCastException. A full redraw is needed so the
                    // previously selected row loses its highlight.
                    CurrencyAdapter.this.notifyDataSetChanged();
                }
            });

        }
    }


}
