/*
 * Shows mentor entries in several layouts chosen per entry. getViewType reads showType, and the
 * library sends each entry to the registered provider for that type. registerItemProvider must run
 * before any binding, which is why init calls finishInitialize. The adapter also offers a
 * yesterday test for yyyy-MM-dd strings.
 */
package com.seldeno.app.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.seldeno.app.networkrequest.model.HomeMentorBean
import com.seldeno.app.ui.adapter.mentor.MentorBigProvider
import com.seldeno.app.ui.adapter.mentor.MentorNormalProvider
import com.seldeno.app.ui.adapter.mentor.MentorPictureProvider
import com.seldeno.app.ui.adapter.mentor.MentorRightSmallProvider
import com.seldeno.app.ui.adapter.mentor.MentorSmallProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MentorViewAdapter(data: List<HomeMentorBean.MentorBean>) : MultipleItemRvAdapter<HomeMentorBean.MentorBean, BaseViewHolder>(data) {


    companion object{

        /**
         * Type values run from 0 to 4. getViewType returns 0, Type_Text, for a null entry or a
         * null showType.
         */
        const val Type_Text = 0
        const val Type_Single_Big = 1
        const val Type_Single_Small = 2
        const val Type_More_Picture = 3
        const val Type_Right_Small_Picture = 4
    }


    init {
        finishInitialize()
    }

    override fun getViewType(t: HomeMentorBean.MentorBean?): Int {
        return t?.showType?:0
    }

    override fun registerItemProvider() {
        //说明，所有的类型必须一一注册
        mProviderDelegate.registerProvider(MentorNormalProvider())
        mProviderDelegate.registerProvider(MentorBigProvider())
        mProviderDelegate.registerProvider(MentorSmallProvider())
        mProviderDelegate.registerProvider(MentorPictureProvider())
        mProviderDelegate.registerProvider(MentorRightSmallProvider())

    }

    /**
     * Uses the device locale, unlike dateFormat, which fixes Locale.CHINA.
     */
    private fun getDefaultFormat(format: String): SimpleDateFormat {
        return SimpleDateFormat(format, Locale.getDefault())
    }


    /**
     * 判断是否是昨天
     * @param day：   yyyy-MM-dd
     */
    @Throws(ParseException::class)
    fun IsYesterday(day: String): Boolean {
        // True only when the parsed date is the calendar day before today, also across a year
        // boundary. For example, today day 100 and a parsed day 99 gives true.
        val date = Calendar.getInstance()
        val curr = Date(System.currentTimeMillis())
        date.time = curr
        date.add(Calendar.DAY_OF_YEAR, -1)

        val yesterday = Calendar.getInstance()
        // dateFormat builds a new formatter on each access, so no instance is shared between
        // calls. The parsed day sits at midnight and only year and day of year are compared, so
        // times are ignored. Text that does not begin with a yyyy-MM-dd date throws
        // ParseException.
        yesterday.time = dateFormat.parse(day)
        return yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 默认的日期格式
     *
     * @return SimpleDateFormat
     */
    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
}
