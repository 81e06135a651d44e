// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): status bar styling per activity (or per dialog for a
// DialogFragment). Settings persist per window between with() calls until reset() or destroy(); init() applies
// them: content drawn under a coloured status bar, dark or light icons, and optionally the content (or a title
// bar view, by padding) kept below the status bar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {
    private static final Map<Window, ImmersionBar> sBars = new HashMap<>();
    // The title bars already padded (a view tag would need an app resource id as its key).
    private static final java.util.Set<View> sPadded = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    private final Window mWindow;
    private final Activity mActivity;
    private int mStatusBarColorRes;
    private boolean mDarkFont;
    private boolean mFitsSystemWindows;
    private View mTitleBar;

    private ImmersionBar(Activity activity, Window window) {
        mActivity = activity;
        mWindow = window;
    }

    public static ImmersionBar with(Activity activity) {
        return forWindow(activity, activity.getWindow());
    }

    public static ImmersionBar with(Fragment fragment) {
        Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
        Activity activity = fragment.requireActivity();
        return forWindow(activity, dialog != null && dialog.getWindow() != null ? dialog.getWindow() : activity.getWindow());
    }

    private static ImmersionBar forWindow(Activity activity, Window window) {
        ImmersionBar bar = sBars.get(window);
        if (bar == null) {
            bar = new ImmersionBar(activity, window);
            sBars.put(window, bar);
        }
        return bar;
    }

    public ImmersionBar reset() {
        mStatusBarColorRes = 0;
        mDarkFont = false;
        mFitsSystemWindows = false;
        mTitleBar = null;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mStatusBarColorRes = statusBarColorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public void init() {
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(mStatusBarColorRes == 0 ? 0 : mActivity.getResources().getColor(mStatusBarColorRes, null));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mDarkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        mWindow.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = mWindow.getDecorView().findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(mFitsSystemWindows);
            content.getChildAt(0).requestApplyInsets();
        }
        if (mTitleBar != null && sPadded.add(mTitleBar)) {
            int statusBar = statusBarHeight();
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + statusBar,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
            ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
            if (lp != null && lp.height > 0) lp.height += statusBar;
        }
    }

    private int statusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : mActivity.getResources().getDimensionPixelSize(id);
    }

    public void destroy() {
        sBars.remove(mWindow);
    }
}
