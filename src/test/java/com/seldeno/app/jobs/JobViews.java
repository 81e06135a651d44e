package com.seldeno.app.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.TestBackend;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Finds what a user sees in a view tree: a shown text, a view of a type, the list row holding a view. */
final class JobViews {
    private JobViews() {}

    /** As TestBackend.await, with the main looper's clock moving on too, so views get laid out. */
    static void await(BooleanSupplier condition) {
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** As await; on a time-out the failure lists the texts the screen shows. */
    static void await(View screen, BooleanSupplier condition) {
        try {
            await(condition);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder("timed out; the screen shows:");
            for (TextView t : all(screen, TextView.class)) {
                if (t.isShown() && t.getText().length() > 0) shown.append(" [").append(t.getText()).append(']');
            }
            for (RecyclerView r : all(screen, RecyclerView.class)) {
                shown.append(" {list ").append(r.getAdapter() == null ? -1 : r.getAdapter().getItemCount())
                        .append(" items, ").append(r.getChildCount()).append(" rows, shown ").append(r.isShown()).append('}');
            }
            throw new AssertionError(shown.toString());
        }
    }

    /** Lets answers in flight land and the screen settle for about the given time. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = text(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }

    /** The RecyclerView row a view sits in. */
    static View row(View v) {
        View child = v;
        while (child.getParent() instanceof View && !(child.getParent() instanceof RecyclerView)) {
            child = (View) child.getParent();
        }
        return child;
    }
}
