/*
 * Converts between yyyy-MM-dd date strings and Unix timestamps, using the default time zone.
 */
package com.seldeno.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerUtils {

	/**
	 * 将时间转换为时间戳
	 * 
	 * @param s 日期,格式 yyyy-MM-dd
	 * @return 秒级时间戳
	 */
	public static String dateToStamp(String s) {
		String res;
		String format = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		// Empty input returns the current time in seconds. Unparseable input prints a message and
		// returns "", and null fails inside parse and also returns "".
		if (!"".equals(s)) {
			try {
				Date date = simpleDateFormat.parse(s);
				long ts = date.getTime();
				res = String.valueOf(ts / 1000);
			} catch (Exception e) {
				System.out.println("参数为空！");
				res = "";
			}
		} else {
			res = String.valueOf(System.currentTimeMillis() / 1000);
		}
		return res;
	}

	/**
	 * 将时间戳转换为时间
	 * 
	 * @param s 毫秒时间戳
	 * 
	 * @return 2017-05-25
	 */
	public static String stampToDate(long s) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Expects milliseconds, unlike the seconds that dateToStamp returns.
		return simpleDateFormat.format(s);
	}
}
