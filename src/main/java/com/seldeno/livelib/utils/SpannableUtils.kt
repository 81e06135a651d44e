/*
 * Builds a SpannableString with one style on the first occurrence of a substring: strikethrough,
 * an absolute size or a foreground color. Each method finds the start with indexOf and spans
 * exactly the substring's length.
 */
package com.seldeno.livelib.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

object SpannableUtils{
    // 中划线
    fun strikethroughText( spannerStr :String,strikeContent:String):SpannableString{
        val spannableString = SpannableString(spannerStr)
        // The substring must occur; otherwise index is -1 and setSpan rejects the range. With "¥99
        // ¥199" and "¥99", only characters 0 to 3 are styled.
        val index = spannerStr.indexOf(strikeContent)
        // Text inserted at the span's start takes the style; text inserted at its end does not.
        spannableString.setSpan(StrikethroughSpan(), index, index + strikeContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    fun absoluteSizeText(spannerStr :String,autoSizeContent:String,textSize:Int):SpannableString{
        val spannableString = SpannableString(spannerStr)
        val index = spannerStr.indexOf(autoSizeContent)
        // true makes textSize density-independent, so 12 means 12dp.
        spannableString.setSpan(AbsoluteSizeSpan(textSize, true), index, index + autoSizeContent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    fun colorText(spannerStr :String,colorContent:String,color:Int):SpannableString{
        val spannableString = SpannableString(spannerStr)
        val index = spannerStr.indexOf(colorContent)
        spannableString.setSpan(ForegroundColorSpan(color),index,index+ colorContent.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
