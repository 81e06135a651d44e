/*
 * Holds the views of one lesson group header: sort number, title, date, item count, an arrow icon
 * and a divider line. Text and the arrow image are set through the setters, while the arrow and
 * divider views themselves are exposed for callers that need more than that.
 */
package com.seldeno.app.ui.adapter.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;

public class LessonGroupViewHolder extends BaseViewHolder {
    private TextView itemSort;
    private TextView itemTitle;
    private TextView itemDate;
    private ImageView ivArrow;
    private View viewLine;
    private TextView itemCount;

    public LessonGroupViewHolder(View itemView) {
        super(itemView);
        itemSort = itemView.findViewById(R.id.item_sort_num);
        itemTitle = itemView.findViewById(R.id.item_group_title);
        itemDate = itemView.findViewById(R.id.item_group_date);
        ivArrow = itemView.findViewById(R.id.item_group_arrow);
        viewLine = itemView.findViewById(R.id.view_line);
        itemCount = itemView.findViewById(R.id.item_group_count);
    }

    public void setItemSort(String itemSort) {
        this.itemSort.setText(itemSort);
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle.setText(itemTitle);

    }

    public void setItemDate(String itemDate) {
        this.itemDate.setText(itemDate);
    }

    /**
     * Takes a drawable resource id; TrainingAdapter swaps between up and down arrows here as the
     * group expands and collapses.
     */
    public void setIvArrow(int resId) {
        this.ivArrow.setImageResource(resId);
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public View getViewLine() {
        return viewLine;
    }

    public void setItemCount(String itemCount) {
        this.itemCount.setText(itemCount);
    }
}
