/*
 * Holds the server endpoint URLs the app calls, each built by joining the base address from
 * RetrofitClient with a path, plus two H5 page links. Every value is computed once, when the class
 * loads. SERVER comes from a method call, so none of these strings is a compile-time constant:
 * other classes read them at run time, and a base change after loading is not reflected here.
 * Endpoints are grouped by feature: home components, login, user info, courses and comments,
 * orders and recharge, discovery content, schools, teacher tools, coupons, live and a
 * miscellaneous tail.
 */
package com.seldeno.app.networkrequest;

import com.seldeno.lib.Constants;
import com.seldeno.lib.net.RetrofitClient;

public class Api {

    //版本号
    public static String versionCode = "v1";

    /**
     * Read once when Api loads, and every final URL below captures this value. It must be declared
     * before them; otherwise they would be built while it is still null and would begin with the
     * text null.
     */
    public static String SERVER = RetrofitClient.Companion.getSERVER();

    /**
     * The path is joined directly to SERVER with no slash in between, and the action is chosen by
     * the fn query parameter rather than by a path segment.
     */
    public static final String LoginServer_loginToken = SERVER + "LoginServer?fn=loginToken";//苹果授权登录

    /**
     * These two are built from the H5 base rather than SERVER. They are not final, so code
     * elsewhere can reassign them at run time, unlike the endpoint constants.
     */
    public static String ProtocolUrl = Constants.INSTANCE.getH5_BASE_URL() + "/pages/agreement/agreement";
    public static String PolicyUrl = Constants.INSTANCE.getH5_BASE_URL() + "/pages/privacy-policy/privacy-policy";//隐私政策

    //    [*** 首页组件 ***]
    public static final String Home_System_Main = SERVER + "/client/index/system_main";//首页总入口
    public static final String Home_Component_Banner = SERVER + "/client/component/banner";//轮播图
    public static final String Home_Component_AD = SERVER + "/client/component/ad";//轮播图下广告位
    public static final String Home_Component_Link = SERVER + "/client/component/icon_link";//功能图标导航栏
    public static final String Home_Component_Menu = SERVER + "/client/component/menu";//大功能区
    public static final String Home_Component_Everyday_Listen = SERVER + "/client/component/everyday_listen";//每日听读（本店推荐）
    public static final String Home_Component_Listen_Book = SERVER + "/client/component/listen_book";//精品听读
    public static final String Home_Component_Newest = SERVER + "/client/component/newest";//最新课程
    public static final String Home_Component_knowledge = SERVER + "/client/component/knowledge";//知识来源
    public static final String Home_Component_Teacher_Introduce = SERVER + "/client/component/teacher_introduce";//老师开讲
    public static final String Home_Component_Teacher_Introduce_MORE = SERVER + "/client/component/teacher_introduce_more";//老师开讲-更多
    /**
     * Although grouped with the home teacher sections, this URL sits under /client/public/course/
     * rather than the component prefix.
     */
    public static final String Mentor_View_DETAIL = SERVER + "/client/public/course/teacher_point_detail";//导师观点详情


    public static final String Home_Training = SERVER + "/client/component/training_camp";//陪跑营
    public static final String Home_Component_offline = SERVER + "/client/component/offline";//线下有声课
    public static final String Course_Api_Component_Wenzi_Link = SERVER + "/client/component/wenzi_link";//文字滚动跳转链接
    /**
     * Same path as Course_Api_Group_GetData_List further down, so both constants hold an identical
     * URL.
     */
    public static final String Home_Component_Group_GetDataList = SERVER + "/client/public/group/getDataList";//本店内容列表
    public static final String Home_Component_Offline_More = SERVER + "/client/component/offline_more";//线下有声课-更多
    public static final String Home_Component_knowledge_More = SERVER + "/client/component/knowledge_more";//知识来源-更多
    public static final String Home_Component_Everyday_Listen_More = SERVER + "/client/component/everyday_listen_more";//每日听读（本店推荐）-更多
    /**
     * Same path as Course_Api_Course_Audio_Listen_View_Detail in the listen section, so either
     * constant reaches the same endpoint.
     */
    public static final String Home_Component_Listen_View_Detail = SERVER + "/client/public/column/listen_view_detail"; //专栏听课详情
    public static final String Home_Component_Listen_Book_More = SERVER + "/client/component/listen_book_more"; //精品听读-更多
    /**
     * Offline detail and the member list live under /client/public/offline/, while applying uses
     * /client/offline/ without the public segment.
     */
    public static final String Home_Component_Offline_Detail = SERVER + "/client/public/offline/detail";//线下课程详情
    public static final String Home_Component_Apply_List = SERVER + "/client/public/offline/apply_list";//线下课程营员列表
    public static final String Home_Component_Offline_Apply = SERVER + "/client/offline/apply";//报名线下课程

