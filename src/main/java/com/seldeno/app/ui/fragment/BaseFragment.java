/*
 * Base class for the app's fragments. It keeps each instance across configuration changes and
 * turns visibility hints into first-shown, shown-again and hidden callbacks for subclasses. It
 * also forwards lifecycle events to a SimpleImmersionProxy and measures the screen once into the
 * shared Constants fields. onFirstUserVisible waits for both onActivityCreated and the first
 * visible hint, which meet in initPrepare.
 */
package com.seldeno.app.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.SimpleImmersionOwner;
import com.gyf.barlibrary.SimpleImmersionProxy;
import com.seldeno.app.R;
import com.seldeno.app.config.Constants;

public class BaseFragment extends Fragment implements SimpleImmersionOwner {

    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isPrepared;
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    // The first call only marks the fragment as prepared; the second one fires onFirstUserVisible.
    public synchronized void initPrepare() {
        // isPrepared is never reset, so every call after the first one fires onFirstUserVisible
        // again.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; a retained fragment keeps its fields, such as a subclass's
        // loaded data, when the activity is re-created.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first true hint goes to initPrepare rather than onUserVisible, and the first
            // false hint goes to onFirstUserInvisible rather than onUserInvisible.
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    public void onFirstUserVisible() {

    }

    public void onFirstUserInvisible() {

    }

    public void onUserVisible() {

    }

    public void onUserInvisible() {

    }

    public static String getCurrentFragmentName(BaseFragment baseFragment) {
        String str = baseFragment.getClass().toString();
        // Drops the "class " prefix and package. For example, "class
        // com.seldeno.app.ui.fragment.BaseFragment" becomes "BaseFragment", and a nested class
        // keeps its "$" part.
        str = str.substring(str.lastIndexOf(".") + 1, str.length());
        return str;
    }

    /**
     * Takes a raw Class and plays the right-to-left slide right after starting the activity.
     */
    public void startActivity(Class clss) {
        Intent intent = new Intent(getActivity(), clss);
        startActivity(intent);
        setGoPendingTransition();
    }

    public void setGoPendingTransition() {
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public Integer getMobileWindowWidth() {
        // -1 means not yet measured. The first call from any fragment reads the default display's
        // size into the static Constants field, and later calls return that value. That first call
        // needs an attached activity.
        if (Constants.windowWidth == -1) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            Constants.windowWidth = outSize.x;
            return Constants.windowWidth;
        } else {
            return Constants.windowWidth;
        }
    }

    public Integer getMobileWindowHeight() {
        // Same caching as the width, using the y size.
        if (Constants.windowHeight == -1) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            Constants.windowHeight = outSize.y;
            return Constants.windowHeight;
        } else {
            return Constants.windowHeight;
        }
    }


    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }


}
