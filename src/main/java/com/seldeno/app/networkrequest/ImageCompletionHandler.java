/*
 * Receives the ImageModel that ImageApiClient.info produces. Both error hooks default to doing
 * nothing, so implementers only need onComplete.
 */
package com.seldeno.app.networkrequest;

import com.seldeno.app.networkrequest.model.ImageModel;

import org.json.JSONObject;

public interface ImageCompletionHandler {
    void onComplete(ImageModel imageModel);

    default void onApiError(int code, String msg) {

    }

    default void onError(JSONObject response) {

    }
}
