package com.seldeno.livelib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Runs the chat input bar: the emoji button opens the emoji panel in place of the soft keyboard,
 * the more button opens the more panel, tapping the input brings the keyboard back, and touching
 * the chat list closes whatever is open.
 */
@SuppressLint("ClickableViewAccessibility")
class EmojiKeyboard(
    private val activity: Activity,
    private val editText: EditText,
    private val emojiPanel: View,
    emojiButton: View,
    private val morePanel: View,
    moreButton: View,
    contentRoot: View,
    contentList: View
) {
    private val inputManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        emojiButton.setOnClickListener {
            if (emojiPanel.visibility == View.VISIBLE) {
                emojiPanel.visibility = View.GONE
                showSoftInput()
            } else {
                hideSoftInput()
                morePanel.visibility = View.GONE
                emojiPanel.visibility = View.VISIBLE
            }
        }
        moreButton.setOnClickListener {
            if (morePanel.visibility == View.VISIBLE) {
                morePanel.visibility = View.GONE
            } else {
                hideSoftInput()
                emojiPanel.visibility = View.GONE
                morePanel.visibility = View.VISIBLE
            }
        }
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                emojiPanel.visibility = View.GONE
                morePanel.visibility = View.GONE
            }
            false
        }
        val closeOnTouch = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) hideChatBottom()
            false
        }
        contentRoot.setOnTouchListener(closeOnTouch)
        contentList.setOnTouchListener(closeOnTouch)
    }

    /** Closes the keyboard and both panels. */
    fun hideChatBottom() {
        hideSoftInput()
        emojiPanel.visibility = View.GONE
        morePanel.visibility = View.GONE
    }

    /** Closes the more panel and the keyboard before a dialog opens from it. */
    fun hideMoreAndShowDialog() {
        hideSoftInput()
        morePanel.visibility = View.GONE
    }

    private fun showSoftInput() {
        editText.requestFocus()
        inputManager.showSoftInput(editText, 0)
    }

    private fun hideSoftInput() {
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
        activity.currentFocus?.clearFocus()
    }
}
