// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// the entry of a route: with(Context|Fragment) for an activity route, with(String flag) for a fragment route.
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.impl.fragment.FragmentManager;

public class Router {
    private Router() {
    }

    public static Navigator with(Context context) {
        return new Navigator(context, null);
    }

    public static Navigator with(Fragment fragment) {
        return new Navigator(null, fragment);
    }

    public static FragmentNavigator with(String fragmentFlag) {
        return new FragmentNavigator(fragmentFlag);
    }

    public static class FragmentNavigator {
        private final String flag;
        private final Bundle bundle = new Bundle();

        FragmentNavigator(String flag) {
            this.flag = flag;
        }

        public FragmentNavigator putAll(Bundle bundle) {
            this.bundle.putAll(bundle);
            return this;
        }

        public FragmentNavigator putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        /** A new fragment from the creator registered for the flag, or null when none is. */
        public Fragment navigate() {
            return FragmentManager.get(flag, bundle);
        }
    }
}
