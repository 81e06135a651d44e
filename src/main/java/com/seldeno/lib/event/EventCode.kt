/*
 * Defines shared event codes that senders and receivers match to tell events apart. Most are Int
 * constants grouped by feature into separate numeric ranges, and a few are String keys, so a
 * receiver must compare with the same type the sender used. Each is a const val that is inlined
 * where it is used, so changing a value means recompiling everything that reads it.
 */
package com.seldeno.lib.event

// event事件码常量
object EventCode {
    /**
     * Chat codes span 0x0065 (101) to 0x0072 (114) but are declared out of numeric order, so check
     * every existing value before adding one.
     */
    const val CHAT_NORMAL_TEXT = 0x0065 // 文本消息

    const val CHAT_SHOP_MESSAGE = 0x0066 // 卡片商品推广消息

    const val CHAT_IMAGE_MESSAGE = 0x0071 // 主播发送图片消息

    const val CHAT_LIVE_UPDATE = 0x0067 // 直播信息刷新通知

    const val CHAT_LIVE_STATUS = 0x006A // 直播中状态同步通知

    const val CHAT_BANNED_ADD = 0x0068 // 被禁言

    const val CHAT_BANNED_REMOVE = 0x0069 //被解除禁言

    const val CHAT_CLOSE = 0x0070 // 直播结束通知

    const val CHAT_WITHDRAW_MESSAGE = 0x0072 // 直播消息撤回

    const val LIVE_DETAIL_NOTIFY = 0x006B // 主页刷新推荐列表

    const val LIVE_BARRAGE_ADD = 0x006C // 增加弹幕

    const val DETAIL_INFO = 0x03E8
    const val LOGIN_SUCCESS_INFO = 0x03E9 //登录
    const val PAY_LIVE_TYPE = 0x03EA //付费直播

    const val ACTION_LONG_CLICK = 0x0120 // 长按
    const val WEB_LOAD_FINISH = 0x03EB // 网页加载完成
    const val CANCEL_COLLECTION = 0x03EC // 取消收藏
    const val REFRESH_PAGE_DATA = 0x03ED // 刷新数据
    const val JUMP_TO_TEACHER = 0x03EE // 跳转讲师
    const val JUMP_TO_MENTOR = 0x03EF // 跳转导师
    const val SWITCH_TO_MENTOR = 0x03F0 // 切换到导师页面
    const val BLUR_VIEW_SHOW = 0x03F1 // BlurView显示
    const val BLUR_VIEW_HIDE = 0x03F2 // BlurView隐藏
    /**
     * Audio codes form their own 0x07D1 to 0x07D4 (2001 to 2004) block, even though they are
     * declared among the 1000-range codes.
     */
    const val EVENT_AUDIO_SHOW = 0x07D1 // 音频显示
    const val EVENT_AUDIO_HIDDEN = 0x07D2 // 音频隐藏
    const val EVENT_AUDIO_REFRESH = 0x07D3 // 更新当前进度
    const val EVENT_AUDIO_SEEK = 0x07D4 // 进度条滑动
    const val EVENT_VIDEO_PLAY = 0x03F3 // 视频播放
    const val EVENT_SWITCH_ORDER = 0x03F4 // 切换到订单页面
    const val EVENT_CL0SE_PAGE = 0x03F5 // 关闭页面
    const val EVENT_SCROLLED_BOTTOM = 0x03F6 // 触底
    const val EVENT_HOMEWORK_LIST = 0x03F7 // 作业列表传值
    const val EVENT_HOMEWORK_PARAMS = 0x03F8 // 作业详情传参
    /**
     * String keys start here. Two of them share the same comment but are different strings, so
     * each must be matched exactly.
     */
    const val EVENT_TV_CLICK = "video_click_share_tv" // 分享按钮

    const val EVENT_SHARE_CLICK = "video_click_share_btn" // 分享按钮
    const val EVENT_SHOW_PPT = "live_show_ppt" // 显示PPT
    const val EVENT_SHOW_CARD = "live_show_card" // 显示卡片

    const val EVENT_DISMISS_CARD = "dismiss_card_dialog"
    const val EVENT_PAY_RESULT = "pay_result" // 付费结果
    const val EVENT_IS_MANAGER = "user_is_manager" // 是否是管理员
    const val EVENT_USER_LOGIN = "user_logged_status" // 是否已登陆

    //专辑部分
    const val EVENT_ALBUM_TOTAL = 0xBBF // 专辑播放总数量
    const val EVENT_ALBUM_COUNT = 0xFA1 // 专辑播放数量
    const val EVENT_ALBUM_POSITION = 0xFA2 // 单条数据的点击
    const val EVENT_DOWN_COUNT = 0xFA3 // 单条数据的下载
    const val EVENT_FACE_QUERY = 0xBC0 // 刷脸结果
    /**
     * Codes 0xBBE to 0xBC0 (3006 to 3008) follow right after the upload block's 0xBB8 to 0xBBD
     * (3000 to 3005), so the upload block cannot grow upward without reusing a value.
     */
    const val EVENT_CLASSROOM_REFRESH = 0xBBE // 课程小计刷新数据


    //学习任务
    const val EVENT_LEARN_START = 0x200
    const val EVENT_LEARN_PAUSE = 0x201
    const val EVENT_LEARN_COMPLETE = 0x202
    const val EVENT_LEARN_ERROR = 0x203

    // 作业部分
    const val EVENT_ENABLE_UPLOAD = 0xBB8
    const val EVENT_COMMIT_AFTER_UPLOAD = 0xBBA
    const val EVENT_UPLOAD_PROGRESS = 0xBB9 // 上传进度
    const val EVENT_UPLOAD_CANCEL = 0xBBB // 取消上传
    const val EVENT_UPLOAD_SUCCESS = 0xBBC // 上传成功
    const val EVENT_UPLOAD_FAILED = 0xBBD // 上传失败

    // 网页交互部分
    const val WEB_SET_TITLE = 0x1389
    const val WEB_DARK_STATUS_BAR = 0x138A
    const val WEB_TITLE_COLOR = 0x138B
    const val WEB_HIDE_TOOLBAR = 0x138C
    const val WEB_PAGE_CLOSE = 0x138D
    const val WEB_JUMP_SECOND_TAB = 0x138E
    const val WEB_CLICK_SHARE_BOTTOM = 0x138F
    const val WEB_DOWN_FILE = 0x1390
    const val WEB_SHOW_SHARE = 0x1391
    const val WEB_SHARE_FRIEND = 0x1392
    const val WEB_SHARE_MOMENT = 0x1393
    const val WEB_SHARE_POSTER = 0x1394
    const val WEB_BUY_COURSE = 0x1395
    const val WEB_BUY_WXPAY = 0x1396


    /***
     * 初始化相关参数
     */
    const val CHAT_ROOM_ID = 0x0107
    const val CHAT_PRODUCT_ID = 0x0108
    const val CHAT_USER_ROLE = 0x0109
    const val CHAT_IS_LOGIN = 0x0106
    const val CHAT_NOT_LOGIN = 0x0105
    const val CHAT_IS_BUY = 0x0111
    const val CHAT_NOT_BUY = 0x0112
    const val CHAT_SEE_MANAGER = 0x0110
    const val IS_SHOW_CARD = 0x0113
    const val IS_SHOW_PPT = 0x0114
    /**
     * These send results, 0x0100 and 0x0101, share the 0x0100 to 0x0114 range with the other codes
     * in this group.
     */
    const val CHAT_SEND_SUCCESS = 0x0100
    const val CHAT_SEND_FAIL = 0x0101
    const val EVENT_SUBMIT_LOGIN = 0x0300

}
