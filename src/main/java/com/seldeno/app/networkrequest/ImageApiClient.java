/*
 * Fetches image size data from an image-info query on a URL, and scales a target box so it follows
 * an image's aspect ratio. info appends the query, parses the JSON reply into an ImageModel and
 * hands it to the caller's handler. Both cal overloads turn a source width and height into a
 * target size, with the string form delegating to the integer one. One shared instance is created
 * eagerly and returned by getInstance.
 */
package com.seldeno.app.networkrequest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.seldeno.app.networkrequest.model.CalImageModel;
import com.seldeno.app.networkrequest.model.ImageModel;
import com.seldeno.app.utils.SystemUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class ImageApiClient {
    private static ImageApiClient imageApiClientInstance = new ImageApiClient();

    public static ImageApiClient getInstance() {
        return imageApiClientInstance;
    }

    /**
     * A blank url returns without calling the handler at all. A request error passes an empty
     * ImageModel, and a JSON mapping failure only prints the stack trace, so the handler can go
     * uncalled.
     */
    public void info(String url, final ImageCompletionHandler completionHandler) {
        if (SystemUtils.isBlank(url)) {
            return;
        }
        String query = "?x-oss-process=image/info";
        url = url + query;

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        completionHandler.onComplete(new ImageModel());
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        try {
                            Log.e("test", "返回结果：" + result.toString());
                            Gson gson = new Gson();
                            ImageModel imageModel = gson.fromJson(result.toString(), ImageModel.class);
                            completionHandler.onComplete(imageModel);
                        } catch (JsonSyntaxException ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }

    /**
     * A zero dimension returns the target box unchanged, and a square source uses targetWidth for
     * both sides. Landscape keeps targetHeight and scales width: 400x200 with targetHeight 100
     * gives 200x100. Portrait keeps targetWidth: 200x400 with targetWidth 100 gives 100x200.
     * intValue truncates fractions.
     */
    public CalImageModel cal(int targetWidth, int targetHeight, int width, int height) {


        if (width == 0 || height == 0) {
            return new CalImageModel(targetWidth, targetHeight);
        }
        if (width == height) {
            return new CalImageModel(targetWidth, targetWidth);
        }
        Double dWidth = new Double(width);
        Double dHeight = new Double(height);
        if (width > height) {
            Double irWidth = dWidth / dHeight;
            Double newWidth = irWidth * targetHeight;
            return new CalImageModel(newWidth.intValue(), targetHeight);
        }

        Double irHeight = dHeight / dWidth;
        Double newHeight = irHeight * targetWidth;
        return new CalImageModel(targetWidth, newHeight.intValue());

    }

    /**
     * Blank strings fall back to the target box unchanged; text that is not an integer makes
     * parseInt throw NumberFormatException.
     */
    public CalImageModel cal(int targetWidth, int targetHeight, String width, String height) {


        if (SystemUtils.isBlank(width) || SystemUtils.isBlank(height)) {
            return new CalImageModel(targetWidth, targetHeight);
        }

        return this.cal(targetWidth, targetHeight, Integer.parseInt(width), Integer.parseInt(height));

    }

}
