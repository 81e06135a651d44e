package com.seldeno.app.networkrequest.model;

import java.io.Serializable;
import java.util.List;

/**
 * One lesson (day) of a training, holding its items under "dataList".
 */
public class Lesson implements Serializable {
    private String title;
    /** Epoch milliseconds as text. */
    private String studyTime;
    /** 1 shows the lesson folded. */
    private int isLock;
    private List<LessonItem> dataList;

    public String getTitle() {
        return title;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public int isLock() {
        return isLock;
    }

    public List<LessonItem> getDataList() {
        return dataList;
    }
}
