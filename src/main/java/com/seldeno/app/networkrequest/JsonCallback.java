/*
 * Base OkHttpUtils callback that parses each response body into a JSONObject for onResponse;
 * subclasses override only the hooks they need.
 */
package com.seldeno.app.networkrequest;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class JsonCallback extends Callback<JSONObject> {

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        JSONObject data = null;
        // A body that is not valid JSON is reported through onNetWorkError, and this method then
        // returns null instead of throwing.
        try {
            String body = response.body().string();
            data = new JSONObject(body);

        } catch (Exception ex) {
            this.onNetWorkError(ex);
            ex.printStackTrace();
        }

        return data;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    public void onNetWorkError(Exception e) {

    }

}