    //    [*** 登录 ***]
    public static final String Login_WeiXin_Login = SERVER + "/client/public/wechat/app_login";//微信登录
    public static final String Login_Get_Validate_Code = SERVER + "/client/public/login/get_validate_code";//获取验证码
    public static final String Logoff_Get_Validate_Code = SERVER + "/client/user/logout/get_validate_code";//获取注销验证码
    public static final String Validate_Code_Logoff = SERVER + "/client/user/logout/code/check";//注销验证码校验
    public static final String Login_Get_Get_Updatepwd_Code = SERVER + "/client/public/user/get_updatepwd_code";//获取修改密码验证码
    public static final String Login_Get_Update_Pwd = SERVER + "/client/public/user/update_pwd";//修改密码
    public static final String Login_Mobile_Pwd_Login = SERVER + "/client/public/login/mobile_pwd_login";//手机密码登录
    public static final String Login__mobile_login = SERVER + "/client/public/login/mobile_login";//手机登录
    public static final String Login__verify_login = SERVER + "/client/public/login/oneClick";//一键登录


    //    [*** 用户信息 ***]
    public static final String User_Update_User_Info = SERVER + "/client/user/update_user_info";//修改用户信息
    public static final String User_Get_User_Info = SERVER + "/client/user/get_user_info";//获取用户信息
    public static final String User_Get_User_Bind_List = SERVER + "/client/user/get_bind_list";//获取用户绑定列表
    public static final String User_Get_User_My_Focus = SERVER + "/client/user/my_focus";//我的关注
    public static final String User_Get_User_My_Subscribe = SERVER + "/client/user/subscribe_shop_list";//我的订阅
    public static final String User_Get_User_Focus_Shop = SERVER + "/client/user/focus_shop";//关注／取消关注学校
    public static final String User_Get_User_UnbindWechat = SERVER + "/client/user/unbindWechat";//微信解绑
    public static final String User_Get_User_BindWechat = SERVER + "/client/user/app_bind_wechat";//微信绑定
    public static final String User_Get_User_Get_Upload_Token = SERVER + "/client/upload/get_upload_token";//用户上传Token获取

    //    [*** 课程视频地址 **]
    public static final String Course_Api_Course_Cideo_Path = SERVER + "/client/public/course/video_path";//课程视频地址
    public static final String Course_Api_Course_Detail = SERVER + "/client/public/course/course_detail";//课程详情
    public static final String Course_Api_Mini_Video_Detail = SERVER + "/client/public/course/mini_video/detail";//课程详情-app分享

    /**
     * Reading comments uses /client/public/comment/, while liking, unliking and posting use
     * /client/comment/.
     */
    public static final String Course_Api_Course_Comment_List = SERVER + "/client/public/comment/list";//课程评论列表
    public static final String Course_Api_Course_Comment_Add_Zan = SERVER + "/client/comment/add_zan";//评论点赞
    public static final String Course_Api_Course_Comment_Cancel_Zan = SERVER + "/client/comment/cancel_zan";//评论点赞取消
    public static final String Course_Api_Course_Comment_Add_Comment = SERVER + "/client/comment/add_comment";//评论
    public static final String Course_Api_Course_Comment_info = SERVER + "/client/public/comment/get_comment_info";//评论详情
    /**
     * Course likes come as an add_zan and cancel_zan pair. Short videos, cards and posts below
     * follow the same pairing under their own paths, so a toggle needs the pair that matches the
     * content type.
     */
    public static final String Course_Api_Course_Cancel_zan = SERVER + "/client/course/cancel_zan";//课程点赞取消
    public static final String Course_Api_Course_Zan = SERVER + "/client/course/add_zan";//课程点赞
    public static final String Course_Api_Course_Collect = SERVER + "/client/course/lesson_collect";//课程收藏
    /**
     * Column detail is split by media type into video, pdf and audio endpoints; the caller chooses
     * the one that matches the column it opens.
     */
    public static final String Course_Api_Course_Video_Column_Detail = SERVER + "/client/public/column/video_column_detail";//课程详情-视频
    public static final String Course_Api_Course_Pdf_Column_Detail = SERVER + "/client/public/column/pdf_column_detail";//课程详情-pdf
    public static final String Course_Api_Course_Audio_Column_Detail = SERVER + "/client/public/column/audio_column_detail";//课程详情-音频
    public static final String Course_Api_Course_Liset = SERVER + "/client/public/column/course_list";//课程列表分页
    public static final String Course_Api_Course_Video_Column_Video_Path = SERVER + "/client/public/column/video_path";//视频课源


