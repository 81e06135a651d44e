// Stand-in for the xiaojinzi Component router 1.x (com.xiaojinzi.component), not served by Maven Central:
// fragment creators by flag, for Router.with(String flag).
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class FragmentManager {
    private static final Map<String, Function<Bundle, ? extends Fragment>> CREATORS = new HashMap<>();

    private FragmentManager() {
    }

    public static synchronized void register(String flag, Function<Bundle, ? extends Fragment> creator) {
        CREATORS.put(flag, creator);
    }

    public static synchronized void unregister(String flag) {
        CREATORS.remove(flag);
    }

    /** A new fragment for flag with the bundle as its arguments, or null when no creator is registered. */
    public static Fragment get(String flag, Bundle bundle) {
        Function<Bundle, ? extends Fragment> creator;
        synchronized (FragmentManager.class) {
            creator = CREATORS.get(flag);
        }
        if (creator == null) {
            return null;
        }
        Fragment fragment = creator.apply(bundle);
        if (fragment != null && fragment.getArguments() == null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
