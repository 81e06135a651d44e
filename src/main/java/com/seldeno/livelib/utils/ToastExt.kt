/*
 * Shows a short toast centered on screen that displays the message in a custom inflated layout.
 */
package com.seldeno.livelib.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.seldeno.livelib.R

fun Context.toast(msg:String){
    val toast = Toast(this)
    val view = LayoutInflater.from(this).inflate(R.layout.view_toast_custom,null)
    val toastMessage = view.findViewById<TextView>(R.id.tv_toast)!!
    toastMessage.text = msg
    toast.setGravity(Gravity.CENTER,0,0)
    toast.view = view
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}

/**
 * The extension compiles to a static toast(Context, String), so this same-signature function needs
 * another JVM name.
 */
@JvmName("toastIn")
fun toast(context: Context, msg: String) = context.toast(msg)
