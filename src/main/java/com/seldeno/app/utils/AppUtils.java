/*
 * Static helpers for a content app: they route a product uuid and a numeric type code to the
 * matching screen, turn JSON text into maps, build share links, and save remote images, videos and
 * documents to public storage. The jump methods share one pattern. Each picks a target activity
 * and the extra key that will carry the uuid, then adds type-specific extras. It then starts that
 * screen alone or stacked above MainActivity. Audio types, and some column and document types,
 * first make an async request and then either start a screen or post an AudioPlayerConfig on the
 * default EventBus. The save methods parse a JSON file description and pick Glide or
 * HttpDownFileUtils by file type and API level, reporting through toasts and, in the web-page
 * variants, an OnWebCallback.
 */
package com.seldeno.app.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaojinzi.component.impl.Router;
import com.seldeno.app.audio.AudioFloatActivityUtil;
import com.seldeno.app.audio.AudioPlayerConfig;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.CourseApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.CourseDetailBean;
import com.seldeno.app.networkrequest.model.VideoPathBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioEverydayListenActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.ClassRoomHomeWorkActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.PdfColumnDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.activity.WebViewActivity;
import com.seldeno.app.ui.view.AppShareUtils;
import com.seldeno.app.utils.download.HttpDownFileUtils;
import com.seldeno.app.utils.download.OnFileDownListener;
import com.seldeno.app.utils.download.OnWebCallback;
import com.seldeno.lib.Constants;
import com.seldeno.livelib.ui.audience.AudienceActivity;
import com.seldeno.livelib.utils.ToastExtKt;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppUtils {
    public static final int MIN_API = 19;

    /**
     * Throwing here keeps the class a pure static holder, so even a reflective call to this
     * constructor fails instead of producing an instance.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Reaches by reflection into TextView's private mEditor field and the framework class
     * android.widget.Editor, and clears both the insertion and the selection controller flags, so
     * the caret handle and the selection handles stop showing for this EditText. Any failure is
     * caught and only printed: a renamed field, a blocked hidden API, or a null editor. If the
     * first flag is cleared and the second lookup then fails, insertion stays disabled while
     * selection still works.
     */
    private static void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            // The editor object belongs to this one view; if it is null, the Field.set calls below
            // throw NullPointerException, which the catch absorbs.
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 转成Map
     */
    public static Map<String, Object> getMapForJson(String json) {
        // Parses JSON object text into a HashMap of each top-level key to its raw org.json value,
        // so nested objects and arrays stay JSONObject and JSONArray, and JSON null stays
        // JSONObject.NULL. Malformed or non-object text returns null instead of throwing. Example:
        // {"a":1,"b":[2]} gives a=1 and b as a one-element JSONArray.
        try {
            JSONObject jsonObject = new JSONObject(json);

            Iterator<String> jsonKeys = jsonObject.keys();
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (jsonKeys.hasNext()) {
                String key = jsonKeys.next();
                Object value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转化成list，解析中途出错时返回已解析的部分
     */
    public static List<Map<String, Object>> getlistForJson(String json) {
        // Parses a JSON array of objects into a list of maps through getMapForJson. Text that is
        // not a valid array returns null. If element i is not an object, the cast throws and the
        // list already holding elements 0 to i-1 is returned. Example: [{"a":1},5] returns a list
        // with one map.
        List<Map<String, Object>> lstMap = null;
        try {
            JSONArray jsonArray = new JSONArray(json);
            // 存放最后解析的结果
            lstMap = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // 然后将json中的值以键值对的形式存到Map中
                Map<String, Object> mapValue = AppUtils.getMapForJson(((JSONObject) jsonArray.get(i)).toString());
                // 将Map存到List中
                lstMap.add(mapValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lstMap;
    }


    /**
     * 跳转直播间
     */
    public static void jumpToLiveDetail(Context context, String uuid) {
        // Opens the live room through the component Router at host "livelib", path "audience",
        // passing the room uuid, the cached token, and the user's nickname and photo. When no user
        // info is loaded, name and avatar are sent as empty strings, so the extras are always
        // present.
        Router.with(context).host("livelib").path("audience").putString("uuid",
                uuid).putString("token", AppCache.getAppCache().getToken()).putString("name",
                UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName()).putString("avatar",
                UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto()).forward();
    }

    /**
     * 跳转到课程详情
     */
    public static void jumpToDetails(Context context, String uuid, int type, String url, boolean isToMainActivity) {
        // Routes a product uuid to its detail screen by type code. Most branches only set the
        // target class and the extra key for the uuid, which defaults to CourseUuidKey. The shared
        // tail then adds the uuid and the type as a string under CourseTypeKey. Example: type 1006
        // with uuid "u" starts OfflineDetailActivity with PlanUuidKey=u and CourseTypeKey="1006".
        // An unknown type starts nothing, or just MainActivity when isToMainActivity is set. The
        // url argument is read only for type 5000.
        Intent intent = new Intent();
        Class toClass = null;
        String uuidKey = "CourseUuidKey";
        if (type == 1) {
            //视频
            toClass = VideoPlayDetailsActivity.class;
        } else if (type == 2) {
            //音频需先获取课程详情
            CourseApiClient.getInstance().getCourseDetail(uuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    CourseDetailBean.CourseDetail detailBean = (CourseDetailBean.CourseDetail) result;
                    if (detailBean != null) {
                        Intent intent = new Intent(context, AudioPlayDetailsActivity.class);
                        intent.putExtra("ChapterTitle", detailBean.getTitle());
                        intent.putExtra("ChapterImagUrl", detailBean.getImgPath());
                        intent.putExtra("ColumnUuidKey", uuid);
                        intent.putExtra("CourseUuidKey", detailBean.getUuid());
                        intent.putExtra("CourseTypeKey", detailBean.getCourseType());

                        if (isToMainActivity) {
                            Intent mainTntent = new Intent(context, MainActivity.class);
                            // MainActivity comes first in the array, so it sits below the detail
                            // screen and Back from the detail returns to it.
                            Intent[] intents = new Intent[]{mainTntent, intent};
                            context.startActivities(intents);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onError(JSONObject error) {

                }

                @Override
                public void onApiError(int code, String message) {

                }
            });
            // Returning here skips the shared tail, because the screen for this type is started
            // later, from the callback.
            return;
        } else if (type == 10) {
            //直播
            toClass = AudienceActivity.class;
            // The live room reads the token, name and avatar as plain extras and takes the room id
            // under "uuid", not CourseUuidKey; with no user info loaded, name and avatar are empty
            // strings.
            intent.putExtra("token", AppCache.getAppCache().getToken());
            intent.putExtra("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName());
            intent.putExtra("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto());
            uuidKey = "uuid";
        } else if (type == 1001) {
            //视频专栏
            toClass = VideoSpecialColumnDetailsActivity.class;
        } else if (type == 1002) {
            //音频专栏
            toClass = AudioDetailsShowActivityActivity.class;
        } else if (type == 1006 || type == 1012) {
            //线下课程
            toClass = OfflineDetailActivity.class;
            uuidKey = "PlanUuidKey";
        } else if (type == 15) {
            //培训
            toClass = TrainingDetailActivity.class;
            uuidKey = "productUuid";
        } else if (type == 5000) {
            //外联
            toClass = CommonWebViewActivity.class;
            intent.putExtra("title", "");
            intent.putExtra("url", url);
        } else if (type == 5007) {
            //听见
            toClass = AudioEverydayListenActivity.class;
            uuidKey = "ColumnUuidKey";
        } else if (type == 5008) {
            //听书专栏
            toClass = ListenBookDetailActivity.class;
        } else if (type == 5013) {
            toClass = ShopActivity.class;
            uuidKey = "ShopUuidKey";
        } else {
            // A null intent tells the tail that no type matched; every branch that keeps the
            // intent has set toClass, so setClass never gets null.
            intent = null;
        }
        if (intent != null) {
            intent.setClass(context, toClass);
            intent.putExtra(uuidKey, uuid);
            // The type is sent as a string, so 1001 arrives as "1001" and the receiver must parse
            // it if it needs a number.
            intent.putExtra("CourseTypeKey", "" + type);
            if (isToMainActivity) {
                Intent mainTntent = new Intent(context, MainActivity.class);
                Intent[] intents = new Intent[]{mainTntent, intent};
                context.startActivities(intents);
            } else {
                context.startActivity(intent);
            }
        } else {
            // With an unmatched type, only MainActivity opens, and only when isToMainActivity is
            // set; otherwise the call does nothing.
            if (isToMainActivity) {
                Intent mainTntent = new Intent(context, MainActivity.class);
                context.startActivity(mainTntent);
            }
        }
    }

    /**
     * Training-context version of jumpToDetails. It routes types the same way, adds trainingUuid
     * to every routed intent, and handles extra types: 3 picture-text, 16 homework, 19 survey, 27
     * document, 28 exam and 1016 PDF column. The web-page types build a query on a base URL from
     * Constants using trainingUuid, trainingType and uuid. Example: type 28 with trainingUuid "t",
     * trainingType "4" and uuid "p" gives EXAM_URL +
     * "?parentProductUuid=t&parentProductType=4&productUuid=p". Type 5000 opens WebViewActivity
     * with web_url here, and type 15 is not handled.
     */
    public static void jumpToDetailsByTraining(Context context, String uuid, int type, String trainingUuid, String title, String url, String trainingType, boolean isToMainActivity, String companyUuid) {
        Intent intent = new Intent();
        Class toClass = null;
        String uuidKey = "CourseUuidKey";
        if (type == 1) {
            //视频
            toClass = VideoPlayDetailsActivity.class;
        } else if (type == 2) {
            //音频需先获取课程详情
            CourseApiClient.getInstance().getCourseDetailByTraining(uuid, trainingUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    CourseDetailBean.CourseDetail detailBean = (CourseDetailBean.CourseDetail) result;
                    if (detailBean != null) {
                        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                        audioPlayerConfig.setCourseUuid(detailBean.getUuid());
                        audioPlayerConfig.setCourseType(Integer.parseInt(detailBean.getCourseType()));
                        audioPlayerConfig.setTrainingUuid(trainingUuid);
                        // A null column type and an empty column uuid mark this playback as not
                        // belonging to any column.
                        audioPlayerConfig.setColumnType(null);
                        audioPlayerConfig.setColumnUuid("");
                        audioPlayerConfig.setCourseTitle(detailBean.getTitle());
                        audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        EventBus.getDefault().post(audioPlayerConfig);
                    }
                }

                @Override
                public void onError(JSONObject error) {

                }

                @Override
                public void onApiError(int code, String message) {

                }
            });
            return;
        } else if (type == 3) {
            //图文
            intent.putExtra("url", Constants.INSTANCE.getPHOTO_TEXT_URL() + "?parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType + "&productUuid=" + uuid);
            intent.putExtra("title", title);
            toClass = CommonWebViewActivity.class;
        } else if (type == 10) {
            //直播
            toClass = AudienceActivity.class;
            intent.putExtra("trainingUuid", trainingUuid);
            intent.putExtra("token", AppCache.getAppCache().getToken());
            intent.putExtra("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName());
            intent.putExtra("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto());
            uuidKey = "uuid";
        } else if (type == 1001) {
            //视频专栏
            toClass = VideoSpecialColumnDetailsActivity.class;
        } else if (type == 1002) {
            //音频专栏
            toClass = AudioDetailsShowActivityActivity.class;
        } else if (type == 1006 || type == 1012) {
            //线下课程
            toClass = OfflineDetailActivity.class;
            uuidKey = "PlanUuidKey";
        } else if (type == 16) {
            //作业
            toClass = ClassRoomHomeWorkActivity.class;
            // ClassRoomHomeWorkActivity gets the uuid twice: here as productUuid and from the
            // shared tail as CourseUuidKey; roomUuid is always empty on this path.
            intent.putExtra("productUuid", uuid);
            intent.putExtra("token", AppCache.getAppCache().getToken());
            intent.putExtra("roomUuid", "");
            intent.putExtra("trainingUuid", trainingUuid);
            intent.putExtra("trainingType", trainingType);
        } else if (type == 19) {
            //调查
            intent.putExtra("url", Constants.INSTANCE.getSURVEY_URL() + "?parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType + "&productUuid=" + uuid);
            intent.putExtra("title", title);
            toClass = CommonWebViewActivity.class;
        } else if (type == 27) {
            //文档
            toClass = CommonWebViewActivity.class;
            // The document URL carries companyUuid and the numeric type as productType; for 1016
            // below, the same uuid fills both columnUuid and productUuid.
            intent.putExtra("url", Constants.INSTANCE.getPDF_DETAIL_URL() + "?companyUuid=" + companyUuid + "&productType=" + type + "&productUuid="
                    + uuid + "&trainingUuid=" + trainingUuid);
            intent.putExtra("title", title);
        } else if (type == 28) {
            //考试
            intent.putExtra("url", Constants.INSTANCE.getEXAM_URL() + "?parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType + "&productUuid=" + uuid);
            intent.putExtra("title", title);
            toClass = CommonWebViewActivity.class;
        } else if (type == 5000) {//外链
            toClass = WebViewActivity.class;
            intent.putExtra("web_url", url);
            intent.putExtra("web_title", "");
        } else if (type == 5007) {//听见
            toClass = AudioEverydayListenActivity.class;
            uuidKey = "ColumnUuidKey";
        } else if (type == 5008) {//听书专栏
            toClass = ListenBookDetailActivity.class;
        } else if (type == 5013) {
            toClass = ShopActivity.class;
            uuidKey = "ShopUuidKey";
        } else if (type == 1016) {//pdf专栏
            toClass = CommonWebViewActivity.class;
            intent.putExtra("url", Constants.INSTANCE.getPDF_COLUMN_URL() + "?companyUuid=" + companyUuid + "&productType=" + type + "&columnUuid="
                    + uuid + "&productUuid=" + uuid + "&trainingUuid=" + trainingUuid);
            intent.putExtra("title", title);
        } else {
            intent = null;
        }
        if (intent != null) {
            intent.setClass(context, toClass);
            intent.putExtra(uuidKey, uuid);
            intent.putExtra("CourseTypeKey", "" + type);
            // trainingUuid goes on every routed intent, so for the live and homework types, which
            // already set it, the same value is written again.
            intent.putExtra("trainingUuid", trainingUuid);
            if (isToMainActivity) {
                Intent mainTntent = new Intent(context, MainActivity.class);
                Intent[] intents = new Intent[]{mainTntent, intent};
                context.startActivities(intents);
            } else {
                context.startActivity(intent);
            }
        } else {
            if (isToMainActivity) {
                Intent mainTntent = new Intent(context, MainActivity.class);
                context.startActivity(mainTntent);
            }
        }
    }

    /**
     * Second training variant with more inputs. courseUuid and courseType pick a course inside a
     * column, and leanFinish marks whether it has been finished. The default uuid key is
     * ColumnUuidKey, and nearly every branch switches it to CourseUuidKey. For the column types
     * 1001, 1002 and 1016, a non-blank courseUuid with courseType above zero jumps straight to
     * that course instead of the column page. Those shortcuts and types 27 and 2 ignore
     * isToMainActivity. Type 5000 passes an empty web_url.
     */
    public static void jumpToDetailsByTraining2(Context context, String uuid, int type, String trainingUuid, String title, String url, String trainingType, boolean isToMainActivity, String companyUuid, String courseUuid, Integer courseType, Integer leanFinish) {
        Intent intent = new Intent();
        Class toClass = null;
        String uuidKey = "ColumnUuidKey";
        if (type == 1) {
            //视频
            toClass = VideoPlayDetailsActivity.class;
            uuidKey = "CourseUuidKey";
        } else if (type == 2) {
            //音频需先获取课程详情
            CourseApiClient.getInstance().getCourseDetailByTraining(uuid, trainingUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    CourseDetailBean.CourseDetail detailBean = (CourseDetailBean.CourseDetail) result;
                    if (detailBean != null) {
                        AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                        audioPlayerConfig.setCourseUuid(detailBean.getUuid());
                        audioPlayerConfig.setCourseType(Integer.parseInt(detailBean.getCourseType()));
                        audioPlayerConfig.setTrainingUuid(trainingUuid);
                        audioPlayerConfig.setColumnType(null);
                        audioPlayerConfig.setColumnUuid("");
                        audioPlayerConfig.setCourseTitle(detailBean.getTitle());
                        audioPlayerConfig.setClassName(AudioFloatActivityUtil.MainActivity_type.getValue());
                        EventBus.getDefault().post(audioPlayerConfig);
                    }
                }
            });
            return;
        } else if (type == 3) {
            //图文
            intent.putExtra("url", Constants.INSTANCE.getPHOTO_TEXT_URL() + "?parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType + "&productUuid=" + uuid);
            intent.putExtra("title", title);
            toClass = CommonWebViewActivity.class;
            uuidKey = "CourseUuidKey";
        } else if (type == 10) {
            //直播
            toClass = AudienceActivity.class;
            intent.putExtra("trainingUuid", trainingUuid);
            intent.putExtra("token", AppCache.getAppCache().getToken());
            intent.putExtra("name", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getNickName());
            intent.putExtra("avatar", UserApiClient.getInstance().getUserInfoBean() == null ? "" : UserApiClient.getInstance().getUserInfoBean().getPhoto());
            uuidKey = "uuid";
        } else if (type == 1001) {
            //视频专栏
            toClass = VideoSpecialColumnDetailsActivity.class;
            // A video column with a chosen course opens VideoSpecialColumnActivity directly, with
            // the column uuid, company, course uuid and title, then returns before the shared
            // tail.
            if (SystemUtils.isNotBlank(courseUuid) && courseType != null && courseType > 0) {
                Intent intent1 = new Intent(context, VideoSpecialColumnActivity.class);
                intent1.putExtra("ColumnUuidKey", uuid);
                intent1.putExtra("companyUuid", companyUuid);
                intent1.putExtra("CourseUuidKey", courseUuid);
                intent1.putExtra("ChapterTitle", title);
                context.startActivity(intent1);
                return;
            } else {
                uuidKey = "CourseUuidKey";
            }

        } else if (type == 1002) {
            //音频专栏
            toClass = AudioDetailsShowActivityActivity.class;
            // An audio column with a chosen course posts an AudioPlayerConfig carrying the column
            // type and uuid, the company and the caller's class name, instead of opening
            // AudioDetailsShowActivityActivity.
            if (SystemUtils.isNotBlank(courseUuid) && courseType != null && courseType > 0) {
                AudioPlayerConfig audioPlayerConfig = new AudioPlayerConfig();
                audioPlayerConfig.setCourseUuid(courseUuid);
                audioPlayerConfig.setCourseType(courseType);
                audioPlayerConfig.setColumnType(type);
                audioPlayerConfig.setColumnUuid(uuid);
                audioPlayerConfig.setCompanyUuid(companyUuid);
                audioPlayerConfig.setClassName(context.getClass().getName());
                EventBus.getDefault().post(audioPlayerConfig);
                return;
            } else {
                uuidKey = "CourseUuidKey";
            }
        } else if (type == 1006 || type == 1012) {
            //线下课程
            toClass = OfflineDetailActivity.class;
            uuidKey = "PlanUuidKey";
        } else if (type == 16) {
            //作业
            toClass = ClassRoomHomeWorkActivity.class;
            intent.putExtra("productUuid", uuid);
            intent.putExtra("token", AppCache.getAppCache().getToken());
            intent.putExtra("roomUuid", "");
            intent.putExtra("trainingUuid", trainingUuid);
            intent.putExtra("trainingType", trainingType);
            uuidKey = "CourseUuidKey";
        } else if (type == 19) {
            //调查
            intent.putExtra("url", Constants.INSTANCE.getSURVEY_URL() + "?parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType + "&productUuid=" + uuid);
            intent.putExtra("title", title);
            toClass = CommonWebViewActivity.class;
            uuidKey = "CourseUuidKey";
        } else if (type == 27) {//文档
            // A document first fetches the file path for courseUuid within column uuid, then opens
            // the PDF detail page with that path URL-encoded. courseType is turned to text with
            // toString, so it has to be non-null for this type.
            CourseApiClient.getInstance().getCourseColumnVideoPath(courseUuid, uuid, courseType.toString(), companyUuid, new CourseApiClient.CompletionHandler() {
                @Override
                public void onComplete(Object result) {
                    VideoPathBean videoPathBean = (VideoPathBean) result;
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    // columnUuid is left empty here and the routed uuid goes into courseUuid,
                    // unlike the 1016 path, which fills both.
                    String url = Constants.INSTANCE.getPDF_DETAIL_URL() + "?url=" + URLEncoder.encode(videoPathBean.getVideoPath()) + "&columnUuid=&courseUuid="
                            + uuid + "&parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType;

                    // leanFinish becomes a 0/1 flag: 2 gives "&leanFinish=1", while 0 or null
                    // gives "&leanFinish=0".
                    intent.putExtra("url", leanFinish != null && leanFinish != 0 ? url + "&leanFinish=1" : url + "&leanFinish=0");
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                }
            });
            return;
        } else if (type == 28) {
            //考试
            intent.putExtra("url", Constants.INSTANCE.getEXAM_URL() + "?parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType + "&productUuid=" + uuid);
            intent.putExtra("title", title);
            toClass = CommonWebViewActivity.class;
            uuidKey = "CourseUuidKey";
        } else if (type == 5000) {//外链
            toClass = WebViewActivity.class;
            intent.putExtra("web_url", "");
            intent.putExtra("web_title", "");
            uuidKey = "CourseUuidKey";
        } else if (type == 5007) {//听见
            // Only this branch keeps the default ColumnUuidKey, so the listen screen receives the
            // uuid as a column id.
            toClass = AudioEverydayListenActivity.class;

        } else if (type == 5008) {//听书专栏
            toClass = ListenBookDetailActivity.class;
            uuidKey = "CourseUuidKey";
        } else if (type == 5013) {
            toClass = ShopActivity.class;
            uuidKey = "ShopUuidKey";
        } else if (type == 1016) {//pdf专栏
            // With a chosen course, a PDF column works like type 27, but with columnUuid=uuid and
            // courseUuid=courseUuid. Without one, it falls through to PdfColumnDetailActivity for
            // the whole column, with companyUuid and trainingUuid.
            if (SystemUtils.isNotBlank(courseUuid) && courseType != null && courseType > 0) {
                CourseApiClient.getInstance().getCourseColumnVideoPath(courseUuid, uuid, courseType.toString(), companyUuid, new CourseApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object result) {
                        VideoPathBean videoPathBean = (VideoPathBean) result;
                        Intent intent = new Intent(context, CommonWebViewActivity.class);
                        String url = Constants.INSTANCE.getPDF_DETAIL_URL() + "?url=" + URLEncoder.encode(videoPathBean.getVideoPath()) + "&columnUuid=" + uuid
                                + "&courseUuid=" + courseUuid + "&parentProductUuid=" + trainingUuid + "&parentProductType=" + trainingType;
                        intent.putExtra("url", leanFinish != null && leanFinish != 0 ? url + "&leanFinish=1" : url + "&leanFinish=0");
                        intent.putExtra("title", title);
                        context.startActivity(intent);
                    }
                });
                return;
            }
            toClass = PdfColumnDetailActivity.class;
            intent.putExtra("companyUuid", companyUuid);
            intent.putExtra("trainingUuid", trainingUuid);
            uuidKey = "CourseUuidKey";
        } else {
            uuidKey = "CourseUuidKey";
            intent = null;
        }
        if (intent != null) {
            intent.setClass(context, toClass);
            intent.putExtra(uuidKey, uuid);
            intent.putExtra("CourseTypeKey", "" + type);
            intent.putExtra("trainingUuid", trainingUuid);
            if (isToMainActivity) {
                Intent mainTntent = new Intent(context, MainActivity.class);
                Intent[] intents = new Intent[]{mainTntent, intent};
                context.startActivities(intents);
            } else {
                context.startActivity(intent);
            }
        } else {
            if (isToMainActivity) {
                Intent mainTntent = new Intent(context, MainActivity.class);
                context.startActivity(mainTntent);
            }
        }
    }


    /**
     * Reports whether AudienceActivity is the base activity of any of up to 10 running tasks. The
     * component is resolved first, so an activity the package manager cannot find returns false at
     * once. From API 21, getRunningTasks reports only the caller's own tasks, so the check in
     * practice covers this app's tasks. It only succeeds when the live room is the root of a task,
     * not when it is stacked above another screen.
     */
    public static boolean isExsitAudienceActivity(Context mContext) {
        Intent intent = new Intent(mContext, AudienceActivity.class);
        ComponentName cmpName = intent.resolveActivity(mContext.getPackageManager());
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // The 10 caps how many tasks are examined; an eleventh task holding the room would
                // be missed.
                List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                    if (cmpName.equals(taskInfo.baseActivity)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps a type code string to its display label. 1 and 1001 share the video label, and 2 and
     * 1002 share the audio one. Any unlisted code, such as "15", gives an empty string. A null
     * type throws NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static String getProduceTypeName(String type) {
        String typeName = "";
        switch (type) {
            case "1":
            case "1001":
            {
                typeName = "视频";
                break;
            }
            case "3": {
                typeName = "图文";
                break;
            }
            case "2":
            case "1002":
            {
                typeName = "音频";
                break;
            }
            case "10": {
                typeName = "直播";
                break;
            }
            case "1006":
            case "1012":
            {
                typeName = "线下课程";
                break;
            }
            case "16": {
                typeName = "作业";
                break;
            }
            case "28":
                typeName = "考试";
                break;
            case "1016":
                typeName = "文档";
                break;
            case "19": {
                typeName = "调查";
                break;
            }
        }
        return typeName;
    }

    /**
     * Builds a share link from the base, then "?F_OS=android", then "&referUuid=" plus uuid when
     * uuid is not blank, then each map entry as "&key=value" in the map's iteration order, with no
     * encoding. Example: base "B", uuid "u1" and map {a=1} give "B?F_OS=android&referUuid=u1&a=1".
     * A base that already has a query string ends up with a second '?'.
     */
    public static String getShareUrl(String shareUrl, String uuid, Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder(shareUrl);
        stringBuilder.append("?F_OS=android");
        if (SystemUtils.isNotBlank(uuid)) {
            stringBuilder.append("&referUuid=");
            stringBuilder.append(uuid);
        }

        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                stringBuilder.append("&");
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                stringBuilder.append(entry.getValue());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Preloads the image at url as a Bitmap through Glide and, once it is ready, passes it with
     * the sceen value to AppShareUtils.shareToWeChat; a failed load only shows a toast.
     */
    public static void shareImageToWeChat(Context context, String url, boolean isVertical, int sceen) {
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                ToastExtKt.toast(context, "图片获取失败");
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                AppShareUtils.shareToWeChat(bitmap, context, sceen);
                // Returning true tells Glide this listener consumed the bitmap, so the preload
                // target is not notified; the false in onLoadFailed lets Glide run its normal
                // failure handling.
                return true;
            }
        }).preload();

    }

    /**
     * Expects url to hold JSON object text with fileType and filePath. Invalid JSON, non-object
     * JSON, or a fileType present without a filePath all throw. Without fileType, nothing happens.
     * The type is lower-cased first, so "IMG" matches img. Images and GIFs go to saveImageToFile,
     * videos download to the public Movies directory, and every other type, listed or not, goes to
     * Downloads.
     */
    public static void saveUrlToFile(Context context, String url) {
        JsonObject jsonObject = JsonParser.parseString(url).getAsJsonObject();
        if (jsonObject.has("fileType")) {
            switch (jsonObject.get("fileType").getAsString().toLowerCase()) {
                case "img": {
                    saveImageToFile(context, jsonObject.get("filePath").getAsString(), false);
                }
                break;
                case "gif": {
                    saveImageToFile(context, jsonObject.get("filePath").getAsString(), true);
                }
                break;
                case "video": {
                    HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(jsonObject.get("filePath").getAsString(), context, Environment.DIRECTORY_MOVIES, new OnFileDownListener() {
                        @Override
                        public void onFileDownStatus(int code, Object data, int what, long curent, long total) {
                            // Only code 1 (success) and -1 (failure) produce a toast; any other
                            // code the downloader reports is ignored.
                            if (code == 1)
                                ToastExtKt.toast(context, "视频下载成功");
                            if (code == -1)
                                ToastExtKt.toast(context, "视频下载失败");
                        }
                    });
                }
                break;
                // These named cases fall through to default, so they behave exactly like an
                // unknown file type.
                case "pdf":
                case "txt":
                case "phpt":
                case "ppt":
                case "docx":
                case "pptx":
                case "doc":
                default: {
                    HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(jsonObject.get("filePath").getAsString(), context, Environment.DIRECTORY_DOWNLOADS, new OnFileDownListener() {
                        @Override
                        public void onFileDownStatus(int code, Object data, int what, long curent, long total) {
                            if (code == 1)
                                ToastExtKt.toast(context, "文件下载成功");
                            if (code == -1)
                                ToastExtKt.toast(context, "文件下载失败");
                        }
                    });
                }
                break;

            }
        }
    }

    /**
     * Same dispatch as saveUrlToFile, for calls from a web page, with results reported back
     * through onWebCallback. Images and videos call onSuccess or onFailed. Documents in the
     * default branch only show a toast, so for them the callback is never invoked.
     */
    public static void saveUrlToFileFromH5(Context context, String url, OnWebCallback onWebCallback) {
        JsonObject jsonObject = JsonParser.parseString(url).getAsJsonObject();
        if (jsonObject.has("fileType")) {
            switch (jsonObject.get("fileType").getAsString().toLowerCase()) {
                case "img": {
                    saveImageToFileFromH5(context, jsonObject.get("filePath").getAsString(), false, onWebCallback);
                }
                break;
                case "gif": {
                    saveImageToFileFromH5(context, jsonObject.get("filePath").getAsString(), true, onWebCallback);
                }
                break;
                case "video": {
                    HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(jsonObject.get("filePath").getAsString(), context, Environment.DIRECTORY_MOVIES, new OnFileDownListener() {
                        @Override
                        public void onFileDownStatus(int code, Object data, int what, long curent, long total) {
                            if (code == 1) {
                                ToastExtKt.toast(context, "视频下载成功");
                                onWebCallback.onSuccess();
                            }

                            if (code == -1) {
                                ToastExtKt.toast(context, "视频下载失败");
                                onWebCallback.onFailed();
                            }

                        }
                    });
                }
                break;
                case "pdf":
                case "txt":
                case "phpt":
                case "ppt":
                case "docx":
                case "pptx":
                case "doc":
                default: {
                    HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(jsonObject.get("filePath").getAsString(), context, Environment.DIRECTORY_DOWNLOADS, new OnFileDownListener() {
                        @Override
                        public void onFileDownStatus(int code, Object data, int what, long curent, long total) {
                            if (code == 1)
                                ToastExtKt.toast(context, "文件下载成功");
                            if (code == -1)
                                ToastExtKt.toast(context, "文件下载失败");
                        }
                    });
                }
                break;

            }
        }
    }

    /**
     * 保存图片
     */
    public static void saveImageToLocal(Context context, String url, boolean isGif) {
        // Downloads url straight into the public Pictures directory with HttpDownFileUtils,
        // showing a toast on code 1 (success) or -1 (failure), whatever the API level.
        HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(url, context, Environment.DIRECTORY_PICTURES, new OnFileDownListener() {
            @Override
            public void onFileDownStatus(int code, Object data, int what, long curent, long total) {
                if (code == 1) {

                    ToastExtKt.toast(context, "图片保存成功");
                }


                if (code == -1)
                    ToastExtKt.toast(context, "图片保存失败");
            }
        });
    }

    /**
     * 保存图片
     */
    public static void saveImageToFile(Context context, String url, boolean isGif) {
        // On API 29 and above, Glide downloads the image into its own cache and
        // FileUtils.saveImageToPhone copies it on an IO thread. The success toast appears as soon
        // as the download ends, before that copy runs. Below 29, the file is downloaded straight
        // into public Pictures.
        if (Build.VERSION.SDK_INT >= 29) {
            Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    ToastExtKt.toast(context, "图片保存失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    ToastExtKt.toast(context, "图片保存成功");
                    SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
                        @Override
                        public void onIoThread() {
                            FileUtils.saveImageToPhone(context, resource);
                        }
                    });
                    // Returning true stops Glide from also handing the file to the preload target.
                    return true;
                }
            }).preload();
        } else {
            HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(url, context, Environment.DIRECTORY_PICTURES, new OnFileDownListener() {
                @Override
                public void onFileDownStatus(int code, Object data, int what, long curent, long total) {
                    if (code == 1) {
                        ToastExtKt.toast(context, "图片保存成功");
                    }

                    if (code == -1)
                        ToastExtKt.toast(context, "图片保存失败");
                }
            });
        }
    }

    /**
     * 保存图片
     */
    public static void saveImageToFileFromH5(Context context, String url, boolean isGif, final OnWebCallback onWebCallback) {
        // Always downloads through Glide's cache, then on an IO thread calls
        // onWebCallback.onSuccess and copies the file with saveImageToPhone on API 29 and above,
        // or saveImageToPhoneAndroid9 below. onSuccess therefore runs off the main thread and
        // before the copy starts; onFailed runs from Glide's failure listener.
        Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                ToastExtKt.toast(context, "图片保存失败");
                onWebCallback.onFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // Logs the cached file's path at error level under a fixed tag, for tracing where
                // Glide stored the download.
                Log.e("下载的文件", resource.getAbsolutePath());
                ToastExtKt.toast(context, "图片保存成功");
                SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
                    @Override
                    public void onIoThread() {
                        onWebCallback.onSuccess();
                        if (Build.VERSION.SDK_INT >= 29) {
                            FileUtils.saveImageToPhone(context, resource);
                        } else {
                            FileUtils.saveImageToPhoneAndroid9(context, resource);
                        }
                    }
                });

                // Unlike saveImageToFile, this returns false, so Glide also delivers the file to
                // the preload target after this listener runs.
                return false;
            }
        }).preload();


    }


    /**
     * 在不同应用场景下获取#课件#的不同文字
     */
    public static String getCoursewareName(int currentType) {
        // Gives the courseware label for an int type code. Unlike getProduceTypeName, it also
        // covers 5013, 15, 5007 and 5008, labels the columns 1001 and 1002 separately from plain
        // video and audio, and falls back to a fixed "other" label for any unlisted code, such as
        // 3, 28 or 1016. Example: 1012 shares the offline-course label with 1006.
        String nameValue;
        switch (currentType) {
            case 1:
                nameValue = "视频";
                break;
            case 2:
                nameValue = "音频";
                break;
            case 10:
                nameValue = "直播";
                break;
            case 1006:
            case 1012:
                nameValue = "线下课程";
                break;
            case 5013:
                nameValue = "私塾首页";
                break;
            case 15:
                nameValue = "班级";
                break;
            case 16:
                nameValue = "作业";
                break;
            case 1001:
                nameValue = "视频专栏";
                break;
            case 1002:
                nameValue = "音频专栏";
                break;
            case 5007:
                nameValue = "听见";
                break;
            case 5008:
                nameValue = "听书";
                break;
            default:
                nameValue = "其他";
                break;
        }
        return nameValue;
    }


}
