package com.seldeno.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.seldeno.app.jobs.JobViews;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a person would: the backend stand-in on loopback, the app pointed at it by its
 * test-environment switch, then the manifest's launcher activity under the manifest's Application.
 * It writes a PNG of the screen after the start and after each step to target/screenshots/.
 * Not a test (no *Test name): run it with mvn test -Dtest=LaunchApp [-Dsteps="..."].
 *
 * Steps, separated by ';': tap:TEXT (a view showing that text), tap:id/NAME (a view by id),
 * type:id/NAME=TEXT (into a field), back, wait:MS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
    private int shot;

    @Test
    public void launch() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        start(main.setClassName(app, launcher.activityInfo.name));
        settle(1500);
        screenshot("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            act(step);
            settle(1500);
            screenshot(step);
        }
    }

    private void act(String step) {
        if (step.equals("back")) {
            List<View> roots = JobViews.roots();
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("grant:")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + step.substring(6));
        } else if (step.startsWith("type:")) {
            String[] idText = step.substring(5).split("=", 2);
            ((EditText) find(idText[0])).setText(idText[1]);
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** The view named by id/NAME or showing TEXT, in the topmost window that has one. */
    private View find(String what) {
        View found;
        if (what.startsWith("id/")) {
            Application app = RuntimeEnvironment.getApplication();
            int id = app.getResources().getIdentifier(what.substring(3), "id", app.getPackageName());
            found = id == 0 ? null : JobViews.byId(id);
        } else {
            found = JobViews.byText(what);
        }
        if (found != null) return found;
        throw new IllegalStateException("no view for " + what + " on " + stack.peek().get().getClass().getSimpleName());
    }

    /** Runs the main looper for a while, real time too (the network answers on other threads), and
     * follows the activities the app starts and finishes. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("LaunchApp: not followed (no activity here): " + next);
                continue;
            }
            if (!stack.isEmpty()) stack.peek().pause().stop();
            start(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(type, intent).setup());
            System.out.println("LaunchApp: started " + type.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void screenshot(String step) throws Exception {
        View decor = stack.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : JobViews.roots()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        String name = String.format("%02d-%s-%s.png", shot++, stack.peek().get().getClass().getSimpleName(),
                step.replaceAll("[^A-Za-z0-9_]+", "_"));
        dir.mkdirs();
        File png = new File(dir, name.length() > 80 ? name.substring(0, 76) + ".png" : name);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("LaunchApp: " + step + " -> " + png.getPath());
    }
}
