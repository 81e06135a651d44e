/*
 * Checks with Robolectric that the token AppCache keeps survives MMKV being initialised again, as
 * at an app restart, and that isLogin holds until exitLogin ends the session.
 */
package com.seldeno.app.datacache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {
    @Test
    public void theLoginTokenOutlivesARestartUntilLogout() {
        // The token is written before MMKV is initialised again, so the reads after that step go
        // through the re-initialised store.
        AppCache.getInstance().setToken("token-1");
        // the app's next start initialises MMKV again over the same store
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals("token-1", AppCache.getInstance().getToken());
        assertTrue(AppCache.getInstance().isLogin());

        AppCache.getInstance().exitLogin();
        assertFalse(AppCache.getInstance().isLogin());
    }
}
