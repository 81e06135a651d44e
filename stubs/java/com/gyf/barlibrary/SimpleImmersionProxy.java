// Stand-in for ImmersionBar 2.x's SimpleImmersionProxy (com.gyf.barlibrary): calls the fragment's
// initImmersionBar() whenever it is created, shown or reconfigured while visible to the user and enabled.
package com.gyf.barlibrary;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SimpleImmersionProxy {
    private Fragment mFragment;
    private SimpleImmersionOwner mOwner;

    public SimpleImmersionProxy(Fragment fragment) {
        if (!(fragment instanceof SimpleImmersionOwner)) {
            throw new IllegalArgumentException("Fragment must implement SimpleImmersionOwner");
        }
        mFragment = fragment;
        mOwner = (SimpleImmersionOwner) fragment;
    }

    private void setImmersionBar() {
        if (mFragment != null && mFragment.getActivity() != null && mFragment.getUserVisibleHint()
                && mOwner.immersionBarEnabled()) {
            mOwner.initImmersionBar();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        setImmersionBar();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        setImmersionBar();
    }

    /**
     * Only re-styles on showing and leaves the fragment's user-visible hint alone, whereas the
     * library sets that hint to the opposite of hidden.
     */
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) setImmersionBar();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        setImmersionBar();
    }

    public void onDestroy() {
        mFragment = null;
        mOwner = null;
    }
}
