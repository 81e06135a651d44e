// Stand-in for JCore (JiGuang base SDK; not runnable here): the privacy consent switch; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
