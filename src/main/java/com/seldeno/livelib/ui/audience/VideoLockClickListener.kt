/*
 * A single shared lock-click listener whose handler ignores both the view and the lock state.
 */
package com.seldeno.livelib.ui.audience

import android.view.View
import com.shuyu.gsyvideoplayer.listener.LockClickListener

object VideoLockClickListener : LockClickListener {
    override fun onClick(view: View?, lock: Boolean) {
    }

}
