/*
 * Pairs a Lesson as a group header with its LessonItem children for the expandable list, adding
 * nothing beyond ExpandableGroup.
 */
package com.seldeno.app.ui.adapter.training;

import com.seldeno.app.networkrequest.model.Lesson;
import com.seldeno.app.networkrequest.model.LessonItem;
import com.seldeno.app.widget.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class LessonGroup extends ExpandableGroup<Lesson, LessonItem> {


    public LessonGroup(Lesson data, List<LessonItem> items) {
        super(data, items);
    }
}
