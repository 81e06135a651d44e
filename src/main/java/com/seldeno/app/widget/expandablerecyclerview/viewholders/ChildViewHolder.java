/*
 * Plain RecyclerView holder for child rows; it adds nothing beyond wrapping the given item view in
 * the base ViewHolder.
 */
package com.seldeno.app.widget.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }


}
