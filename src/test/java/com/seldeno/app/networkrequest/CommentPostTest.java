/*
 * Posts a comment through CourseApiClient against the TestBackend server, then reads the course's
 * comment list and looks for the uuid the post returned. setUp initializes MMKV, starts the server
 * and signs in over a plain OkHttp call, storing the token in AppCache before any test call. await
 * turns the client's callback API into a blocking call by idling the main looper until the handler
 * answers or 15 seconds pass. A post that fails or never answers ends the test inside await.
 */
package com.seldeno.app.networkrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldeno.app.TestBackend;
import com.seldeno.app.datacache.AppCache;
import com.seldeno.app.networkrequest.model.CommentBean;
import com.seldeno.app.networkrequest.model.CommentResultBean;
import com.seldeno.stub.server.BackendServer;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posting a comment through CourseApiClient: the backend's answer parses into CommentResultBean,
 * whose returnValue.uuid names the comment that the course's comment list then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentPostTest {

    /**
     * Set in setUp; login builds its URL from it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = TestBackend.start();
        // The token is stored before the test runs, so the post and the list are made as this
        // user.
        AppCache.getInstance().setToken(login("13800000001", "123456"));
    }

    @Test
    public void postedCommentIsListedUnderItsUuid() {
        CommentResultBean posted = (CommentResultBean) await(handler ->
                CourseApiClient.getInstance().addComment("v-1", "1", "讲得很清楚", "", "", handler));
        // Either 1000 or 1017 counts as a successful post; the checks below still require a
        // returnValue with a non-empty uuid.
        assertTrue(posted.getCode() == 1000 || posted.getCode() == 1017);
        assertNotNull(posted.getReturnValue());
        String uuid = posted.getReturnValue().getUuid();
        assertFalse(uuid == null || uuid.isEmpty());

        // Scans every listed comment for the returned uuid; should it appear more than once, the
        // last match is the one checked.
        CommentBean list = (CommentBean) await(handler ->
                CourseApiClient.getInstance().getCommentList("v-1", "1", "1", "", handler));
        CommentBean.Comment found = null;
        for (CommentBean.Comment c : list.getDataList()) {
            if (uuid.equals(c.getCommentUuid())) {
                found = c;
            }
        }
        assertNotNull("the posted comment is listed", found);
        assertEquals("讲得很清楚", found.getContent());
    }

    /**
     * Lets await run any CourseApiClient method that takes a CompletionHandler.
     */
    private interface Call {
        void run(CourseApiClient.CompletionHandler handler);
    }

    /** Runs the call and idles the main looper until its handler answers. */
    private Object await(Call call) {
        // The handler may be called from another thread, so each answer goes through an
        // AtomicReference.
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        call.run(new CourseApiClient.CompletionHandler() {
            @Override
            public void onComplete(Object obj) {
                result.set(obj);
            }

            @Override
            public void onError(JSONObject error) {
                // The error body is not kept; the marker alone makes the assert below fail with
                // "onError" as the actual value.
                failure.set("onError");
            }
        });
        // Each pass idles the main looper so callbacks posted there run, then sleeps 20 ms; a
        // handler that calls onComplete with null still counts as no answer until the deadline.
        long end = System.currentTimeMillis() + 15000;
        while (result.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping until an answer or the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(null, failure.get());
        assertNotNull("no answer from the backend", result.get());
        return result.get();
    }

    /** Signs in through the backend's password login, as LoginPasswortActivity does, for a token. */
    private String login(String mobile, String pwd) throws Exception {
        // A separate client with a 15-second call timeout, built for this one login request.
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(server.apiUrl() + "/client/public/login/mobile_pwd_login")
                .post(new FormBody.Builder().add("mobile", mobile).add("pwd", pwd).build())
                .build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code other than 1000 fails setUp; the token is read from the top-level token
            // field.
            assertEquals(1000, body.get("code").getAsInt());
            return body.get("token").getAsString();
        }
    }
}
