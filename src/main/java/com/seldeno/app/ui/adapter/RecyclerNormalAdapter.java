/*
 * Shows one row per VideoModel in a RecyclerView, inflating list_video_item_normal for each row
 * and leaving the binding to RecyclerItemNormalHolder. Every position reports view type 1, so all
 * rows use the same holder kind. setListData replaces the whole list and redraws every row.
 */
package com.seldeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.VideoModel;

import java.util.List;

public class RecyclerNormalAdapter extends RecyclerView.Adapter{
    private static final String TAG = "RecyclerBaseAdapter";

    private List<VideoModel> itemDataList = null;
    private Context         context              = null;

    public RecyclerNormalAdapter(Context context, List<VideoModel> itemDataList) {
        this.itemDataList = itemDataList;
        this.context              = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.list_video_item_normal, parent, false);

        RecyclerItemNormalHolder recyclerItemNormalHolder = new RecyclerItemNormalHolder(context, view);

        return recyclerItemNormalHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates RecyclerItemNormalHolder
        // instances.
        RecyclerItemNormalHolder viewHolder = (RecyclerItemNormalHolder) holder;

        // The holder gets a reference back to this adapter before it binds the row's model.
        viewHolder.setRecyclerBaseAdapter(this);
        viewHolder.onBind(position, itemDataList.get(position));
        
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor or to setListData must be non-null, because its size
        // is read directly.
        return itemDataList.size();
    }

    public void setListData(List<VideoModel> listData) {
        this.itemDataList = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        return 1;
    }

}
