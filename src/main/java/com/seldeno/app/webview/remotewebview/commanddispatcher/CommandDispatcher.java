package com.seldeno.app.webview.remotewebview.commanddispatcher;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.seldeno.app.networkrequest.WebViewJS;
import com.seldeno.app.webview.BaseWebView;
import com.seldeno.app.webview.command.CommandsManager;
import com.seldeno.app.webview.command.ResultBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a bridge call from the page (a command name and its JSON params) into a command run
 * through {@link CommandsManager}. The web view and its commands live in the app's own process, so
 * the call is made directly.
 */
public class CommandDispatcher {

    private static final CommandDispatcher sInstance = new CommandDispatcher();

    private final Gson gson = new Gson();
    private Context appContext;

    private CommandDispatcher() {
    }

    public static CommandDispatcher getInstance() {
        return sInstance;
    }

    /**
     * The commands run in this process, so there is no service to bind; only the application
     * context is kept.
     */
    public void initAidlConnect(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Runs cmd. A result the command sends back goes to the page's JSBridge function of the
     * command's name, with the result as JSON. The login token (TokenCommand, "getAppToken") is
     * handed only to the app's own pages; another page's call for it is dropped.
     */
    public void exec(Context context, String cmd, String params, final BaseWebView webView) {
        if ("getAppToken".equals(cmd) && !WebViewJS.isAppPage(webView::getUrl)) {
            return;
        }
        CommandsManager.getInstance().execWebviewProcessCommand(context, cmd, toMap(params), resultBack(webView));
    }

    /**
     * A jump: type is the product type the page asks to open, params the page's JSON.
     */
    public void exec(Context context, int type, String cmd, String params, final BaseWebView webView) {
        CommandsManager.getInstance().execJumpCommand(context, type, params, toMap(params), resultBack(webView));
    }

    /**
     * A call naming its own page callbacks: they travel in the params as successFunc and
     * failedFunc, the names H5PayCallbackParam reads. Values the page already put there are kept.
     */
    public void exec(Context context, String cmd, String params, String successCallback, String failedCallback) {
        Map map = toMap(params);
        if (!TextUtils.isEmpty(successCallback) && !map.containsKey("successFunc")) {
            map.put("successFunc", successCallback);
        }
        if (!TextUtils.isEmpty(failedCallback) && !map.containsKey("failedFunc")) {
            map.put("failedFunc", failedCallback);
        }
        // No web view comes with this call, so a result sent back has no page to reach.
        CommandsManager.getInstance().execWebviewProcessCommand(context, cmd, map, resultBack(null));
    }

    /**
     * Gson reads JSON numbers as Double, the type the commands cast them to. Blank params give an
     * empty map.
     */
    private Map toMap(String params) {
        Map map = null;
        if (!TextUtils.isEmpty(params)) {
            map = gson.fromJson(params, Map.class);
        }
        return map == null ? new HashMap() : map;
    }

    private ResultBack resultBack(final BaseWebView webView) {
        return new ResultBack() {
            @Override
            public void onResult(int code, String command, Object data) {
                if (webView != null) {
                    webView.handleCallback(command, gson.toJson(data));
                }
            }
        };
    }
}
