package com.seldeno.app.networkrequest.model

import java.io.Serializable

/**
 * One item of a training lesson. Type-like values travel as text ("1" locked, productType "10").
 */
data class LessonItem(
    var productUuid: String? = null,
    var productType: String? = null,
    var title: String? = null,
    /** Epoch milliseconds as text, for lives. */
    var startTime: String? = null,
    var teacherName: String? = null,
    var chapterNum: String? = null,
    var courseUuid: String? = null,
    var courseType: String? = null,
    var isLock: String? = null,
    /** 0 not finished, 1 finished. */
    var finishFlag: Int? = null,
    /** Percent as integer text. */
    var learningProgress: String? = null,
) : Serializable
