package com.seldeno.lib.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads a picture (cover, card, courseware) into this view.
 */
fun ImageView.loadThumb(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}

/**
 * Loads a user's avatar into this view, cropped to a circle.
 */
fun ImageView.loadRoundUserAvatar(context: Context, url: String) {
    Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}
