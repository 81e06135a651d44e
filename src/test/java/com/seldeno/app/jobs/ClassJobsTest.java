package com.seldeno.app.jobs;

import static com.seldeno.app.jobs.JobViews.await;
import static com.seldeno.app.jobs.JobViews.find;
import static com.seldeno.app.jobs.JobViews.texts;
import static com.seldeno.app.jobs.JobViews.viewWithText;
import static com.seldeno.app.jobs.ShopScreens.app;
import static com.seldeno.app.jobs.ShopScreens.shown;
import static com.seldeno.app.jobs.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldeno.app.R;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.UserApiClient;
import com.seldeno.app.ui.activity.ClassHomeWorkUploadActivity;
import com.seldeno.app.ui.activity.ClassRoomActivity;
import com.seldeno.app.ui.activity.ClassRoomAlbumActivity;
import com.seldeno.app.ui.activity.CommonWebViewActivity;
import com.seldeno.app.ui.activity.FaceResultActivity;
import com.seldeno.app.ui.adapter.classroom.ClassProjectAdapter;
import com.seldeno.app.ui.adapter.classroom.ImagePreviewActivity;
import com.seldeno.app.ui.activity.MoreExamActivity;
import com.seldeno.app.ui.activity.TeamLearnActivity;
import com.seldeno.app.ui.activity.UploadAlbumActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.ClassRoomDetailActivity;
import com.seldeno.app.ui.activity.ClassRoomHomeWorkActivity;
import com.seldeno.app.ui.activity.QuestionActivity;
import com.seldeno.app.ui.activity.QuestionUploadActivity;
import com.seldeno.app.ui.activity.HomeworkDetailActivity;
import com.seldeno.app.ui.activity.MainActivity;
import com.seldeno.app.ui.fragment.HomeFragment;
import com.seldeno.app.ui.activity.OfflineAplayActivity;
import com.seldeno.app.ui.fragment.OfflineAplayFragment;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.adapter.offline.OfflinePlanAdapter;
import com.seldeno.app.ui.activity.PaymentPageActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs of offline courses, training camps, the classroom, homework, the album and exams (O1–O2, T1–T8, E1). */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    /** O1: the 线下 tab lists the offline sessions by type; a row opens that session's detail. */
    @Test
    public void o1_offlineTab() {
        TestBackend.start();
        Activity main = startMain();
        main.findViewById(R.id.main_layout_offline).performClick();
        RecyclerView list = main.findViewById(R.id.ry_offline);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        RecyclerView tabs = main.findViewById(R.id.ry_tab);
        assertTrue(hasText(tabs, "心理沙龙"));
        View row = firstChild(list);
        assertTrue(hasText(row, "正念减压工作坊"));
        row.performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(OfflineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("plan-1", next.getStringExtra("PlanUuidKey"));
    }

    /** O2: an offline session's detail; sign-up is open until its deadline and 我要报名 opens the form; 留言 lists a session's sign-ups. */
    @Test
    public void o2_offlineDetailShowsSessionAndDeadline() {
        TestBackend.signIn();
        Activity detail = launch(OfflineDetailActivity.class, new Intent(app(), OfflineDetailActivity.class).putExtra("PlanUuidKey", "plan-2"));
        TextView price = detail.findViewById(R.id.price_tv);
        await(() -> price.getText().toString().equals("199.00元"));
        assertEquals("正念减压工作坊", text(detail, R.id.title_tv));
        assertEquals("授课地址: 北京市海淀区中关村大街 2 号", text(detail, R.id.address_tv));
        // the shown session is the one marked among the course's sessions
        assertEquals("plan-2", ((OfflinePlanAdapter) ((RecyclerView) detail.findViewById(R.id.ry_plan)).getAdapter()).getSelectPlanUuid());
        // the seed session's limitApplyTime lies ahead and places are left
        assertEquals("我要报名", text(detail, R.id.aplay_tv));
        ShopScreens.click(detail.findViewById(R.id.aplay_rl));
        Intent form = shadowOf(app()).getNextStartedActivity();
        assertEquals(OfflineAplayActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("plan-2", form.getStringExtra("PlanUuidKey"));

        // 留言 lists the sign-ups of the session shown under the names given: the free one is picked and signed up for at checkout
        tapRow(detail.findViewById(R.id.ry_plan), 0);
        await(() -> price.getText().toString().equals("免费"));
        Activity pay = launch(PaymentPageActivity.class, new Intent(app(), PaymentPageActivity.class).putExtra("CourseUuidKey", "plan-1")
                .putExtra("CourseTypeKey", "1012").putExtra("LinkMainName", "赵晓雨").putExtra("LinkMainPhone", "13800000001"));
        await(() -> text(pay, R.id.balance_tv).endsWith("心和币") && text(pay, R.id.pay_price_tv).equals("0.00"));
        pay.findViewById(R.id.pay_rl).performClick();
        await(() -> "支付成功".equals(shown()));
        ShopScreens.click(detail.findViewById(R.id.leave_rl));
        ViewPager pages = detail.findViewById(R.id.fragmen_audio_viewpager);
        await(() -> pages.getCurrentItem() == 1 && hasText(pages, "赵晓雨"));
    }

    /** O2: 留言 ends its loading when the server refuses the session's sign-up list. */
    @Test
    public void o2_refusedSignUpListEndsLoading() {
        TestBackend.signIn();
        okhttp3.OkHttpClient client = TeacherJobsTest.answering("/offline/apply_list", "{\"code\":1001,\"message\":\"服务繁忙\"}");
        try {
            Activity detail = launch(OfflineDetailActivity.class, new Intent(app(), OfflineDetailActivity.class).putExtra("PlanUuidKey", "plan-2"));
            await(() -> text(detail, R.id.price_tv).equals("199.00元"));
            ShopScreens.click(detail.findViewById(R.id.leave_rl));
            View progress = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof OfflineAplayFragment).findFirst().get().getView().findViewById(R.id.progress_view);
            await(() -> progress.getVisibility() == View.GONE);
        } finally {
            com.zhy.http.okhttp.OkHttpUtils.initClient(client);
        }
    }

    /** O2: the sign-up form checks name and phone, then hands the contact to checkout as type 1012. */
    @Test
    public void o2_offlineSignUpForm() {
        TestBackend.signIn();
        Activity form = launch(OfflineAplayActivity.class, new Intent(app(), OfflineAplayActivity.class).putExtra("PlanUuidKey", "plan-2"));
        TextView pay = form.findViewById(R.id.pay_price_tv);
        await(() -> pay.getText().toString().equals("199.00"));
        assertEquals("199.00元/人", text(form, R.id.price_tv));
        EditText name = form.findViewById(R.id.name_et);
        EditText phone = form.findViewById(R.id.phone_et);
        View submit = form.findViewById(R.id.pay_rl);

        submit.performClick();
        assertEquals("请输入真实姓名", shown());
        name.setText("林小满");
        submit.performClick();
        assertEquals("请输入手机号", shown());
        phone.setText("1380000");
        submit.performClick();
        assertEquals("手机号输入错误", shown());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());

        phone.setText("13800000001");
        submit.performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PaymentPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("plan-2", next.getStringExtra("CourseUuidKey"));
        assertEquals("1012", next.getStringExtra("CourseTypeKey"));
        assertEquals("林小满", next.getStringExtra("LinkMainName"));
        assertEquals("13800000001", next.getStringExtra("LinkMainPhone"));
    }

    /** O2: the form of a session that is gone (an old link) gets no detail, whenever the answer comes;
     * 立即报名 on it goes nowhere. */
    @Test
    public void o2_signUpFormOfMissingSession() {
        TestBackend.signIn();
        Activity form = launch(OfflineAplayActivity.class, new Intent(app(), OfflineAplayActivity.class).putExtra("PlanUuidKey", "plan-gone"));
        ((EditText) form.findViewById(R.id.name_et)).setText("林小满");
        ((EditText) form.findViewById(R.id.phone_et)).setText("13800000001");
        ShopScreens.click(form.findViewById(R.id.pay_rl));
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    /** T1: a free camp: 免费报名 enrols the student (报名成功) and the catalog opens; a paid one goes to checkout. */
    @Test
    public void t1_trainingCampEnrol() {
        TestBackend.signIn();
        Activity camp = launch(TrainingDetailActivity.class, new Intent(app(), TrainingDetailActivity.class).putExtra("productUuid", "tr-1"));
        TextView bar = camp.findViewById(R.id.tv_center_title);
        await(() -> bar.getText().toString().equals("免费报名"));
        camp.findViewById(R.id.ll_training_buy).performClick();
        await(() -> "报名成功".equals(shown()));

        Activity paid = launch(TrainingDetailActivity.class, new Intent(app(), TrainingDetailActivity.class).putExtra("productUuid", "tr-2"));
        TextView paidBar = paid.findViewById(R.id.tv_center_title);
        await(() -> paidBar.getText().toString().equals("立即报名"));
        paid.findViewById(R.id.ll_training_buy).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PaymentPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tr-2", next.getStringExtra("CourseUuidKey"));
    }


    /** T3: a classmate's homework (no 修改 for the reader): like it, comment on it (an empty comment is refused). */
    @Test
    public void t3_homeworkLikeAndComment() {
        TestBackend.signIn();
        AppCompatActivity hw = launch(HomeworkDetailActivity.class, homework());
        TextView answer = hw.findViewById(R.id.tv_user_answer);
        await(() -> answer.getText().toString().startsWith("周一开会时被批评"));
        assertEquals("作业：记录一次情绪波动", text(hw, R.id.tv_question_name));
        assertEquals(View.GONE, hw.findViewById(R.id.tv_right).getVisibility()); // 修改 is the author's alone

        hw.findViewById(R.id.rl_like).performClick();
        TextView likes = hw.findViewById(R.id.tv_like_num);
        await(() -> likes.getVisibility() == View.VISIBLE && likes.getText().toString().equals("1"));

        hw.findViewById(R.id.et_content).performClick();
        await(() -> hw.getSupportFragmentManager().findFragmentByTag("comment3") != null);
        pause(100);
        View dialog = ((DialogFragment) hw.getSupportFragmentManager().findFragmentByTag("comment3")).requireView();
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先输入回复的内容", shown());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("写得很具体，学到了。");
        dialog.findViewById(R.id.tv_commit).performClick();
        RecyclerView comments = hw.findViewById(R.id.ry_comment);
        await(() -> comments.getAdapter().getItemCount() >= 2);
        assertTrue(post("/client/classroom/questionnaire/reply_comment_list", "classroomUserUuid", "reply-1")
                .contains("写得很具体，学到了。"));
    }

    /** T3: the class's teacher writes a review; it shows under the homework. */
    @Test
    public void t3_teacherReviewsHomework() {
        signInTeacher();
        assertTrue(post("/client/classroom/my_class").contains("情绪觉察一班")); // the teacher's class is listed
        AppCompatActivity hw = launch(HomeworkDetailActivity.class, homework());
        View review = hw.findViewById(R.id.btn_comment);
        await(() -> review.getVisibility() == View.VISIBLE);
        review.performClick();
        await(() -> hw.getSupportFragmentManager().findFragmentByTag("comment") != null);
        pause(100);
        View dialog = ((DialogFragment) hw.getSupportFragmentManager().findFragmentByTag("comment")).requireView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("观察很细致，继续保持。");
        dialog.findViewById(R.id.tv_commit).performClick();
        TextView shown = hw.findViewById(R.id.tv_teacher_comment);
        await(() -> shown.getText().toString().equals("观察很细致，继续保持。"));
    }

    /** T4: homework needs text or a video (photos alone are not enough); text alone is committed. */
    @Test
    public void t4_submitHomework() {
        TestBackend.signIn();
        workManagerStarted();
        Activity upload = launch(ClassHomeWorkUploadActivity.class, homeworkUpload());
        assertEquals("提交作业", text(upload, R.id.btn_commit));
        upload.findViewById(R.id.btn_commit).performClick();
        assertTrue(latestDialogText().contains("请填写作业内容或上传视频~"));

        ((EditText) upload.findViewById(R.id.et_content)).setText("地铁上被挤，很烦躁；觉察到呼吸变急，慢慢放松了。");
        upload.findViewById(R.id.btn_commit).performClick();
        await(upload::isFinishing);
        String mine = json(post("/client/classroom/questionnaire/detail", "productUuid", "hw-1"))
                .optJSONObject("data").optString("classroomUserUuid");
        assertTrue(post("/client/classroom/questionnaire/reply_detail", "classroomUserUuid", mine).contains("地铁上被挤，很烦躁"));
    }

    /** T4: a video picked for homework (the picker here compresses none) is uploaded in the background, once
     * the phone is online, and sent with the homework. */
    @Test
    public void t4_homeworkWithVideo() throws Exception {
        TestBackend.signIn();
        TestBackend.online();
        workManagerStarted();
        ClassHomeWorkUploadActivity upload = launch(ClassHomeWorkUploadActivity.class, homeworkUpload());
        upload.findViewById(R.id.btn_upload_video).performClick();
        File video = new File(upload.getCacheDir(), "VID_0.mp4");
        Files.write(video.toPath(), new byte[4096]);
        pick(video);
        // while it uploads, the dialog shows its bar, not the 取消/重新上传 row
        await(() -> upload.getSupportFragmentManager().findFragmentByTag("normal_custom_progress_dialog") != null
                && upload.getSupportFragmentManager().findFragmentByTag("normal_custom_progress_dialog").isVisible());
        View dialog = upload.getSupportFragmentManager().findFragmentByTag("normal_custom_progress_dialog").requireView();
        assertTrue(dialog.findViewById(R.id.progress).isShown());
        assertFalse(dialog.findViewById(R.id.btn_confirm).isShown());
        await(() -> upload.findViewById(R.id.sl_video).getVisibility() == View.VISIBLE);
        assertEquals("VID_0.mp4", text(upload, R.id.tv_video_name));

        upload.findViewById(R.id.btn_commit).performClick();
        await(upload::isFinishing);
        String mine = json(post("/client/classroom/questionnaire/detail", "productUuid", "hw-1"))
                .optJSONObject("data").optString("classroomUserUuid");
        assertTrue(post("/client/classroom/questionnaire/reply_detail", "classroomUserUuid", mine).contains(".mp4"));
    }

    /** T4: homework the upload work sends after its video, and the server refuses, keeps its draft and
     * uploaded video and ends the work as failed. */
    @Test
    public void t4_refusedHomeworkKeepsItsDraftAndVideo() throws Exception {
        TestBackend.signIn();
        TestBackend.online();
        workManagerStarted();
        File video = new File(app().getCacheDir(), "VID_1.mp4");
        Files.write(video.toPath(), new byte[4096]);
        String oss = json(post("/client/upload/get_upload_token", "suffix", "mp4")).optJSONObject("data").toString();
        com.seldeno.app.utils.SharedPreferencesUtil.setString("contenthw-9", "地铁上被挤，很烦躁。");
        androidx.work.OneTimeWorkRequest work = new androidx.work.OneTimeWorkRequest.Builder(com.seldeno.app.workmanager.UploadOssWork.class)
                .setInputData(new androidx.work.Data.Builder().putString("productUuid", "hw-9").putBoolean("needUpload", true)
                        .putString("videoPath", video.getPath()).putString("aliOss", oss).build()).build();
        androidx.work.WorkManager.getInstance(app()).enqueue(work);
        await(() -> workState(work).isFinished());
        assertEquals(androidx.work.WorkInfo.State.FAILED, workState(work));
        assertEquals("地铁上被挤，很烦躁。", com.seldeno.app.utils.SharedPreferencesUtil.getString("contenthw-9", ""));
        assertFalse(com.seldeno.app.utils.SharedPreferencesUtil.getString("videohw-9", "").isEmpty());
    }

    private static androidx.work.WorkInfo.State workState(androidx.work.WorkRequest work) {
        try {
            return androidx.work.WorkManager.getInstance(app()).getWorkInfoById(work.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** T2: 我的班级 lists the student's class; its detail shows the class and its tasks (none it can't open); a homework task and the survey's page open. */
    @Test
    public void t2_myClassAndDetail() {
        TestBackend.signIn();
        Activity classes = launch(ClassRoomActivity.class, null);
        RecyclerView list = classes.findViewById(R.id.ry_classroom);
        await(() -> list.getAdapter().getItemCount() >= 1);
        assertTrue(hasText(list, "情绪觉察一班"));
        tapRow(list, 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ClassRoomDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cls-1", next.getStringExtra("productUuid"));

        Activity detail = launch(ClassRoomDetailActivity.class, next);
        await(() -> text(detail, R.id.tv_desc).equals("21天特训营的学习班级"));
        assertEquals("情绪觉察一班", text(detail, R.id.tv_title));
        await(() -> {
            RecyclerView taskList = findList(detail.getWindow().getDecorView(), ClassProjectAdapter.class);
            return taskList != null && taskList.getAdapter().getItemCount() >= 3;
        });
        RecyclerView tasks = findList(detail.getWindow().getDecorView(), ClassProjectAdapter.class);
        layOut(tasks);
        assertFalse(texts(tasks).contains("情绪自评小测验")); // the exam (28) is no task the class screen opens
        View task = viewWithText(tasks, "作业：记录一次情绪波动");
        assertNotNull(task);
        tapIn(tasks, JobViews.row(task));
        next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ClassRoomHomeWorkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hw-1", next.getStringExtra("productUuid"));
        tapIn(tasks, JobViews.row(viewWithText(tasks, "课前调查问卷"))); // a link task (19) opens its page
        assertEquals(TestBackend.server().apiUrl() + "/share/sur-1", shadowOf(app()).getNextStartedActivity().getStringExtra("web_url"));
    }

    /** T5: class Q&A lists the questions; a blank question is refused, a written one is posted. */
    @Test
    public void t5_classQuestions() {
        TestBackend.signIn();
        String token = AppCache.getAppCache().getToken();
        // the class lists its Q&A (18) among its tasks, as ClassProjectFragment opens it
        assertTrue(post("/client/classroom/task_list", "productUuid", "cls-1").contains("{\"productUuid\":\"q-1\",\"productType\":\"18\""));
        Activity qa = launch(QuestionActivity.class, new Intent(app(), QuestionActivity.class).putExtra("token", token).putExtra("productUuid", "q-1"));
        RecyclerView list = qa.findViewById(R.id.ry_question);
        await(() -> list.getAdapter().getItemCount() >= 1);
        assertTrue(hasText(list, "每天的作业大概需要多长时间？"));
        clickText(qa.getWindow().getDecorView(), "提问");
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(QuestionUploadActivity.class.getName(), next.getComponent().getClassName());

        Activity ask = launch(QuestionUploadActivity.class, next);
        ((EditText) ask.findViewById(R.id.et_content)).setText("   ");
        ask.findViewById(R.id.btn_commit).performClick();
        assertTrue(latestDialogText().contains("请输入问题哦~"));
        ((EditText) ask.findViewById(R.id.et_content)).setText("可以补交前几天的作业吗？");
        ask.findViewById(R.id.btn_commit).performClick();
        await(ask::isFinishing);
        assertTrue(post("/client/question/question_list", "questionUuid", "q-1").contains("可以补交前几天的作业吗？"));
    }

    /** T6: the class album shows its header and pages in its photos; a photo opens the preview; a selected
     * photo is saved to the gallery (下载完成); uploading with nothing picked is refused, a picked picture is
     * uploaded into the album. */
    @Test
    public void t6_classAlbum() throws Exception {
        TestBackend.signIn();
        downloaderReady();
        workManagerStarted();
        assertTrue(post("/client/classroom/task_list", "productUuid", "cls-1").contains("{\"productUuid\":\"album-1\",\"productType\":\"17\""));
        Activity album = launch(ClassRoomAlbumActivity.class, new Intent(app(), ClassRoomAlbumActivity.class)
                .putExtra("token", AppCache.getAppCache().getToken()).putExtra("productUuid", "album-1").putExtra("title", "开营仪式"));
        await(() -> text(album, R.id.tv_header_title).equals("开营仪式"));
        RecyclerView photos = album.findViewById(R.id.ry_album);
        await(() -> photos.getAdapter().getItemCount() >= 1);
        await(() -> album.findViewById(R.id.iv_upload).getVisibility() == View.VISIBLE);
        firstChild(photos).performClick();
        Intent preview = shadowOf(app()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());

        // 批量下载: select the photo and save it to the gallery (the download service runs as the host starts it)
        album.findViewById(R.id.sl_down).performClick();
        firstChild(photos).performClick();
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        album.findViewById(R.id.btn_save).performClick();
        assertEquals("正在上传 0/1", text(album, R.id.tv_upload_progress)); // the progress shows
        await(() -> {
            TestBackend.startServices();
            return "下载完成".equals(shown());
        });
        assertTrue(new File(android.os.Environment.getExternalStoragePublicDirectory("Pictures"), "photo-1.jpg").length() > 0);

        album.findViewById(R.id.iv_upload).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(UploadAlbumActivity.class.getName(), next.getComponent().getClassName());
        Activity upload = launch(UploadAlbumActivity.class, next);
        upload.findViewById(R.id.btn_upload).performClick();
        assertTrue(latestDialogText().contains("请先选择图片"));

        // 添加照片 opens the picker, which hands back a picture of the device; 开始上传 puts it in the album
        RecyclerView picks = upload.findViewById(R.id.ry_album);
        tapIn(picks, firstChild(picks).findViewById(R.id.iv_upload_add));
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        File mine = new File(app().getCacheDir(), "mine.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(mine)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(mine);
        assertEquals(2, picks.getAdapter().getItemCount());
        upload.findViewById(R.id.btn_upload).performClick();
        await(() -> picks.getAdapter().getItemCount() == 1); // an uploaded picture leaves the list
        assertTrue(post("/client/public/photos/list", "albumUuid", "album-1").contains("林小满"));
    }

    /** T7: finding my photos: no face recognition runs here, so a picture finds the album's photos that
     * hold the same picture (every seed picture is the same PNG); a found photo is selected and saved to
     * the gallery; a picture the album doesn't hold finds none. */
    @Test
    public void t7_findPhotosByFace() {
        TestBackend.signIn();
        downloaderReady();
        Activity result = launch(FaceResultActivity.class, findPhotos("album-1.png"));
        await(() -> "已找到1张照片".equals(text(result, R.id.tv_result_count)));
        RecyclerView photos = result.findViewById(R.id.ry_result);
        await(() -> photos.getChildCount() > 0);
        result.findViewById(R.id.sl_down).performClick();
        JobViews.settle(300); // the rows turn selectable
        firstChild(photos).performClick();
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory("Pictures"), "photo-1.jpg");
        saved.delete();
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.findViewById(R.id.btn_save).performClick();
        await(() -> {
            TestBackend.startServices();
            return "下载完成".equals(shown());
        });
        assertTrue(saved.length() > 0);

        Activity none = launch(FaceResultActivity.class, findPhotos("poster-1.png"));
        await(() -> "已找到0张照片".equals(text(none, R.id.tv_result_count)));
    }

    /** T7: the result page, opened in a process where no screen has read the screen's size yet (one
     * restored onto it), still lays each found photo out at half the screen's width. */
    @Test
    public void t7_foundPhotosTakeHalfTheScreenInANewProcess() {
        TestBackend.signIn();
        downloaderReady();
        com.netease.LSMediaCapture.util.sys.ScreenUtil.screenWidth = 0;
        Activity result = launch(FaceResultActivity.class, findPhotos("album-1.png"));
        RecyclerView photos = result.findViewById(R.id.ry_result);
        await(() -> photos.getChildCount() > 0);
        int half = (app().getResources().getDisplayMetrics().widthPixels
                - me.jessyan.autosize.utils.AutoSizeUtils.dp2px(result, 15F)) / 2;
        assertEquals(half, firstChild(photos).findViewById(R.id.rl_background).getLayoutParams().width);
        assertTrue(firstChild(photos).findViewById(R.id.iv_album_thumb).getLayoutParams().height > 0);
    }

    /** 找到我的照片's result page for a seed picture of the stand-in. */
    private static Intent findPhotos(String picture) {
        return new Intent(app(), FaceResultActivity.class).putExtra("token", AppCache.getAppCache().getToken())
                .putExtra("title", "开营仪式").putExtra("albumUuid", "album-1")
                .putExtra("selectImagePath", TestBackend.start().apiUrl() + "/app-bucket/seed/" + picture)
                .putExtra("enterType", FaceResultActivity.QUERY_CUSTOM).putExtra("isUpload", true);
    }

    /** T8: team learning: the list shows the teams; opening one needs login, then opens its H5 page; 组队学习 lists my teams. */
    @Test
    public void t8_teamLearning() {
        TestBackend.start();
        Intent intent = new Intent(app(), TeamLearnActivity.class).putExtra("title", "组团学").putExtra("type", 1)
                .putExtra("componentUuid", "cmp-team");
        Activity guest = launch(TeamLearnActivity.class, intent);
        RecyclerView list = guest.findViewById(R.id.ry_list);
        await(() -> list.getAdapter().getItemCount() >= 1);
        assertTrue(hasText(list, "三人成团：心理学十讲"));
        firstChild(list).performClick();
        assertEquals(VerifyLoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signIn();
        firstChild(list).performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("?teamUuid=tb-1"));

        // 组队学习 in Mine: the teams the student is in
        RecyclerView mine = launch(TeamLearnActivity.class, new Intent(app(), TeamLearnActivity.class).putExtra("title", "组队学习")
                .putExtra("type", 2)).findViewById(R.id.ry_list);
        await(() -> mine.getAdapter().getItemCount() >= 1);
        assertTrue(hasText(mine, "两人成团：每天懂一点心理学"));
    }

    /** E1: the self-test list; a test opens the exam page for that product. */
    @Test
    public void e1_selfTests() {
        TestBackend.signIn();
        Activity exams = launch(MoreExamActivity.class, new Intent(app(), MoreExamActivity.class)
                .putExtra("title", "自测").putExtra("componentUuid", "cmp-exam"));
        RecyclerView list = exams.findViewById(R.id.ry_exam);
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertTrue(hasText(list, "情绪自评小测验"));
        tapRow(list, 0);
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("?productUuid=ex-1"));
    }

    /** The picture picker hands back this file of the device, as picked. */
    private static void pick(File file) {
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        picked.setRealPath(file.getPath());
        picked.setFileName(file.getName());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));
    }

    private static Intent homeworkUpload() {
        return new Intent(app(), ClassHomeWorkUploadActivity.class).putExtra("token", AppCache.getAppCache().getToken())
                .putExtra("productUuid", "hw-1").putExtra("title", "作业：记录一次情绪波动");
    }

    private static Intent homework() {
        return new Intent(app(), HomeworkDetailActivity.class).putExtra("token", AppCache.getAppCache().getToken())
                .putExtra("productUuid", "hw-1").putExtra("userId", "reply-1").putExtra("title", "作业：记录一次情绪波动");
    }

    // ---- helpers ----

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen as the system would (create, start, resume, visible); closed after the test. */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Closes the screens a test started, so the app's single fragments (home, discover, mine) are free
     * for the next test's main screen. */
    @After
    public void closeScreens() {
        closeAll();
    }

    static void closeAll() {
        List<ActivityController<?>> open = new ArrayList<>(started);
        started.clear();
        for (int i = open.size() - 1; i >= 0; i--) {
            ActivityController<?> c = open.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** Lets that much time pass on the main thread, as a person reading the screen would. */
    static void pause(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lays a list out at a phone's size, so all its few rows are there. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The first row of a list, laid out. */
    static View firstChild(RecyclerView list) {
        if (list.getChildCount() == 0) layOut(list);
        View child = list.getChildAt(0);
        assertNotNull(child);
        return child;
    }

    /** At process start Android runs the manifest's androidx-startup provider, which starts WorkManager;
     * Robolectric doesn't install manifest providers, so this does it from the same manifest entry. */
    static void workManagerStarted() {
        if (androidx.work.impl.WorkManagerImpl.getInstance() == null) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        }
    }

    /** The launcher sets FileDownloader up once consent is given (WelcomeAPPActivity.initUMeng); the
     * album screens start from there. */
    static void downloaderReady() {
        com.liulishuo.filedownloader.FileDownloader.setup(app());
    }

    /** Signs the seed teacher in through the app's own password login, then loads the user's info as the
     * Mine page does after login (the teacher's pages read the school from it). */
    static void signInTeacher() {
        TestBackend.start();
        UserApiClient.getInstance().phonePasswordLogin("13800000002", "654321", response -> { });
        await(() -> AppCache.getAppCache().isLogin());
        UserApiClient.getInstance().getetUserInfo(info -> { });
        await(() -> UserApiClient.getInstance().getUserInfoBean() != null
                && "shop-1".equals(UserApiClient.getInstance().getUserInfoBean().getShopUuid()));
    }

    /** Starts the app's main screen as a new app start does. The home tab's fragment is one instance for
     * the whole process (HomeFragment.getInstance), which Hilt won't attach to a second MainActivity; a
     * new process starts without it, so it is cleared first. The tabs' pages are added when the app's
     * navigation answer lands, which is waited for, as a person waits for the page to show. */
    static Activity startMain() {
        TestBackend.newProcess();
        MainActivity main = launch(MainActivity.class, null);
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.seldeno.app.ui.fragment.MineFragment));
        return main;
    }

    /** The text of the latest dialog shown (the TipDialog stand-in shows a TextView). */
    static String latestDialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return String.join("\n", texts(d.getWindow().getDecorView()));
    }

    static org.json.JSONObject json(String text) {
        try {
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new AssertionError(text, e);
        }
    }

    /** The backend's answer to a form POST made with the signed-in user's token. */
    static String post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("token", AppCache.getAppCache().getToken());
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(TestBackend.start().apiUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a row of a list as a finger would (down and up), for lists that read touches. */
    static void tapRow(RecyclerView list, int index) {
        View row = index < list.getChildCount() ? list.getChildAt(index) : null;
        if (row == null) row = firstChild(list);
        tapIn(list, row);
    }

    /** Taps the middle of a view inside a list (a row or a button of a row), through the list's touch handling. */
    static void tapIn(RecyclerView list, View target) {
        int[] at = new int[2], base = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(base);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            e.offsetLocation(-base[0], -base[1]);
            list.dispatchTouchEvent(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view showing that text: the nearest clickable view holding it. */
    static void clickText(View root, String text) {
        View v = viewWithText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The list whose adapter is of that class, if one is shown. */
    static RecyclerView findList(View v, Class<?> adapterClass) {
        return (RecyclerView) find(v, x -> x instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) x).getAdapter()));
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() == 0) layOut((RecyclerView) v); // a list still loading has no rows yet
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
