/*
 * Hosts a WebView that loads the "linkUrl" argument and exposes native commands to the page.
 * initView first registers a broadcast receiver for the pay-result action. It then registers each
 * command with the shared CommandsManager, sets this fragment as the WebView callback and loads
 * the URL. onDestroyView unregisters that receiver and tears down the WebView. The WebViewCallback
 * methods have empty bodies.
 */
package com.seldeno.app.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.seldeno.app.databinding.FragmentCommonWebviewBinding
import com.seldeno.app.webview.callback.WebViewCallback
import com.seldeno.app.webview.command.CommandsManager
import com.seldeno.app.webview.command.child.AppInfoCommand
import com.seldeno.app.webview.command.child.PageTitleCommand
import com.seldeno.app.webview.command.child.ShareCommand
import com.seldeno.app.webview.command.child.StatusBarDarkCommand
import com.seldeno.app.webview.command.child.StatusBarHeightCommand
import com.seldeno.app.webview.command.child.TokenCommand
import com.seldeno.app.webview.command.child.ToolbarColorCommand
import com.seldeno.app.webview.command.child.ToolbarHideCommand
import com.seldeno.app.webview.command.child.jump.JumpCommand
import com.seldeno.app.webview.command.child.share.ShareFriendCommand
import com.seldeno.app.webview.command.child.share.ShareMomentCommand
import com.seldeno.app.webview.command.child.share.SharePosterCommand
import com.seldeno.app.webview.command.child.wxpay.WXPayCommand
import com.seldeno.app.webview.command.child.wxpay.WXResultCommand
import com.seldeno.app.webview.receiver.WebViewReceiver
import com.seldeno.lib.base.BaseJetPackFragment
import com.seldeno.lib.event.EventData

class CommonWebViewFragment:BaseJetPackFragment<FragmentCommonWebviewBinding>(),WebViewCallback{
    private var isHideToolbar = false
    private var mWebTitle:String = ""
    private var mWebUrl:String = ""
    /**
     * Created and registered in initView; onDestroyView must unregister this same instance.
     */
    private lateinit var myReceiver: WebViewReceiver

    override fun bindLayout(): ViewBinding = FragmentCommonWebviewBinding.inflate(layoutInflater)

    override fun initView() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.seldeno.app.action.PAY_RESULT")
        myReceiver = WebViewReceiver()
        // Registered on the context, so it stays active until the unregister call in
        // onDestroyView.
        requireContext().registerReceiver(myReceiver,intentFilter)
        // Forces the WebView to fill its parent in both directions, whatever the layout file set.
        val params = mBind.webView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBind.webView.layoutParams = params
        //绑定给JS的命令
        CommandsManager.getInstance().registerCommand(TokenCommand())
        CommandsManager.getInstance().registerCommand(AppInfoCommand())
        CommandsManager.getInstance().registerCommand(PageTitleCommand())
        CommandsManager.getInstance().registerCommand(StatusBarDarkCommand())
        CommandsManager.getInstance().registerCommand(ToolbarColorCommand())
        CommandsManager.getInstance().registerCommand(ToolbarHideCommand())
        CommandsManager.getInstance().registerCommand(StatusBarHeightCommand())
        CommandsManager.getInstance().registerCommand(JumpCommand())
        CommandsManager.getInstance().registerCommand(ShareFriendCommand())
        CommandsManager.getInstance().registerCommand(ShareMomentCommand())
        CommandsManager.getInstance().registerCommand(SharePosterCommand())
        CommandsManager.getInstance().registerCommand(ShareCommand())
        CommandsManager.getInstance().registerCommand(WXPayCommand())
        CommandsManager.getInstance().registerCommand(WXResultCommand())

        // Done before loadUrl, so the callback is in place before the first load starts.
        mBind.webView.registerdWebViewCallBack(this)
        // Falls back to an empty URL when the key is missing; requireArguments throws if the
        // fragment has no arguments at all.
        mWebUrl = requireArguments().getString("linkUrl","")
        mBind.webView.loadUrl(mWebUrl)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(myReceiver)
        // Runs after the receiver is removed and uses the binding's WebView to release its
        // resources.
        clearWebView(mBind.webView)
    }

    //优化内存，防止内存泄漏
    private fun clearWebView(m: WebView?) {
        // Returns without doing anything for a null view or when called off the main thread,
        // because WebView methods must run on the main thread.
        if (m == null) return
        if (Looper.myLooper() != Looper.getMainLooper()) return
        m.stopLoading()
        // Drops every pending message and callback on the view's handler so nothing runs against a
        // destroyed WebView.
        m.handler?.removeCallbacksAndMessages(null)
        m.removeAllViews()
        // The view is detached from its parent before destroy is called, and destroy is the last
        // step.
        val parent = m.parent as ViewGroup
        parent.removeView(m)
        m.webChromeClient = null
        m.tag = null
        m.clearHistory()
        m.destroy()
    }

    private fun onEventBusData(event: EventData<*>) {

    }


    override fun pageStarted(url: String?) {

    }

    override fun pageFinished(url: String?) {

    }

    override fun onError() {
    }

    override fun onShowFileChooser(
        cameraIntent: Intent?,
        filePathCallback: ValueCallback<Array<Uri>>?
    ) {

    }

}
