/*
 * Answers the page's "getAppInfo" request with device and app details. The OS, brand and model
 * come from SystemUtils and the version from AppCache. They go into one DataBean inside a one-item
 * list, wrapped in a map with code "1000", and are returned through the ResultBack.
 */
package com.seldeno.app.webview.command.child;

import android.content.Context;

import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.DataBean;
import com.seldeno.app.utils.SystemUtils;
import com.seldeno.app.webview.command.ResultBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取设备及应用版本信息
 */
public class AppInfoCommand extends SecondCommand {

    @Override
    public void exec(Context context, Map params, ResultBack resultBack) {
    
        HashMap<String, Object> result = new HashMap<>();
        result.put("code", "1000");
    
        List<DataBean> dataList = new ArrayList<>();
    
        DataBean dataBean = new DataBean();
        // Concatenating with "" turns a null from SystemUtils into the text "null", so these
        // fields are never null.
        dataBean.setSystem(SystemUtils.getPhoneOs() + "");
        dataBean.setBrand(SystemUtils.getDeviceBrand() + "");
        dataBean.setModel(SystemUtils.getPhoneModel() + "");
        dataBean.setVersion(AppCache.getAppCache().getVersion());
    
        dataList.add(dataBean);
        result.put("dataList",dataList);
    
        // Status 1 goes to the callback, while the payload keeps its own string code "1000".
        resultBack.onResult(1, name(), result);
    }

    @Override
    public String name() {
        return "getAppInfo";
    }
}
