/*
 * Process-wide singleton that counts listening seconds for the current course. It writes the count
 * to the local Room database every 10 seconds and sends a study record to the server every 600
 * seconds and on stop. Callers get it with getInstance and call init with the course ids, which
 * also starts the one-second timer unless the operate code is OPEN_APP_INIT. They then feed the
 * playback position through setCurrentProgress and call stopLearnTask to send the remaining time
 * and end the timer. A successful submission stores the returned record id for the same course and
 * deletes the saved local row; database work goes through SystemUtils.runOnIOThread.
 */
package com.seldeno.app.audio;

import android.content.Context;

import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.AppApiClient;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.networkrequest.model.SubmitBean;
import com.seldeno.app.room.AppDataBase;
import com.seldeno.app.room.entity.LearnTimeEntity;
import com.seldeno.app.utils.SystemUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 类说明：播放音频，提交学习记录
 */
public class AudioSubmitStudyRecord {
    /**
     * Example: stopping after 7 counted seconds sends nothing, while 10 or more are sent.
     */
    private static final int UPLOAD_TIME = 10;//学习时长少于该秒数时不提交学习记录
    /**
     * Seconds counted since the last reset; zeroed when a timer starts, after each 600-second
     * submission and on stop.
     */
    private int learnTime = 0;
    private int currentProgress = 0;
    /**
     * Server id of the study record. It is sent with each submission, replaced by the id returned
     * for the same course, and cleared by init.
     */
    private String recordId = "";
    private String courseUuid;
    private String courseType;
    private String columnUuid;//专栏uuid
    private String trainingUuid;//如果是训练营

    private static AudioSubmitStudyRecord instance;

    Context mContext;
    private Disposable mDisposable;

    /**
     * Takes the course uuid at call time so the callback can tell whether init switched courses
     * while the request was in flight. Only in that case does it skip storing the returned record
     * id; the local row of the submitted course is deleted either way.
     */
    private void submitLearnTime(String currentCourseUuid) {

        if (learnTime < UPLOAD_TIME) {
            return;
        }
        AppApiClient.getInstance().getLearnRecord(AppCache.getAppCache().getToken(),
                currentCourseUuid,//courseUuid
                UserApiClient.getInstance().getUserInfoBean().getUserUuid(),//person_uuid
                columnUuid,//列表 专栏uuid / 训练营uuid
                learnTime,//学习时长
                currentProgress,//多少秒
                "" + courseType,//识别小主子还是课程
                recordId,//记录id,用于查询是否有提交纪录
                SystemUtils.isBlank(trainingUuid) ? "" : trainingUuid,
                SystemUtils.isBlank(trainingUuid) ? "" : "15", new AppApiClient.CompletionHandler() {
                    @Override
                    public void onComplete(Object object) {
                        SubmitBean.SubmitData result = (SubmitBean.SubmitData) object;
                        if (result != null) {
                            if (currentCourseUuid.equals(courseUuid)) {
                                recordId = result.getStudyRecordUuid();
                            }
                            deleteLearnData(currentCourseUuid);
                        }
                    }

                    // Errors leave recordId and the local row untouched, so the saved seconds stay
                    // in the database.
                    @Override
                    public void onError(JSONObject error) {

                    }

                    @Override
                    public void onApiError(int code, String message) {
                    }
                });
    }

