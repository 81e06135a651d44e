/*
 * Bottom-sheet dialog fragment that takes an image from its "imageUrl" argument and shares it to
 * WeChat chat or moments, or saves it to local storage. onCreate reads the URL and sets the style.
 * onCreateView wires each row to an AppUtils call followed by dismiss. onStart docks the window
 * full-width at the bottom. Saving locally first goes through a storage-permission check, which
 * may show a toast or request permissions instead of saving.
 */
package com.seldeno.app.ui.dialog

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.seldeno.app.R
import com.seldeno.app.databinding.DialogShareBottomBinding
import com.seldeno.app.utils.AppUtils

class ShareBottomLiveDialog : DialogFragment() {
    /**
     * Defaults to an empty string and is replaced only by a non-null "imageUrl" argument.
     */
    private var imageUrl = ""
    private lateinit var mbind: DialogShareBottomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)//一定在前
        this.isCancelable = true
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogStyle) //定义dialog的样式
        arguments?.let {
            it.getString("imageUrl")?.let { url -> imageUrl = url }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbind = DialogShareBottomBinding.inflate(layoutInflater, container, false)
        mbind.rlWechat.setOnClickListener {
            // Differs from the moments row only in the last argument (0 here, 1 there); the dialog
            // closes right after the call returns.
            AppUtils.shareImageToWeChat(context, imageUrl, false, 0)
            dismiss()
        }
        mbind.rlMoments.setOnClickListener {
            AppUtils.shareImageToWeChat(context, imageUrl, false, 1)
            dismiss()
        }
        mbind.rlLocal.setOnClickListener {
            // When permissions are missing, the dialog stays open and nothing is saved; the user
            // must tap again after granting access.
            if (!checkFilePermissions()) return@setOnClickListener
            AppUtils.saveImageToLocal(context, imageUrl, false)
            dismiss()
        }
        mbind.cancleShareRl.setOnClickListener {
            dismiss()
        }

        return mbind.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart; the bottom gravity, full width and wrap-content height pin the
        // dialog as a sheet along the screen's bottom edge.
        val dialog = dialog!!
        val window = dialog.window
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        lp.dimAmount = 0.3f  //设置阴影
        lp.windowAnimations = R.style.BottomDialogAnim   //设置dialog的弹出掉出样式
        window.attributes = lp
        dialog.window!!.setLayout(lp.width, lp.height)
    }

    //检查权限
    private fun checkFilePermissions(): Boolean {
        // Returns true only when both write and read storage permissions are granted. Otherwise it
        // returns false, after either a toast (when a rationale should be shown for either
        // permission) or a permission request.
        var flag = true
        val writePermission =
            ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE)
        // Missing either permission fails the check.
        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            flag = false
            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(
                    requireContext(),
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                Toast.makeText(
                    requireContext(),
                    "缺少文件权限,请在设置-应用-权限授权读写权限",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The outcome arrives in onRequestPermissionsResult, which does not retry the
                // save.
                requestPermissions(
                    arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                    1
                )
            }
        } else {
            flag = true
        }
        return flag
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size > 0) {
            val result = grantResults[0]
        }
    }
}
