/*
 * Base holder for group rows that turns a click anywhere on the row into an OnGroupClickListener
 * call carrying the adapter position; subclasses may override the empty expand and collapse hooks.
 */
package com.seldeno.app.widget.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.widget.expandablerecyclerview.listener.OnGroupClickListener;

@SuppressWarnings("WeakerAccess")
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(@NonNull View itemView) {
        super(itemView);
        // The holder is its own click handler, so every tap on the row reaches onClick.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setOnGroupClickListener is called are ignored;
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is unbound.
        if (listener != null) {
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empty hook that does nothing unless a subclass overrides it, as does collapse.
     */
    public void expand() {

    }

    public void collapse() {

    }
}
