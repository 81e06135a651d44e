/*
 * Throttles clicks with a single static timestamp that both checks read and then overwrite, so
 * calling either one restarts the interval for both.
 */
package com.seldeno.app.utils;

public class ClickUtils {

    //两次点击间隔不能少于1000ms
    private static final int MIN_CLICK_DELAY_TIME2 = 1000;
    /**
     * Starts at 0, so the first call after the process starts always returns true.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 400;

    // 距上次点击不少于间隔时返回 true
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {//400毫秒内按钮无效，这样可以控制快速点击
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Same rule with a 1000 ms gap. A rejected call still updates lastClickTime, so taps every 500
     * ms keep returning false.
     */
    public static boolean isFastClick2() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME2) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
