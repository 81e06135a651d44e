package com.seldeno.app.utils;

public class IntToSmallChineseNumber {


    //转换成 小写 汉字数字
    public static String ToCH(int intInput) {
        String sd = String.valueOf(intInput);
        int sdl = sd.length();
        String rt = "";
        if (sdl == 1)
            return rt + GetCH(intInput);
        if (sd.length() == 2) {
            // A leading 1 in a two-digit number drops the 一, so 15 reads 十五, not 一十五.
            if (sd.substring(0, 1).equals("1"))
                rt = "十";
            else
                rt = GetCH(intInput / 10) + "十";
            rt = rt + ToCH(intInput % 10);
        } else if (sd.length() == 3) {
            rt = GetCH(intInput / 100) + "百";
            int v = intInput % 100;
            // A remainder of fewer digits means an inner zero: 1005 gives 一千零五.
            if (String.valueOf(v).length() < 2) {// 该数小于10，第二位为0
                rt = rt + "零";
            }
            rt = rt + ToCH(intInput % 100);
        } else if (sd.length() == 4) {
            rt = GetCH(intInput / 1000) + "千";
            int v = intInput % 1000;
            if (String.valueOf(v).length() < 3) {// 该数小于100，百位为0
                rt = rt + "零";
            }
            rt = rt + ToCH(intInput % 1000);
        } else if (sd.length() == 5) {
            rt = GetCH(intInput / 10000) + "萬";
            int v = intInput % 10000;
            if (String.valueOf(v).length() < 4) {// 该数小于1000，千位为0
                rt = rt + "零";
            }
            rt = rt + ToCH(intInput % 10000);
        }
        return rt;
    }

    //汉字
    private static String GetCH(int input) {
        String rt = "";
        switch (input) {
            case 1:
                rt = "一";
                break;
            case 2:
                rt = "二";
                break;
            case 3:
                rt = "三";
                break;
            case 4:
                rt = "四";
                break;
            case 5:
                rt = "五";
                break;
            case 6:
                rt = "六";
                break;
            case 7:
                rt = "七";
                break;
            case 8:
                rt = "八";
                break;
            case 9:
                rt = "九";
                break;
        }
        return rt;
    }



}
