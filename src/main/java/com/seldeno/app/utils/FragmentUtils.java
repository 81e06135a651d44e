package com.seldeno.app.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment switching for tab screens: all pages are added once and shown/hidden afterwards.
 */
public class FragmentUtils {

    /**
     * Adds every fragment to the container and shows only the one at showIndex.
     */
    public static void add(FragmentManager fm, Fragment[] fragments, @IdRes int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null) {
                continue;
            }
            if (!fragment.isAdded()) {
                ft.add(containerId, fragment, fragment.getClass().getName() + i);
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment at showIndex and hides the others; they must have been added before.
     */
    public static void showHide(int showIndex, Fragment[] fragments) {
        Fragment show = fragments[showIndex];
        if (show == null || show.getFragmentManager() == null) {
            return;
        }
        FragmentTransaction ft = show.getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void replace(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
