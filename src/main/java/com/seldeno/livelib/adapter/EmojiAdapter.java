/*
 * Shows a list of emoji strings in a RecyclerView and, on a tap, posts the tapped string through
 * RxBus as an EmojiMessahe.
 */
package com.seldeno.livelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.livelib.R;
import com.seldeno.livelib.event.EmojiMessahe;
import com.seldeno.livelib.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    private List<String> emojiList = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's list by reference in place of the empty default; later edits to it appear
     * only after a notify call.
     */
    public EmojiAdapter(List<String> emojiList, Context context) {
        this.emojiList = emojiList;
        mContext = context;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself, while the view still takes
        // its layout params from parent.
        View emojiView = LayoutInflater.from(mContext).inflate(R.layout.item_emoji, parent, false);
        return new EmojiViewHolder(emojiView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {

        holder.itemEmoji.setText(emojiList.get(position));

        // Setting a new listener on every bind replaces the one a recycled holder kept from an
        // earlier position.
        holder.itemEmoji.setOnClickListener(v -> RxBus.getInstance().post(new EmojiMessahe(emojiList.get(position))));

    }

    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    class EmojiViewHolder extends RecyclerView.ViewHolder {

        public TextView itemEmoji;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            itemEmoji = itemView.findViewById(R.id.item_emoji);
        }
    }
}
