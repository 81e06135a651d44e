/*
 * Builds fixed lists of MineItemData, one function per menu group. Each call returns a new mutable
 * list, so a caller can change it without affecting later calls. Items keep the order in which
 * they are added. The user groups use userType 1, the teacher groups use 2, and the proxy and
 * employee groups use 3. Entries with isWebPager true get a webUrl from a Constants base, usually
 * with a short suffix added. Entries with false keep the default empty webUrl.
 */
package com.seldeno.app.ui.fragment.mine

import com.seldeno.app.R
import com.seldeno.lib.Constants

object MineRouteUtil {
    /**
     * Student course group with eight entries. The four web entries append "s_" suffixes to
     * MINE_SELF_COURSE_LINK, and the other four have no URL.
     */
    fun getUserCourseItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("线上课程", R.drawable.icon_mine_net_courseware,1, isWebPager = false))
        add(MineItemData("听书", R.drawable.icon_mine_listener,1, isWebPager = true,webUrl = Constants.MINE_SELF_COURSE_LINK+"s_book"))
        add(MineItemData("直播", R.drawable.icon_mine_audience,1, isWebPager = true,webUrl = Constants.MINE_SELF_COURSE_LINK+"s_live"))
        add(MineItemData("线下课程", R.drawable.icon_mine_offline_courseware,1, isWebPager = false))
        add(MineItemData("班级", R.drawable.icon_mine_classroom,1, isWebPager = false))
        add(MineItemData("线上特训营", R.drawable.icon_mine_trainning,1, isWebPager = false))
        add(MineItemData("证书", R.drawable.icon_mine_credential,1, isWebPager = true,webUrl = Constants.MINE_SELF_COURSE_LINK+"s_certificate"))
        add(MineItemData("评论", R.drawable.icon_mine_comment,1, isWebPager = true,webUrl = Constants.MINE_SELF_COURSE_LINK+"s_review"))
    }

    /**
     * Student account group: three entries without a URL, then three web entries. The last uses
     * MINE_SELF_VIP_CARD_LINK with no suffix; the string template only turns it into a String.
     */
    fun getUserAccountItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("钱包", R.drawable.icon_mine_wallet,1, isWebPager = false))
        add(MineItemData("优惠券", R.drawable.icon_mine_coupon,1, isWebPager = false))
        add(MineItemData("订单", R.drawable.icon_mine_order,1, isWebPager = false))
        add(MineItemData("积分", R.drawable.icon_mine_point,1, isWebPager = true,webUrl = Constants.MINE_SELF_ACCOUNT_LINK+"s_integral"))
        add(MineItemData("发票", R.drawable.icon_mine_invoice,1, isWebPager = true,webUrl = Constants.MINE_SELF_ACCOUNT_LINK+"s_invoice"))
        add(MineItemData("会员卡", R.drawable.icon_mine_members,1, isWebPager = true,webUrl = "${Constants.MINE_SELF_VIP_CARD_LINK}"))
    }

    /**
     * Theme group where only the sign-in entry has a URL, built from MINE_SELF_THEME_LINK plus
     * "s_clockIn".
     */
    fun getUserThemeItem() = mutableListOf<MineItemData>().apply {
        add(MineItemData("签到打卡", R.drawable.icon_mine_sign,1, isWebPager = true,webUrl = Constants.MINE_SELF_THEME_LINK+"s_clockIn"))
        add(MineItemData("组队学习", R.drawable.icon_mine_teamlearn,1, isWebPager = false))
        add(MineItemData("邀请好友", R.drawable.icon_mine_invite,1, isWebPager = false))
        add(MineItemData("邀请记录", R.drawable.icon_invite_record,1, isWebPager = false))
    }

    /**
     * Teacher course group with eight entries. All but the short-video and comment entries are web
     * entries, each adding a "t_" suffix to MINE_COURSE_LINK.
     */
    fun getTeacherCourseItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("线上课程", R.drawable.icon_teacher_courseware,2, isWebPager = true,webUrl = Constants.MINE_COURSE_LINK+"t_course"))
        add(MineItemData("听书", R.drawable.icon_teacher_listener,2, isWebPager = true,webUrl = Constants.MINE_COURSE_LINK+"t_book"))
        add(MineItemData("直播", R.drawable.icon_teacher_live,2, isWebPager = true,webUrl = Constants.MINE_COURSE_LINK+"t_live"))
        add(MineItemData("线下课程", R.drawable.icon_teacher_offline,2, isWebPager = true,webUrl = Constants.MINE_COURSE_LINK+"t_offline"))
        add(MineItemData("短视频", R.drawable.icon_mine_teacher_video,2, isWebPager = false))
        add(MineItemData("观点", R.drawable.icon_mine_teacher_mentor,2, isWebPager = true,webUrl = Constants.MINE_COURSE_LINK+"t_point"))
        add(MineItemData("线上特训营", R.drawable.icon_teacher_training,2, isWebPager = true,webUrl = Constants.MINE_COURSE_LINK+"t_camp"))
        add(MineItemData("评论", R.drawable.icon_teacher_comment,2, isWebPager = false))
    }

    /**
     * Teacher management group where only the member entry has a URL, MINE_MEMBERS_LINK plus
     * "t_vip".
     */
    fun getTeacherManagerItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("我的粉丝", R.drawable.icon_mine_teacher_focus,2, isWebPager = false))
        add(MineItemData("私塾会员", R.drawable.icon_mine_teacher_vip,2, isWebPager = true,webUrl = Constants.MINE_MEMBERS_LINK+"t_vip"))
        add(MineItemData("我邀请的", R.drawable.icon_teacher_invite,2, isWebPager = false))
    }

    /**
     * Teacher finance group: all three entries are web entries on MINE_FINANCE_LINK, with suffixes
     * "t_order", "t_money" and "t_earnings".
     */
    fun getTeacherFinanceItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("订单", R.drawable.icon_mine_order,2, isWebPager = true,webUrl = Constants.MINE_FINANCE_LINK+"t_order"))
        add(MineItemData("提现", R.drawable.icon_mine_teacher_withdraw,2, isWebPager = true,webUrl = Constants.MINE_FINANCE_LINK+"t_money"))
        add(MineItemData("我的收益", R.drawable.icon_mine_teacher_finance,2, isWebPager = true,webUrl = Constants.MINE_FINANCE_LINK+"t_earnings"))
    }

    /**
     * Proxy account group. The first two entries have no URL, and the last three add "a_" suffixes
     * to MINE_PROXY_FINANCE_LINK.
     */
    fun getProxyAccountItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("我的客户", R.drawable.icon_proxy_custom,3, isWebPager = false))
        add(MineItemData("下级代理", R.drawable.icon_proxy_down,3, isWebPager = false))
        add(MineItemData("我的收益", R.drawable.icon_proxy_income,3, isWebPager = true,webUrl = Constants.MINE_PROXY_FINANCE_LINK+"a_earnings"))
        add(MineItemData("提现", R.drawable.icon_proxy_wallet,3, isWebPager = true,webUrl = Constants.MINE_PROXY_FINANCE_LINK+"a_money"))
        add(MineItemData("销售业绩", R.drawable.icon_proxy_sell,3, isWebPager = true,webUrl = Constants.MINE_PROXY_FINANCE_LINK+"a_performance"))
    }

    /**
     * Holds the first and third entries of getProxyAccountItems with the same resources and URL,
     * but as new objects.
     */
    fun getSelfProxyAccountItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("我的客户", R.drawable.icon_proxy_custom,3, isWebPager = false))
        add(MineItemData("我的收益", R.drawable.icon_proxy_income,3, isWebPager = true,webUrl = Constants.MINE_PROXY_FINANCE_LINK+"a_earnings"))
    }

    /**
     * Employee group that reuses userType 3. Both entries are web entries whose URLs are the
     * constants unchanged.
     */
    fun getSelfEmployeeAccountItems() = mutableListOf<MineItemData>().apply {
        add(MineItemData("我服务的客户", R.drawable.emp_my_customer,3, isWebPager = true,webUrl = "${Constants.EMP_MY_CUSTOMER}"))
        add(MineItemData("业绩订单", R.drawable.emp_my_earn,3, isWebPager = true,webUrl = "${Constants.EMP_MY_EARN}"))
    }
}
