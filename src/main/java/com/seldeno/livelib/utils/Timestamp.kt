/*
 * Formats epoch milliseconds into strings and parses a date string back to milliseconds, using the
 * default time zone and locale.
 */
package com.seldeno.livelib.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat

object Timestamp {

    const val FORMAT_DATE_YYMMDD = "yyyy-MM-dd"

    fun transToString(time:Long):String{
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        return sdf.format(time)
    }

    fun transToString(time:Long,format:String):String{
        val sdf = SimpleDateFormat(format)
        return sdf.format(time)
    }

    // 将String类型的转为date类型的再转时间戳
    fun transToTimeStamp(date: String): Long {
        // Input needs a two-digit year, a space, then colon-separated time, unlike the dash-only
        // default output of transToString.
        val sdf = SimpleDateFormat("yy-MM-dd HH:mm:ss")
        val pos = ParsePosition(0)
        val objDate = sdf.parse(date, pos)
        return objDate.time
    }

}
