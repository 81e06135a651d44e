package com.seldeno.lib

/**
 * Addresses of the H5 pages the app opens in its web views or shares. Every page lives on the H5
 * front end under H5_BASE_URL; callers append the query (e.g. "?columnUuid=…&F_OS=2"), and the
 * MINE_* links end in "?tab=" or "?productUuid=" for the caller's tab or uuid.
 */
object Constants {

    val H5_BASE_URL = "https://h5.example/#"

    // 分享页
    val SHARE_VIDEO_URL = "$H5_BASE_URL/pages/share/video"
    val SHARE_AUDIO_URL = "$H5_BASE_URL/pages/share/audio"
    val SHARE_VIDEO_SPECIAL_URL = "$H5_BASE_URL/pages/share/video-column"
    val SHARE_AUDIO_SPECIAL_URL = "$H5_BASE_URL/pages/share/audio-column"
    val SHARE_LIST_HEARD_URL = "$H5_BASE_URL/pages/share/daily-listen"
    val SHARE_LISTENBOOK_URL = "$H5_BASE_URL/pages/share/listen-book"
    val SHARE_OFFLINECOURSE_URL = "$H5_BASE_URL/pages/share/offline"
    val SHARE_DISCOVERDETAIL_URL = "$H5_BASE_URL/pages/share/discover"
    val SHARE_SYSTEM_DISCOVERDETAIL_URL = "$H5_BASE_URL/pages/share/discover-system"
    val SHARE_LIVE_URL = "$H5_BASE_URL/pages/share/live"
    val SHARE_TRAINING_URL = "$H5_BASE_URL/pages/share/training"
    val SHARE_TEACHERCOURSEVIDEO_URL = "$H5_BASE_URL/pages/share/teacher-video"
    val SHARE_QRCODE_URL = "$H5_BASE_URL/pages/share/shop"
    val SHARE_SCHOOL_URL = "$H5_BASE_URL/pages/share/school?shopUuid="
    val SHARE_TEAM_LEARN_URL = "$H5_BASE_URL/pages/team/team"
    val SHARE_VIP_SHOP_URL = "$H5_BASE_URL/pages/VIP/index"

    // 课程内容页
    val PDF_DETAIL_URL = "$H5_BASE_URL/pages/pdf/detail"
    val PDF_COLUMN_URL = "$H5_BASE_URL/pages/pdf/column"
    val PHOTO_TEXT_URL = "$H5_BASE_URL/pages/photo-text/photo-text"
    val EXAM_URL = "$H5_BASE_URL/pages/exam/exam"
    val SURVEY_URL = "$H5_BASE_URL/pages/survey/survey"
    val HOME_WORK_HTML = "$H5_BASE_URL/pages/classGrade/homework"
    val HOME_WORK_DETAIL = "$H5_BASE_URL/pages/classGrade/homework-detail"

    // 我的
    val ACCOUNT_IDENTIFY_URL = "$H5_BASE_URL/pages/mine/identify"
    val MINE_COURSE_LINK = "$H5_BASE_URL/pages/mine/teacher-course?tab="
    val MINE_FINANCE_LINK = "$H5_BASE_URL/pages/mine/teacher-finance?tab="
    val MINE_MEMBERS_LINK = "$H5_BASE_URL/pages/mine/teacher-members?tab="
    val MINE_PROXY_FINANCE_LINK = "$H5_BASE_URL/pages/mine/agent-finance?tab="
    val MINE_PROXY_INVITE_LINK = "$H5_BASE_URL/pages/mine/agent-invite"
    val MINE_SELF_COURSE_LINK = "$H5_BASE_URL/pages/mine/course?tab="
    val MINE_SELF_ACCOUNT_LINK = "$H5_BASE_URL/pages/mine/account?tab="
    val MINE_SELF_THEME_LINK = "$H5_BASE_URL/pages/mine/theme?tab="
    val MINE_SELF_MEMBERS_CENTER = "$H5_BASE_URL/pages/VIP/center?productUuid="
    val MINE_SELF_VIP_CARD_LINK = "$H5_BASE_URL/pages/VIP/card"
    val SEND_FRIEND_COURSE_LINK = "$H5_BASE_URL/pages/mine/gift-course"
    val EMP_MY_EARN = "$H5_BASE_URL/pages/employee/earn"
    val EMP_MY_CUSTOMER = "$H5_BASE_URL/pages/employee/customer"
}