    //听读
    public static final String Course_Api_Course_Audio_Listen_View_Detail = SERVER + "/client/public/column/listen_view_detail";//听读详情
    /**
     * Detail for a single audio course, under /client/public/course/, separate from the
     * column-level listen detail above it.
     */
    public static final String AUDIO_PLAYER_DETAIL = SERVER + "/client/public/course/audioDetail";//音频课程详情
    public static final String Course_Api_Course_Audio_Listen_Course_List = SERVER + "/client/public/column/listen_view_course_list";//听读课程列表详情

    //    [*** 订单支付 **]
    public static final String Course_Api_Order_Get_Product_Info = SERVER + "/order/get_product_info";//获取商品信息
    /**
     * Purchase and recharge calls sit directly under /order/ with no /client prefix, while the
     * balance and product list below stay under /client/.
     */
    public static final String Course_Api_Order_Wechat_Buy_Product = SERVER + "/order/app_buy_product";//app微信购买产品
    //    [******充值******]
    public static final String Course_Api_Account_My_Amount = SERVER + "/client/account/my_amount";//我的金额
    public static final String Course_Api_Account_Recharge_List = SERVER + "/client/product/recharge_list";//充值产品列表
    public static final String Course_Api_Account_Wechat_Recharge = SERVER + "/order/wechat_recharge";//微信充值

    //[******搜索对象******]
    public static final String Course_Api_Search = SERVER + "/client/component/search";//搜索对象

    //[******发现短视频******]
    public static final String Course_Api_Discover_ShortVidio_System_List = SERVER + "/client/public/course/mini_video/system_list";//短视频列表
    public static final String Course_Api_Discover_ShortVidio_Add_Zan = SERVER + "/client/course/mini_video/add_zan";//短视频点赞
    public static final String Course_Api_Discover_ShortVidio_Cancel_Zan = SERVER + "/client/course/mini_video/cancel_zan";//短视频取消点赞

    //[******发现卡片******]
    public static final String Course_Api_Discover_Card_System_List = SERVER + "/client/public/course/card/system_list";//卡片列表
    public static final String Course_Api_Discover_Card_System_Add_Zan = SERVER + "/client/course/card/add_zan";//卡片点赞
    public static final String Course_Api_Discover_Card_System_Cancel_Zan = SERVER + "/client/course/card/cancel_zan";//卡片取消点赞
    public static final String Course_Api_Discover_Card_System_Detail = SERVER + "/client/public/course/card/detail";//卡片详情
    //[******发现圈子******]
    public static final String Course_Api_Discover_Friend_System_List = SERVER + "/client/public/friend/system_list";//系统圈子帖子列表
    public static final String Course_Api_Discover_Friend_System_Add_Zan = SERVER + "/client/friend/add_zan";//系统圈子点赞
    public static final String Course_Api_Discover_Friend_System_Cancel_Zan = SERVER + "/client/friend/cancel_zan";//系统圈子取消点赞
    public static final String Course_Api_Discover_Friend_System_Detail = SERVER + "/client/public/friend/detail";//帖子详情
    public static final String Course_Api_Discover_Friend_System_Add_click = SERVER + "/client/public/friend/add_click";//帖子点击


    //[******发现学校******]
    public static final String Course_Api_Shop_Get_Shop_Bar = SERVER + "/client/index/shop/get_shop_bar";//学校按钮
    public static final String Course_Api_Shop_GetShopInfo = SERVER + "/client/public/shop/getShopInfo";//学校信息
    public static final String Course_Api_Shop_TeacherMain = SERVER + "/client/index/teacher_main";//导师主页
    public static final String Course_Api_Public_Friend_List = SERVER + "/client/public/friend/list";//导师圈子帖子列表---School的短视频
    public static final String Course_Api_Discover_Card_List = SERVER + "/client/public/course/card/list";//导师卡片列表
    public static final String Course_Api_Shop_Mini_Video_List = SERVER + "/client/public/course/mini_video/list";//导师短视频列表
    public static final String Course_Api_Group_GetData_List = SERVER + "/client/public/group/getDataList";//我的学校，订阅我的学校，查看我的学英语
    //[******导师中心******]
    public static final String User_Api_User_My_Course = SERVER + "/client/user/my_course";//我讲过的课程
    public static final String User_Api_User_My_Collect = SERVER + "/client/user/my_collect";//我收藏的
    public static final String User_Api_User_My_Account = SERVER + "/client/user/my_account";//我账户课程
    public static final String User_Api_User_My_Aplay = SERVER + "/client/user/my_apply";//我的申请


