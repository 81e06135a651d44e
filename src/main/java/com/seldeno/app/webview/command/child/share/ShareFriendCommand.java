/*
 * Handles "wxShareFriend" by converting the page's share map into ShareWeChatParams and posting it
 * as event 5010. No result goes back.
 */
package com.seldeno.app.webview.command.child.share;

import android.content.Context;

import com.google.gson.Gson;
import com.seldeno.app.webview.command.ResultBack;
import com.seldeno.app.webview.command.child.SecondCommand;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.ShareWeChatParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareFriendCommand extends SecondCommand {
    /**
     * Key names of the share payload. SHARE_TYPE is also read by ShareMomentCommand.
     */
    public static String SHARE_TYPE = "type";
    public static String SHARE_TITLE = "title";
    public static String SHARE_DESC = "desc";
    public static String SHARE_URL = "url";
    public static String SHARE_THUMB = "imgUrl";

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
        /**
         * [keys: type,title,desc,url,imgUrl]
         * type 分享类型
         * title 标题
         * desc 描述
         * url 链接
         * imgUrl 分享缩略图
         */
        if (params.containsKey("type")) {
            ((Double) params.get(SHARE_TYPE)).doubleValue();
        }

        // params must be non-null, and a "type" value must be a Double, or the cast above throws.
        // Gson then binds map keys to ShareWeChatParams fields by name.
        String data = new Gson().toJson(params);

        ShareWeChatParams shareWeChatParams = new Gson().fromJson(data, ShareWeChatParams.class);
        EventBus.getDefault().post(new EventData(5010, shareWeChatParams));

    }

    @Override
    public String name() {
        return "wxShareFriend";
    }
}
