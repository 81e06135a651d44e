/*
 * Holds the views of one child row in the training lesson list, looked up once when the holder is
 * created so that binding code can set them directly through the public fields.
 */
package com.seldeno.app.ui.adapter.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;

public class LessonChildViewHolder extends BaseViewHolder {
    public TextView tvTitle;
    public TextView tvLesson;
    public ImageView ivComplete;

    public ImageView ivType;
    public TextView tvChapterCount;
    public TextView item_child_progress;

    /**
     * A field is null if the inflated layout lacks that id, since findViewById returns null.
     */
    public LessonChildViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.item_child_title);
        tvLesson = itemView.findViewById(R.id.item_child_lesson);
        ivComplete = itemView.findViewById(R.id.iv_child_complete);

        ivType = itemView.findViewById(R.id.iv_child_type);
        tvChapterCount = itemView.findViewById(R.id.item_child_chapter_count);
        item_child_progress = itemView.findViewById(R.id.item_child_progress);
    }

}
