/*
 * Binds each lesson as a collapsible group with a zero-padded sort number, title, study date and
 * item count, and shows its items in a nested list. The training, survey, product type and company
 * ids from setTrainUuid, and the purchase flag from setBuy, are passed into each child adapter at
 * bind time, so values set later reach rows only when they rebind. Expansion state lives only in
 * the nested list's visibility, which each rebind resets from the lesson's lock flag.
 */
package com.seldeno.app.ui.adapter.training;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldeno.app.R;
import com.seldeno.app.networkrequest.model.Lesson;
import com.seldeno.app.ui.adapter.TrainChildAdapter;
import com.seldeno.livelib.utils.Timestamp;

import java.util.List;

public class TrainingAdapter extends BaseQuickAdapter<Lesson, LessonGroupViewHolder> {

    private RecyclerView mRecyclerView;

    private boolean isBuy;

    private String mTrainingUuid = "";
    private String mSurveyUuid = "";
    private String mProductType = "";
    private String companyUuid = "";

    public TrainingAdapter(RecyclerView recyclerView, List<Lesson> data) {
        super(R.layout.item_training_group, data);
        mRecyclerView = recyclerView;
    }

    public void setTrainUuid(String mTrainingUuid, String mSurveyUuid, String mProductType, String companyUuid) {
        this.mTrainingUuid = mTrainingUuid;
        this.mSurveyUuid = mSurveyUuid;
        this.mProductType = mProductType;
        this.companyUuid = companyUuid;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    @Override
    protected void convert(LessonGroupViewHolder lessonGroupViewHolder, Lesson lessonItem) {
        if (lessonItem == null) {
            return;
        }
        // Row 0 shows 01 and row 9 shows 10.
        int sort = lessonGroupViewHolder.getLayoutPosition() + 1;
        String sortDesc = sort < 10 ? "0" + sort : sort + "";
        lessonGroupViewHolder.setItemSort(sortDesc);
        lessonGroupViewHolder.setItemTitle(lessonItem.getTitle());
        // studyTime must be numeric text, since Long.parseLong throws on anything else and nothing
        // here catches it.
        lessonGroupViewHolder.setItemDate(Timestamp.INSTANCE.transToString(Long.parseLong(lessonItem.getStudyTime()), "MM月dd日"));
        lessonGroupViewHolder.setItemCount("共" + (lessonItem.getDataList() == null ? 0 : lessonItem.getDataList().size()) + "项");

        // A lock value of 1 starts the group collapsed with a down arrow; any other value starts
        // it expanded with an up arrow.
        if (lessonItem.isLock() == 1) {
            lessonGroupViewHolder.setGone(R.id.ry_item, false);
            lessonGroupViewHolder.setIvArrow(R.drawable.ic_training_down);
        } else {
            lessonGroupViewHolder.setGone(R.id.ry_item, true);
            lessonGroupViewHolder.setIvArrow(R.drawable.ic_training_up);
        }

        // The tap reads the nested list's current visibility and flips it, so the toggle needs no
        // stored state.
        lessonGroupViewHolder.itemView.setOnClickListener(v -> {
            if (lessonGroupViewHolder.getView(R.id.ry_item).getVisibility() == View.VISIBLE) {
                lessonGroupViewHolder.setIvArrow(R.drawable.ic_training_down);
                lessonGroupViewHolder.setGone(R.id.ry_item, false);
            } else {
                lessonGroupViewHolder.setIvArrow(R.drawable.ic_training_up);
                lessonGroupViewHolder.setGone(R.id.ry_item, true);
            }
        });

        // A new layout manager and child adapter are built on each bind, so child rows always
        // reflect this lesson's list and the current flags. Nested scrolling is off so that the
        // outer list does the scrolling.
        RecyclerView recyclerView = lessonGroupViewHolder.getView(R.id.ry_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TrainChildAdapter childAdapter = new TrainChildAdapter(mTrainingUuid, mSurveyUuid, mProductType,
                lessonItem.getDataList(), companyUuid);
        childAdapter.setIsBuy(isBuy);
        recyclerView.setAdapter(childAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
