package com.seldeno.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.TestBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Views, taps, toasts and sign-in of the shop jobs' tests (courses, checkout, wallet). */
final class ShopScreens {
    private ShopScreens() {}

    static View firstRow(RecyclerView list) {
        TestBackend.await(() -> layOut(list).getChildCount() > 0);
        return list.getChildAt(0);
    }

    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof RecyclerView) layOut((RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife's click guard re-enables clicks from there). */
    static void click(View view) {
        view.performClick();
        TestBackend.await(() -> true);
    }

    /** Signs the seed student in and lets the login's own toast (登录成功) land first. */
    static void signIn() {
        TestBackend.signIn();
        TestBackend.await(() -> "登录成功".equals(latestToast()));
    }

    /** Waits for a toast with this text (plain or livelib's custom-view toast). */
    static void assertToast(String expected) {
        try {
            TestBackend.await(() -> expected.equals(latestToast()));
        } catch (AssertionError e) {
            assertEquals(expected, latestToast());
        }
    }

    /** The text of the latest toast, the app's plain ones or livelib's custom-view ones. */
    static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView custom = toast.getView().findViewById(com.seldeno.livelib.R.id.tv_toast);
            if (custom != null) return custom.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest toast once the main looper has run (ToastUtils posts its toasts there). */
    static String shown() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return latestToast();
    }

    static void drain() {
        while (shadowOf(app()).getNextStartedActivity() != null) { }
    }

    static Intent next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