    /**
     * Removes only the first row found for this course and user.
     */
    private void deleteLearnData(String courseUuid) {
        String userUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
        //删除本地数据库中已提交的记录
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                List<LearnTimeEntity> learnTimeEntityList = AppDataBase.Companion.getDatabase(mContext).learnDao().queryLocalLearnDataByCourseUuid(courseUuid, userUuid);
                if (learnTimeEntityList != null && learnTimeEntityList.size() > 0)
                    AppDataBase.Companion.getDatabase(mContext).learnDao().deleteLearnData(learnTimeEntityList.get(0));
            }
        });
    }

    /**
     * Returns at once if a timer already runs, so repeated init calls never start a second one; in
     * that case learnTime keeps its count.
     */
    public void setLearnTimeTask() {
        if (mDisposable != null) {
            return;
        }
        learnTime = 0;
        // Fires at once, then every second. map increments before emitting, so the first value is
        // 1. Counting and the checks run on the main thread, where the counter is also reset.
        mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map((aLong) -> {
                    learnTime++;
                    return learnTime;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // At counts of 10, 20, … 590 the row is saved. At 600 it is saved and then
                        // submitted, and the count restarts at 0.
                        if (learnTime % 10 == 0) {//每10秒更新一次数据库
                            insertOrUpdateLearn();
                        }

                        if (learnTime >= 600) {//累计600秒提交一次学习记录
                            submitLearnTime(courseUuid);
                            learnTime = 0;
                        }
                    }
                });
    }

    /**
     * Copies learnTime before posting the work, because the main thread may increment or reset it
     * before the IO task runs. The other fields are read only when the task executes.
     */
    private void insertOrUpdateLearn() {
        String userUuid = UserApiClient.getInstance().getUserInfoBean().getUserUuid();
        final int savedLearnTime = learnTime;
        //保存数据到本地数据库
        SystemUtils.runOnIOThread(new SystemUtils.IoThreadHandler() {
            @Override
            public void onIoThread() {
                List<LearnTimeEntity> learnTimeEntityList = AppDataBase.Companion.getDatabase(mContext).learnDao().queryLocalLearnDataByCourseUuid(courseUuid, userUuid);
                if (learnTimeEntityList == null || learnTimeEntityList.size() == 0) {
                    LearnTimeEntity learnTimeEntity = new LearnTimeEntity();
                    learnTimeEntity.learnTime = savedLearnTime;
                    learnTimeEntity.courseUuid = courseUuid;
                    learnTimeEntity.currentProgress = currentProgress;
                    learnTimeEntity.recordId = recordId;
                    learnTimeEntity.columnUuid = columnUuid;
                    learnTimeEntity.courseType = Integer.parseInt(courseType);
                    learnTimeEntity.token = AppCache.getAppCache().getToken();
                    learnTimeEntity.uuid = userUuid;
                    learnTimeEntity.parentProductUuid = SystemUtils.isNotBlank(trainingUuid) ? trainingUuid : "";
                    learnTimeEntity.parentProductType = SystemUtils.isNotBlank(trainingUuid) ? "15" : "";
                    AppDataBase.Companion.getDatabase(mContext).learnDao().insertLearnData(learnTimeEntity);
                } else {
                    LearnTimeEntity learnTimeEntity = learnTimeEntityList.get(0);
                    learnTimeEntity.learnTime = savedLearnTime;
                    learnTimeEntity.currentProgress = currentProgress;
                    learnTimeEntity.recordId = recordId;
                    learnTimeEntity.parentProductUuid = SystemUtils.isNotBlank(trainingUuid) ? trainingUuid : "";
                    learnTimeEntity.parentProductType = SystemUtils.isNotBlank(trainingUuid) ? "15" : "";
                    AppDataBase.Companion.getDatabase(mContext).learnDao().updateLearnData(learnTimeEntity);
                }
            }
        });

    }

    /**
     * 关闭页面后记得处理
     */
    public void stopLearnTask() {
        // Submits before disposing and resetting, because submitLearnTime reads learnTime while
        // building the request. Resetting first would send 0, which the 10-second check would
        // skip. Nothing happens when no timer runs.
        if (mDisposable != null) {
            submitLearnTime(courseUuid);
            mDisposable.dispose();
            mDisposable = null;
            learnTime = 0;
            currentProgress = 0;
        }
    }

    public void resetRecordId() {
        recordId = "";
    }


    public void setCurrentProgress(int position) {
        // Converts milliseconds to whole seconds by truncation; for example, 12,345 gives 12.
        currentProgress = position / 1000;
    }

    private AudioSubmitStudyRecord() {

    }

    public static AudioSubmitStudyRecord getInstance() {
        if (instance == null) {
            instance = new AudioSubmitStudyRecord();
        }
        return instance;
    }

    public void init(Context context, String courseUuid, Integer courseType, String columnUuid, Integer columnType, String trainingUuid,Integer operateType) {
        mContext = context;
        this.courseUuid = courseUuid;
        // Example: a blank columnUuid with courseType 3 stores "3"; a non-blank columnUuid with
        // columnType 5 stores "5".
        if (SystemUtils.isBlank(columnUuid)) {

            this.courseType = courseType.toString();
        } else {
            this.courseType = columnType.toString();
        }

        this.columnUuid = columnUuid;
        this.trainingUuid = trainingUuid;
        resetRecordId();
        // With OPEN_APP_INIT the ids are set and the record id cleared, but no counting starts.
        if(!operateType.equals(MediaOperateUtil.OPEN_APP_INIT)){

            setLearnTimeTask();
        }

    }
}