    public static final String APP_Upgrade = SERVER + "/client/public/app_upgrade";//app版本升级
    public static final String APP_Shar = SERVER + "/client/public/poster/list";//APP分享海报
    /**
     * The only entry under /teacher/ without the /client prefix; the other my-school entries use
     * /client/teacher/.
     */
    public static final String APP_My_School = SERVER + "/teacher/course/card/search";//我的学校---搜索卡片
    public static final String APP_My_School_Add_Friend = SERVER + "/client/teacher/friend/add";//我的学校---发布帖子
    public static final String APP_My_School_Delelte_Friend = SERVER + "/client/teacher/friend/delete";//我的学校---删除帖子
    public static final String APP_My_School_Fans_List = SERVER + "/client/teacher/user/fans_list";//我的学校---粉丝列表
    public static final String APP_My_School_Course_List = SERVER + "/client/teacher/course/course_list";//我的学校---工作台
    public static final String APP_My_School_Add_Mini_Video = SERVER + "/client/teacher/course/mini_video/add";//我的学校---学校发布短视频
    public static final String APP_My_School_Add_Mini_Video_Delete = SERVER + "/client/teacher/course/mini_video/delete";//我的学校---学校删除短视频
    public static final String APP_Notice_List = SERVER + "/client/public/notice/list";//APP推送消息类表
    public static final String APP_My_Coupon = SERVER + "/client/coupon/my_coupon";//我的优惠券
    /**
     * Every coupon endpoint shares /client/coupon/. The three list paths split coupons by course
     * type: offline, listen book and online course.
     */
    public static final String Home_Coupon_Offline_More = SERVER + "/client/coupon/offline_list";//优惠券线下有声-线下课
    public static final String Home_Coupon_Listen_Book = SERVER + "/client/coupon/listen_book_list";//优惠券精品听读
    public static final String Home_Coupon_Course_List = SERVER + "/client/coupon/course_list";//优惠券线上课
    public static final String Home_Coupon_Cal_Coupon = SERVER + "/client/coupon/cal_coupon";//获取优惠券
    public static final String Home_Coupon_Useful_Coupon_List = SERVER + "/client/coupon/useful_coupon_list";//获取优惠券列表


    //------------------------直播相关-----------------------//
    public final static String HOME_LIVE_LIST = SERVER + "/client/component/live";//首页直播组件列表
    /**
     * Live subscription is under /client/live/, detail under /client/public/live/, and the school
     * live list under /client/index/shop/.
     */
    public final static String HOME_LIVE_SUBSCRIBE = SERVER + "/client/live/subscribe";//直播预约
    public final static String LIVE_DETAIL_URL = SERVER + "/client/public/live/detail";//直播详情
    public static final String LIVE_SCHOOL_URL = SERVER + "/client/index/shop/live_list";//学校直播列表

    public final static String ADVERTISEMENT_URL = SERVER + "/client/public/advertisement/list";//各种广告列表
    public final static String SWITCH_ENV_URL = SERVER + "/client/switch/switch_env";//切换环境接口
    public final static String SHARE_LINK_INFO = SERVER + "/client/public/share/info";//分享链接信息
    public final static String LEARN_RECORD_URL = SERVER + "/client/course/submitStudyRecord";//提交学习记录
    public final static String SUBMIT_LOGIN_COUNT = SERVER + "/client/user/addUserLoginDetail";//上报登录的时长
    public final static String UPLOAD_JPUSH_TOKEN = SERVER + "/client/public/jpush/add";//上传极光推送的极光注册id
    public final static String AUDIO_PLAYER_DATA = SERVER + "/client/public/audio/data";//app听读底部播放器上滑数据
    /**
     * The v2 segment is written into the path here and does not follow versionCode.
     */
    public final static String LOAD_MORE_MINI_VIDEO_LIST = SERVER + "/client/public/course/mini_video/v2/list";//app短视频播放器短视频列表
    public final static String COMMIT_CLICK_COUNT = SERVER + "/client/public/course/addClick";//提交用户点击
    /**
     * Uses a /business/ prefix outside the /client tree that most entries here share.
     */
    public final static String ADD_SWITCH_RECORD = SERVER + "/business/addSwitchRecord";//记录切换校区
    public final static String USER_SETTINGS = SERVER + "/client/user/settings/search";//我的设置---查详情
    public final static String EDIT_USER_SETTINGS = SERVER + "/client/user/settings/edit";//我的设置---编辑
    public final static String CUSTOMIZE_PAGE = SERVER + "/client/index/shop/customize_page";//定制化页面
    /**
     * The only constant built from versionCode. With the default value the path ends in
     * /client/component/v1/miniVideo, fixed once at class load.
     */
    public final static String HOME_MINI_VIDEO = SERVER + "/client/component/" + versionCode + "/miniVideo";//首页底部发现短视频

}
