/*
 * Static helpers used across the app for device and network queries, screen and system-bar sizes,
 * time and size text, input checks and thread switching. Most methods keep no state and read
 * either the passed Context or the application context from MyApplication. The only shared state
 * is the isDouble flag and the SharedPreferences keys SIMCARD, ISDOUBLE, SIMCARD_1 and SIMCARD_2,
 * which initIsDoubleTelephone writes for other code to read. Date helpers take millisecond
 * timestamps, while getTimeFormatText, diffTime and the formatSecond family take seconds.
 * runOnMainThread and runOnIOThread wrap a callback in a one-item RxJava stream so that it runs on
 * the chosen scheduler.
 */
package com.seldeno.app.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.umeng.commonsdk.utils.UMUtils;
import com.seldeno.app.MyApplication;
import com.seldeno.livelib.utils.Timestamp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class SystemUtils {

	/**
	 * Set by initIsDoubleTelephone: true only when the reflective per-slot SIM state lookup
	 * succeeded. It keeps that value until the next call.
	 */
	static boolean isDouble;
	/**
	 * Preference keys written by initIsDoubleTelephone. SIMCARD holds the chosen slot as "0" or
	 * "1", and the other three hold booleans.
	 */
	static String SIMCARD = "SIMCARD";
	static String ISDOUBLE = "ISDOUBLE";
	static String SIMCARD_1 = "SIMCARD_1";
	static String SIMCARD_2 = "SIMCARD_2";

	public static final String CHANNEL_ID = "CHANNEL_ID";

	/**
	 * Only null and the zero-length string count as blank, so " " is not blank.
	 */
	public static boolean isNotBlank(String str) {
		return !(null == str || str.isEmpty());
	}

	public static boolean isBlank(String str) {
		return null == str || str.isEmpty();
	}

	/**
	 * True for null or for an object equal to the empty String. Any non-String object, even an
	 * empty collection, is not empty.
	 */
	public static boolean isEmptyObject(Object value) {
		return null == value || "".equals(value);
	}

	/**
	 * 检查WiFi
	 *
	 * @return true if wi-fi ok.
	 */
	public static boolean isWiFiNetwork() {
		// Uses the application context, so it needs no Activity. It returns false when there is no
		// active network or the service is missing.
		Context context = MyApplication.getContext();
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo networkinfo = manager.getActiveNetworkInfo();
			if (networkinfo != null && networkinfo.getType() == ConnectivityManager.TYPE_WIFI)
				return true;
		}
		return false;
	}

	/**
	 * 检查网络
	 *
	 * @return true if network ok.
	 */
	public static boolean isNetworkAvaliable() {
		ConnectivityManager connMgr = (ConnectivityManager) MyApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {
			NetworkInfo network = connMgr.getActiveNetworkInfo();
			// Requires both available and connected, so a network that is still connecting reports
			// false.
			if (network != null && network.isAvailable() && network.isConnected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * [返回手机桌面]
	 *
	 */
	public static void makeAppBackToHome(Context context) {
		Intent i = new Intent(Intent.ACTION_MAIN);
		// NEW_TASK is needed because the passed context may not be an Activity.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addCategory(Intent.CATEGORY_HOME);
		context.startActivity(i);
	}

	/**
	 * [激活到顶部]
	 */
	public static void setTopApp(Context context) {
		// Skips the task search when the app's main process already reports foreground importance.
		if (isRunningForeground(context)) {
			return;
		}
		// 获取ActivityManager
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// 获得当前运行的task
		List<RunningTaskInfo> taskList = activityManager.getRunningTasks(100);
		// Scans at most the 100 tasks requested above. The first task whose top activity belongs
		// to this package is moved to the front, and the loop stops.
		for (RunningTaskInfo rti : taskList) {
			// 找到当前应用的task，并启动task的栈顶activity，达到程序切换到前台
			if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
				activityManager.moveTaskToFront(rti.id, 0);
				break;
			}
		}
	}

	public static boolean isRunningForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
		// Compares against the application's main process name, so only that process being in the
		// foreground counts.
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfoList) {
			if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& appProcess.processName.equals(context.getApplicationInfo().processName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取手机型号
	 */
	public static String getPhoneModel() {
		String model;
		try {
			model = android.os.Build.MODEL;
			// Spaces become underscores, e.g. "Model A 1" gives "Model_A_1".
			model = model.replace(" ", "_");
			return model;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取手机系统版本
	 */
	public static String getPhoneOs() {
		try {
			return android.os.Build.VERSION.RELEASE;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 判断SIM卡是否存在
	 */
	public static boolean ishasSimCard() {
		boolean hasCard = false;
		Context context = MyApplication.getContext();
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		int sim_state = telephonyManager.getSimState();
		// Only ABSENT and UNKNOWN count as no card. Every other state, including locked or
		// not-ready states, counts as a card present.
		switch (sim_state) {
			case TelephonyManager.SIM_STATE_ABSENT:
				hasCard = false;
				break;
			case TelephonyManager.SIM_STATE_UNKNOWN:
				hasCard = false;
				break;
			default:
				hasCard = true;
		}
		return hasCard;
	}

	/**
	 * 获取手机品牌名称
	 */
	public static String getDeviceBrand() {
		try {
			return android.os.Build.BRAND;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取手机厂商名称
	 */
	public static String getDeviceManufacturer() {
		try {
			return android.os.Build.MANUFACTURER;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 是否华为手机
	 */
	public static boolean isHuaWeiPhone() {
		boolean isHuawei = false;

		try {
			// Matches when either the brand or the manufacturer equals the fixed name, ignoring
			// case.
			if ("HUAWEI".equalsIgnoreCase(getDeviceBrand())
					|| "HUAWEI".equalsIgnoreCase(getDeviceManufacturer())) {
				isHuawei = true;
			}
		} catch (Exception e) {
			isHuawei = false;
			e.printStackTrace();
		}

		return isHuawei;
	}

	/**
	 * 电话号码中间四位替换为****
	 *
	 * @param phone 电话号码
	 */
	public static String phoneAdd(String phone) {
		if (isBlank(phone)) {
			return "";
		}
		String phone_add = "****";
		// Keeps the first 3 characters and everything from index 7, so 12345678901 becomes
		// 123****8901. Input shorter than 7 characters throws StringIndexOutOfBoundsException,
		// which is not caught here.
		phone = phone.substring(0, 3) + phone_add + phone.substring(7);
		return phone;
	}

	/**
	 * 判断双卡和切换卡槽,获取卡槽1和卡槽2状态
	 *
	 */

	public static void initIsDoubleTelephone(Context mContext) {

		// Assumes two SIM slots until the reflective call below fails.
		isDouble = true;

		TelephonyManager telephonyManager = ((TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE));

		Object simStateGemini0 = null;

		Object simStateGemini1 = null;

		// 双卡和附属卡

		try

		{

			// Looks up a per-slot SIM state method by reflection. Where the method does not exist,
			// getMethod throws and the device is treated as single-SIM.
			Method m = TelephonyManager.class.getMethod("getSimStateGemini", new Class[] { int.class });

			simStateGemini0 = m.invoke(telephonyManager, new Object[] { new Integer(0) });

			simStateGemini1 = m.invoke(telephonyManager, new Object[] { new Integer(1) });

		} catch (Exception e)

		{

			isDouble = false;

			e.printStackTrace();

		}

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(mContext);

		Editor edit = preferences.edit();

		// A slot counts as active when its state prints as "5". Both active or only slot 1 active
		// makes the default slot "0", and only slot 2 active makes it "1". With neither active,
		// SIMCARD is left unchanged.
		if (isDouble) {

			edit.putBoolean(SystemUtils.ISDOUBLE, true);

			if (simStateGemini0.toString().equals("5") && simStateGemini1.toString().equals("5")) {
				// The default "2" means no slot choice is stored yet, so an existing "0" or "1" is
				// never overwritten.
				if (preferences.getString(SystemUtils.SIMCARD, "2").equals("0")
						|| preferences.getString(SystemUtils.SIMCARD, "2").equals("1")) {
				} else {
					edit.putString(SystemUtils.SIMCARD, "0");
				}

				edit.putBoolean(SystemUtils.SIMCARD_1, true);

				edit.putBoolean(SystemUtils.SIMCARD_2, true);
			} else if (!simStateGemini0.toString().equals("5") && simStateGemini1.toString().equals("5")) {
				if (preferences.getString(SystemUtils.SIMCARD, "2").equals("0")
						|| preferences.getString(SystemUtils.SIMCARD, "2").equals("1")) {
				} else {
					edit.putString(SystemUtils.SIMCARD, "1");
				}
				edit.putBoolean(SystemUtils.SIMCARD_1, false);

				edit.putBoolean(SystemUtils.SIMCARD_2, true);
			} else if (simStateGemini0.toString().equals("5") && !simStateGemini1.toString().equals("5")) {
				if (preferences.getString(SystemUtils.SIMCARD, "2").equals("0")
						|| preferences.getString(SystemUtils.SIMCARD, "2").equals("1")) {
				} else {
					edit.putString(SystemUtils.SIMCARD, "0");
				}

				edit.putBoolean(SystemUtils.SIMCARD_1, true);

				edit.putBoolean(SystemUtils.SIMCARD_2, false);
			} else {
				edit.putBoolean(SystemUtils.SIMCARD_1, false);

				edit.putBoolean(SystemUtils.SIMCARD_2, false);
			}
		} else {
			// The single-SIM path forces slot "0" over any earlier choice and leaves SIMCARD_1 and
			// SIMCARD_2 as they were.
			edit.putString(SystemUtils.SIMCARD, "0");

			edit.putBoolean(SystemUtils.ISDOUBLE, false);

		}
		// commit writes synchronously on the calling thread.
		edit.commit();
	}

	/**
	 * 获取渠道
	 */

	public static String getChannel(Context _context) {

		// Delegates to the analytics SDK's channel lookup for this context.
		return UMUtils.getChannel(_context);

	}

	public static void runOnMainThread(final MainThreadHandler mainThreadHandler) {
		// Emitting one dummy item and observing it on the main scheduler runs the callback
		// asynchronously there, even when the caller is already on the main thread. The
		// subscription is dropped, so the call cannot be cancelled.
		Observable.just(1)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						mainThreadHandler.onMainThread();
					}
				});
	}

	public static void runOnIOThread(final IoThreadHandler ioThreadHandler) {
		// Same pattern on the I/O scheduler. No error consumer is given, so an exception from the
		// callback goes to RxJava's global error handler.
		Observable.just(1)
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						ioThreadHandler.onIoThread();
					}
				});
	}

	public static void ignoreBatteryOptimization(Context context) {
		PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
		// isIgnoringBatteryOptimizations exists from API 23 on. The class-level NewApi suppression
		// hides that lint check.
		boolean hasIgnored = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
		if (!hasIgnored) {
			// Opens the system prompt only when the app is not yet exempt, starting it directly
			// from the passed context.
			Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
			intent.setData(Uri.parse("package:" + context.getPackageName()));
			context.startActivity(intent);
		}
	}

	public static int getScreenWidth2(Activity context) {
		int width_enc = 0;
		int height_enc = 0;
		WindowManager wm = context.getWindow().getWindowManager();
		Point point = new Point();
		// getRealSize includes system decorations such as the navigation bar, unlike the
		// DisplayMetrics-based getScreenWidth.
		wm.getDefaultDisplay().getRealSize(point);
		width_enc = point.x;
		height_enc = point.y;
		Log.i("===getScreen===","=====444===width_enc==="+width_enc+"===height_enc=="+height_enc);
		return width_enc;
	}

	/**
	 * Same real-size measurement as getScreenWidth2, but returns the height.
	 */
	public static int getScreenHeight2(Activity context) {
		int width_enc = 0;
		int height_enc = 0;
		WindowManager wm = context.getWindow().getWindowManager();
		Point point = new Point();
		wm.getDefaultDisplay().getRealSize(point);
		width_enc = point.x;
		height_enc = point.y;

		Log.i("===getScreen===","=====444===width_enc==="+width_enc+"===height_enc=="+height_enc);
		return height_enc;
	}

	public static float getScreenScale(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		// Height over width of the usable display area, e.g. 2340/1080 gives about 2.17. The 1.0f
		// factor forces float division.
		return 1.0f * display.getHeight() / display.getWidth();
	}

	/**
	 * This size comes from resources and can differ from the real size that getScreenSize reports.
	 */
	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	public static Point getScreenSize(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		Point outSize = new Point();
		// Real size includes system bars. Below KITKAT the usable size is returned instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			display.getRealSize(outSize);
		} else {
			display.getSize(outSize);
		}
		return outSize;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static boolean checkDeviceHasNavigationBar(Context activity) {
		boolean hasNavigationBar = false;
		Resources rs = activity.getResources();
		// Starts from the framework resource flag. An identifier of 0 means the flag was not
		// found, and the default false stays.
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		try {
			// Reads the hidden system property by reflection. "1" forces no navigation bar and "0"
			// forces one. Any other value or any failure keeps the resource result.
			Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {

		}
		return hasNavigationBar;
	}

	public static int getActionBarHeight(Activity activity) {
		TypedValue tv = new TypedValue();
		// Returns 0 when the theme does not resolve an action bar size.
		if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			return TypedValue.complexToDimensionPixelSize(tv.data,
					activity.getResources().getDisplayMetrics());
		}
		return 0;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static int getNavigationBarHeight(Activity activity) {
		// Before JELLY_BEAN_MR1, a bar height is reported only when the device has neither a menu
		// key nor a back hardware key.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
			boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
			if (!hasMenuKey && !hasBackKey) {
				Resources resources = activity.getResources();
				return resources.getDimensionPixelSize(
						resources.getIdentifier("navigation_bar_height", "dimen", "android"));
			}
			return 0;
		} else {
			Display allDisplay = activity.getWindowManager().getDefaultDisplay();
			Point realDisplaySize = new Point();
			Point displaySize = new Point();
			allDisplay.getSize(displaySize);
			allDisplay.getRealSize(realDisplaySize);
			Resources resources = activity.getResources();
			int navigationBarHeight = resources.getDimensionPixelSize(
					resources.getIdentifier("navigation_bar_height", "dimen", "android"));
			// Reports the bar only when the gap between real and usable height exceeds the bar
			// height minus 10 px. With a 126 px bar, a 126 px gap returns 126 and a 0 px gap
			// returns 0.
			if (realDisplaySize.y - displaySize.y > (navigationBarHeight - 10)) {
				return navigationBarHeight;
			} else {
				return 0;
			}
		}
	}

	/**
	 * 返回多少分钟前发的文章时间
	 *
	 * @param time 毫秒时间戳
	 */
	public static String getDisplayTime(long time) {
		// Negative timestamps give an empty string. Future timestamps give negative minutes and
		// fall through to the calendar checks.
		if (time < 0) {
			return "";
		}
		// Whole minutes elapsed, truncated, so 59 seconds gives 0.
		int delta = (int) ((System.currentTimeMillis() - time) / 1000 / 60);
		if (delta == 0) {
			return "刚刚 ";
		}
		// Covers 1 to 9 minutes, e.g. 5 gives "刚刚 5分钟前".
		if (delta > 0 && delta < 10) {
			return "刚刚 " + delta + "分钟前";
		}
		Calendar currentCal = Calendar.getInstance();
		Calendar attachTime = Calendar.getInstance();
		attachTime.setTimeInMillis(time);
		// The day-of-month difference is used only within the same year and month. Otherwise -1
		// forces the full date format, so yesterday across a month boundary shows as MM/dd HH:mm.
		int dateDelta = currentCal.get(Calendar.DAY_OF_MONTH) - attachTime.get(Calendar.DAY_OF_MONTH);
		if (currentCal.get(Calendar.YEAR) != attachTime.get(Calendar.YEAR)
				|| currentCal.get(Calendar.MONTH) != attachTime.get(Calendar.MONTH)) {
			dateDelta = -1;
		}
		if (dateDelta == 0) {
			// The prefix follows AM_PM, but the time uses 24-hour HH, e.g. 15:30 shows as "下午
			// 15:30".
			if (attachTime.get(Calendar.AM_PM) == Calendar.AM) {
				return "上午 " + getTime(time, "HH:mm");
			} else {
				return "下午 " + getTime(time, "HH:mm");
			}
		}
		if (dateDelta == 1) {
			return "昨天 " + getTime(time, "HH:mm");
		}
		return getTime(time, "MM/dd HH:mm");
	}

	/**
	 * 获取时间
	 *
	 * @param timeStamp 毫秒时间戳
	 * @param timeFormat 时间格式
	 */
	private static String getTime(Long timeStamp, String timeFormat) {
		// Creates a new formatter on each call, using the default time zone and locale. format
		// accepts the boxed Long as a Number.
		SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
		return sdf.format(timeStamp);
	}


	public static String getTime08_11(String data) {
		String dateString = "";
		if(SystemUtils.isNotBlank(data)){
			// Long.valueOf throws NumberFormatException for non-numeric text. Only null and empty
			// input return "".
			dateString = getTime(Long.valueOf(data), "MM-dd");
		}
		return dateString;
	}

	/**
	 * 格式化时间
	 *
	 * @param time 毫秒时间戳
	 */
	public static String getTime2020_08_11(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
	}

	public static String getTime2020_08_1(long time) {
		return new SimpleDateFormat("yyyy.MM.dd").format(time);
	}

	public static String getTime2020_08_11_14_00(long time) {
		return new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(time);
	}

	public static String getTimeS(long time) {
		return new SimpleDateFormat("yyyy年MM月dd日").format(time);
	}

	public static String getTimeYMD(long time) {
		return new SimpleDateFormat("MM月dd日 HH:mm").format(time);
	}

	public static String getTimeMMDD(long time) {
		return new SimpleDateFormat("MM月dd日").format(time);
	}

	public static String getTimeFormatText(long time) {
		// The input is in seconds and is scaled to milliseconds.
		Long timeMillis = Long.valueOf(time) * 1000;
		Long current = System.currentTimeMillis();
		final long oneDay = 24 * 60 * 60 * 1000L; //1天
		final long oneYear = 12 * 31 * oneDay; //12个月按31天计

		SimpleDateFormat format = new SimpleDateFormat("yyyy");

		String currentYear = format.format(current);
		String timeYear = format.format(timeMillis);

		Long elapsed = current - timeMillis;
		// In the same year, one day or more gives MM-dd, 1 to 23 hours gives e.g. "3小时前" for
		// 3h20m, and 1 to 59 minutes gives "n分钟前". Under a minute, or a future time, falls through
		// to "刚刚".
		if (timeYear.equals(currentYear)) {
			//同年
			if (elapsed >= oneYear) {
				SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
				return format2.format(timeMillis);
			} else if (elapsed >= oneDay && elapsed < oneYear) {
				SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");
				return format2.format(timeMillis);
			} else if (elapsed >= 60 * 60 * 1000 && elapsed < 60 * 60 * 24 * 1000) {
				return elapsed / (60 * 60 * 1000) + "小时前";
			} else if (elapsed >= 60 * 1000 && elapsed < 60 * 60 * 1000) {
				return elapsed / (60 * 1000) + "分钟前";
			}
		} else {
			//年份不同
			if (elapsed >= oneDay) {
				SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
				return format2.format(timeMillis);
			} else if (elapsed >= 60 * 60 * 1000 && elapsed < 60 * 60 * 24 * 1000) {
				return elapsed / (60 * 60 * 1000) + "小时前";
			} else if (elapsed >= 60 * 1000 && elapsed < 60 * 60 * 1000) {
				return elapsed / (60 * 1000) + "分钟前";
			}
		}

		return "刚刚";
	}

	/**
	 * 时间转化
	 * @param dateS 秒数
	 */
	public static String diffTime(long dateS) {
		// Drops whole days, so 90061 s (1 day 1 h 1 min 1 s) gives 1:01:01. Hours are not padded,
		// but minutes and seconds are.
		long secondsOfDay = dateS % (24 * 60 * 60);
		long hour = secondsOfDay / (60 * 60);
		long min = secondsOfDay % (60 * 60) / 60;
		long second = secondsOfDay % (60 * 60) % 60 / 1;
		String formatted = "";
		if (hour != 0) {
			if(min < 10){
				if(second<10){
					formatted = hour + ":0" + min + ":0" + second;
				}else{
					formatted = hour + ":0" + min + ":" + second;
				}
			}else{
				if(second<10){
					formatted = hour + ":" + min + ":0" + second;
				}else{
					formatted = hour + ":" + min + ":" + second;
				}
			}
		} else if (min != 0) {
			if(min<10){
				if(second<10){
					formatted = "0" + min + ":0" + second;
				}else{
					formatted = "0" + min + ":" + second;
				}
			}else{
				if(second<10){
					formatted = min + ":0" + second;
				}else{
					formatted = min + ":" + second;
				}
			}
		}else{
			if(second<10){
				formatted = "00:0" + second;
			}else{
				formatted = "00:" + second;
			}
		}
		return formatted;
	}

	public static String formatSecond(long second) {
		String result = "0秒";
		try{
			// Splits the value into hours, leftover minutes and leftover seconds, e.g. 3725 gives
			// 1, 2 and 5, printed as "1时2分5秒". The "," flag adds grouping separators to large
			// numbers.
			Integer hour = (int)(second /3600);
			Integer min = (int)(second/60 - hour*60);
			Integer sec = (int)(second - min*60 - hour*60*60);

			if (hour>0){
				result = String.format("%1$,d时%2$,d分%3$,d秒", hour,min,sec);
			}else if(min>0){
				result = String.format("%1$,d分%2$,d秒", min,sec);
			}else{
				result = String.format("%1$,d秒", sec);
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		return result;
	}

	public static String formatSecond2(long second) {
		String result = "0s";
		try{
			Integer hour = (int)(second /3600);
			Integer min = (int)(second/60 - hour*60);
			Integer sec = (int)(second - min*60 - hour*60*60);

			String timeRegex;
			// The pattern is picked from the size of the value, and Timestamp.transToString gets
			// the raw seconds. Any exception leaves "0s".
			if (hour>0){
				timeRegex = "hh:mm:ss";
			}else if(min>0){
				timeRegex = "mm:ss";
			}else{
				timeRegex = "ss";
			}
			result = Timestamp.INSTANCE.transToString(second,timeRegex);
		}catch (Exception e){
			e.printStackTrace();
		}

		return result;
	}

	public static String formatSecond3(long second) {
		String result = "";
		try{
			Integer hour = (int)(second /3600);

			long sec = second;
			// Positive seconds are scaled to milliseconds before conversion, and under one hour
			// the pattern drops the hour field. On an exception the result stays "".
			if(sec > 0){
				sec = sec * 1000;
			}
			String timeRegex;
			if (hour>0){
				timeRegex = "hh:mm:ss";
			}else{
				timeRegex = "mm:ss";
			}
			result = Timestamp.INSTANCE.transToString(sec,timeRegex);
		}catch (Exception e){
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 获取打印的文件大小
	 *
	 * @param size 字节数
	 */
	public static String getPrintSize(long size) {
		// 如果字节数少于1024，则直接以B为单位，否则先除于1024，后3位因太少无意义
		if (size < 1024) {
			return String.valueOf(size) + "B";
		} else {
			size = size / 1024;
		}
		// 如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
		// 因为还没有到达要使用另一个单位的时候
		// 接下去以此类推
		long sizeKb = size;
		if (size < 1024) {
			return String.valueOf(size) + "KB";
		} else {
			size = size / 1024;
		}
		if (size < 1024) {
			// 以MB为单位时，把此数乘以100之后再取余得到小数部分
			size = sizeKb * 100 / 1024;
			return String.valueOf((size / 100)) + "."
					+ (size % 100 < 10 ? "0" : "") + String.valueOf((size % 100)) + "MB";
		} else {
			// 否则如果要以GB为单位的，先除于1024再作同样的处理
			size = size * 100 / 1024;
			return String.valueOf((size / 100)) + "."
					+ (size % 100 < 10 ? "0" : "") + String.valueOf((size % 100)) + "GB";
		}
	}

	/**
	 * 判断电话格式
	 *
	 * @param str 电话
	 * @return true 是电话 false 不是
	 */
	public static boolean judgePhoneNums(String str) {
		// Checks only for exactly 11 digits, with no prefix rule. isMatchLength runs first and
		// calls isEmpty, so a null argument throws before the null-safe isMobileNO is reached.
		return isMatchLength(str, 11) && isMobileNO(str);
	}

	/**
	 * 验证手机格式
	 */
	public static boolean isMobileNO(String mobiles) {

		if (TextUtils.isEmpty(mobiles))
			return false;

		// matches needs the whole string to be 11 ASCII digits, because \d means [0-9] by default.
		return mobiles.matches("\\d{11}");
	}

	/**
	 * 验证长度
	 */
	public static boolean isMatchLength(String str, int length) {
		if (str.isEmpty()) {
			return false;
		} else {
			return str.length() == length ? true : false;
		}
	}

	public static void popupOrConcealSoftKeyboard(Activity context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so two
		// calls restore the original state.
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 弹出或隐藏键盘
	 * 
	 * @param context
	 *            Activity
	 */
	public static void showPopupOrConcealSoftKeyboard(Activity context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Performs the same toggle as popupOrConcealSoftKeyboard.
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 调用系统拨号界面
	 *
	 * @param phoneNumber
	 *            拨打的电话号码
	 */
	public static void callPhone(Activity activity, String phoneNumber) {
		// 用intent启动拨号界面
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
		// needed.
		intent.setData(Uri.parse("tel:" + phoneNumber));
		activity.startActivity(intent);
	}

	/**
	 * 用户登录注册 用户名验证
	 */

	public static Boolean isUserNameOk(String userName) {
		// Length is counted in UTF-16 units and must be 2 to 12 before the character checks run.
		if (SystemUtils.isBlank(userName)) {

			return false;

		} else if (userName.length() <2 || userName.length() >12) {

			return false;
		}
		return SystemUtils.isUserName(userName);

	}

	public static Boolean isUserName(String userName) {

		// Rejects whitespace and any of > < ' " / \ anywhere in the name. Each char's lowercase
		// hex code is then tested against D800–DFFF and E000–FFFF. Codes with fewer than four hex
		// digits never match, so they pass.
		if (!Pattern.compile(".*[\\s><'\"/\\\\].*").matcher(userName).matches()) {

			for (int i = 0; i < userName.length(); i++) {
				if ((i + 1) <= userName.length()) {

					// 代理区或私用区字符(如表情)不允许
					if (!(("\\u" + Integer
							.toHexString(userName.charAt(i))).matches("\\\\[u][d][8-9a-f][0-9a-f][0-9a-f]") || ("\\u" + Integer
							.toHexString(userName.charAt(i))).matches("\\\\[u][ef][0-9a-f][0-9a-f][0-9a-f]"))) {
						// Succeeds only after the last character passes. Any rejected character
						// returns false at once.
						if (i == userName.length() - 1) {
							return true;
						}
					} else {
						return false;
					}
				}
			}
			// Reached only for an empty string.
			return false;

		}

		return false;

	}


	/**
	 * 判断Service服务是否开启
	 */
	public static boolean isServiceWork(Context mContext, String serviceName) {
		boolean isWork = false;
		ActivityManager myAM = (ActivityManager)mContext .getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first 40 running services are checked, by exact full class name.
		List<RunningServiceInfo> myList = myAM.getRunningServices(40);
		if (myList.size() <= 0) {
			return false;
		}
		for (int i = 0; i < myList.size(); i++) {
			String mName = myList.get(i).service.getClassName().toString();
			if (mName.equals(serviceName)) {
				isWork = true;
				break;
			}
		}
		return isWork;
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusHeight(Context context) {
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// With a missing identifier (0), getDimensionPixelSize throws Resources.NotFoundException.
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	/**
	 * @param context
	 * @param serviceName
	 *            是包名+服务的类名（例如：com.example.app.TestService）
	 * @return true代表正在运行，false代表服务没有正在运行
	 */
	public static boolean isServiceRunning(Context context, String serviceName) {
		// Null or empty names return false before any lookup. Otherwise up to 30 running services
		// are compared by full class name.
		if (("").equals(serviceName) || serviceName == null)
			return false;
		ActivityManager myManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ArrayList<RunningServiceInfo> runningService = (ArrayList<RunningServiceInfo>) myManager
				.getRunningServices(30);
		for (int i = 0; i < runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().toString()
					.equals(serviceName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取一个指定透明度的颜色
	 *
	 * @param fraction
	 *            透明度,取值范围为0~1
	 * @param color
	 *            ColorInt
	 * @return ColorInt
	 */
	public static int getColorWithAlpha(float fraction, int color) {
		// Alpha is clamped to 0–255 and replaces the color's top byte, e.g. 0.5 gives 127, so
		// 0xFF336699 becomes 0x7F336699.
		int alpha = (int) (fraction * 255);

		if (alpha < 0) {
			alpha = 0;
		} else if (alpha > 255) {
			alpha = 255;
		}
		return alpha << 24 | (color & 0x00ffffff);
	}

	public static String getMillionSize(double size) {

		// Below 10000 the fractional part is dropped, e.g. 9999.9 gives "9999".
		if (size < 10000) {
			return String.valueOf((long) size);
		}

		double multi = (size / 10000);
		// last is the remainder below 10000 in thousands. Only an exact multiple such as 30000
		// gives "3万". Other values get one decimal, e.g. 12345 gives "1.2万" and 10400 gives
		// "1.0万".
		float last = (float) (size % 10000 / 1000);

		if (last < 1) {
			if (last == 0) {
				return String.valueOf((int) multi) + "万";
			} else {
				return new DecimalFormat("#####0.0").format(multi) + "万";
			}
		} else {
			return new DecimalFormat("#####0.0").format(multi) + "万";
		}
	}

	public static String getPriceString(double price) {
		int priceInt = (int) price;
		// Compares at three decimals: 12.0004 gives 12000 on both sides and returns "12", while
		// 12.5 gives "12.50".
		if (priceInt * 1000 == (int) (price * 1000)) {
			return String.valueOf(priceInt);
		}
		return new DecimalFormat("######0.00").format(price);
	}

	/**
	 * Callback that runRunOnMainThread invokes on the main scheduler.
	 */
	public interface MainThreadHandler {

		void onMainThread();

	}

	/**
	 * Callback that runOnIOThread invokes on the I/O scheduler.
	 */
	public interface IoThreadHandler {

		void onIoThread();

	}


}
