/*
 * Answers "getAppToken" from AppCache login state. The map sent back holds code "1000" plus the
 * token when the user is logged in, and only code "1004" otherwise.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.google.gson.Gson;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.AppToken;
import com.seldeno.app.webview.command.ResultBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取Token
 */

public class TokenCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {

        // Only this map reaches the callback, and it is always sent with status 1 whatever the
        // login state.
        HashMap<String, Object> result = new HashMap<>();
        AppToken token = new AppToken();

        if (AppCache.getAppCache().isLogin())//已经登录
        {

            token.setCode(1000);
            result.put("code", "1000");
            result.put("token",AppCache.getAppCache().getToken());
            token.setToken(AppCache.getAppCache().getToken());
        } else//未登录
        {
            // No "token" key is put here, so the page must check code before reading it.
            result.put("code", "1004");
            token.setCode(1004);
        }

        new Gson().toJson(token);

        resultBack.onResult(1, name(), result);
    }

    @Override
    public String name() {
        return  "getAppToken";
    }
}
