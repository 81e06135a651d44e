/*
 * Converts an int to Chinese numerals for 1 through 99999. It writes the leading digit with its
 * place word, adds 零 when the next place is zero but the remainder is not, and recurses on the
 * remainder. Zero gives an empty string, and numbers of six or more digits match no branch and
 * also return empty.
 */
package com.seldeno.app.utils;

public class IntToSmallChineseNumber {


    //转换成 小写 汉字数字
    public static String ToCH(int intInput) {
        String digits = String.valueOf(intInput);
        int digitCount = digits.length();
        String result = "";
        if (digitCount == 1)
            return result + GetCH(intInput);
        // A leading 1 in two digits gives plain 十, so 12 becomes 十二 and 10 becomes 十, because
        // ToCH(0) is empty. 25 becomes 二十五.
        if (digits.length() == 2) {
            if (digits.substring(0, 1).equals("1"))
                result = "十";
            else
                result = GetCH(intInput / 10) + "十";
            result = result + ToCH(intInput % 10);
        } else if (digits.length() == 3) {
            result = GetCH(intInput / 100) + "百";
            int v = intInput % 100;
            // A nonzero remainder of fewer digits means an inner zero: 105 gives 一百零五, 100 gives 一百.
            if (v != 0 && String.valueOf(v).length() < 2) {// 该数小于10，第二位为0
                result = result + "零";
            }
            result = result + ToCH(intInput % 100);
        } else if (digits.length() == 4) {
            result = GetCH(intInput / 1000) + "千";
            int v = intInput % 1000;
            // 1005: v=5 has one digit, so 一千零五. 1050: v=50 has two digits, so 一千零五十. 1500: v=500
            // has three, so 一千五百.
            if (v != 0 && String.valueOf(v).length() < 3) {// 该数小于100，百位为0
                result = result + "零";
            }
            result = result + ToCH(intInput % 1000);
        } else if (digits.length() == 5) {
            result = GetCH(intInput / 10000) + "萬";
            int v = intInput % 10000;
            // 10100: v=100 has three digits, so 一萬零一百. 10010: v=10 recurses into the two-digit
            // branch, giving 一萬零十.
            if (v != 0 && String.valueOf(v).length() < 4) {// 该数小于1000，千位为0
                result = result + "零";
            }
            result = result + ToCH(intInput % 10000);
        }
        return result;
    }

    //汉字
    private static String GetCH(int input) {
        String result = "";
        switch (input) {
            case 1:
                result = "一";
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
                break;
        }
        return result;
    }



}
