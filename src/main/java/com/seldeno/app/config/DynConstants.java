/*
 * Two mutable static values shared across the app: a counter and a logo string.
 */
package com.seldeno.app.config;

public class DynConstants {
    // モニターデータが変更されたかどうかの動態
    public static int count = 0;
    // ユーザーが選択した動態の会社の写真
    public static String currentCompanyLogo = "";
}
