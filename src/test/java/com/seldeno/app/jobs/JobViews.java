package com.seldeno.app.jobs;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.app.TestBackend;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Finds what a user sees in a view tree: a shown text, a view of a type, the list row holding a view;
 * and in the windows on screen (pop-ups too), the topmost first. */
public final class JobViews {
    private JobViews() {}

    /** As TestBackend.await, with the main looper's clock moving on too, so views get laid out. */
    public static void await(BooleanSupplier condition) {
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** As await; on a time-out the failure lists the texts the screen shows. */
    public static void await(View screen, BooleanSupplier condition) {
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
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The first view in the tree, the root first, that matches. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown TextView showing this text. */
    public static TextView text(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** The TextView showing this text, shown or not. */
    public static View viewWithText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static <T extends View> T first(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, false, out);
        return out;
    }

    private static <T extends View> void collect(View root, Class<T> type, boolean visibleOnly, List<T> out) {
        if (visibleOnly && root.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, visibleOnly, out);
        }
    }

    /** The texts of the TextViews in the tree (none for no tree). */
    public static List<String> texts(View root) {
        return texts(root, false);
    }

    /** As texts, without those in views (or under views) that are not VISIBLE. */
    public static List<String> visibleTexts(View root) {
        return texts(root, true);
    }

    private static List<String> texts(View root, boolean visibleOnly) {
        List<TextView> views = new ArrayList<>();
        if (root != null) collect(root, TextView.class, visibleOnly, views);
        List<String> texts = new ArrayList<>();
        for (TextView t : views) texts.add(t.getText().toString());
        return texts;
    }

    /** The RecyclerView row a view sits in. */
    public static View row(View v) {
        View child = v;
        while (child.getParent() instanceof View && !(child.getParent() instanceof RecyclerView)) {
            child = (View) child.getParent();
        }
        return child;
    }

    /** The shown view with this id in the topmost window that has one (pop-up windows included) on the topmost screen. */
    public static View byId(int id) {
        return seen(v -> v.getId() == id);
    }

    /** The shown view showing this text, in the topmost window that has one. */
    public static View byText(String text) {
        return seen(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The shown view showing this text in the tree, the topmost (last drawn) child first. */
    public static View byText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The matching view a person sees, in the topmost window that has a shown one, down to the topmost
     * screen's own window (screens it covers are out of sight): on screen (or in a window not laid out yet,
     * as a dialog just shown), the last drawn first; copies laid out of sight (scrolled away, on a pager's
     * other page) and hidden ones are passed over. */
    private static View seen(Predicate<View> match) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> shown = new ArrayList<>();
            collect(roots.get(i), View.class, true, shown);
            for (int j = shown.size() - 1; j >= 0; j--) {
                View v = shown.get(j);
                if (match.test(v) && (!v.isLaidOut() || v.getGlobalVisibleRect(new Rect()))) return v;
            }
            if (roots.get(i).getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) break;
        }
        return null;
    }

    /** The windows on screen, bottom first: the activity's, then dialogs and pop-ups. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) if (v.isShown()) all.add(v);
            return all;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
