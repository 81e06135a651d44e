/*
 * Loads a shop's training camps through TrainRepository's suspend getTrainingListShop, called from
 * Java inside runBlocking, against the TestBackend server. setUp initializes MMKV, starts the
 * backend and passes null to RetrofitClient's setInstance before any call. page() requires a
 * Success wrapper whose model has code 1000 and returns its dataList. The test indexes page 1 by
 * productUuid so list order does not matter, then checks that page 2 is empty.
 */
package com.seldeno.app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.seldeno.app.TestBackend;
import com.seldeno.app.networkrequest.model.HomeTrainingBean;
import com.seldeno.lib.net.RetrofitClient;
import com.seldeno.lib.net.result.ResultWrapper;
import com.seldeno.livelib.model.base.BaseListModel;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A school's training camps through TrainRepository, ApiService and safeApiCall: the backend's
 * dataList parses into HomeTrainingBean.TrainingBean with the price as a number and the free flag
 * and status the training list reads; a second page past the end is empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopTrainingListTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestBackend.start();
        RetrofitClient.Companion.setInstance(null);
    }

    @Test
    public void schoolTrainingCampsParseIntoTrainingBeans() throws Exception {
        List<HomeTrainingBean.TrainingBean> camps = page(1);
        // Camps are keyed by productUuid; a repeated uuid keeps the last entry.
        Map<String, HomeTrainingBean.TrainingBean> byUuid = new HashMap<>();
        for (HomeTrainingBean.TrainingBean camp : camps) {
            byUuid.put(camp.getProductUuid(), camp);
        }
        HomeTrainingBean.TrainingBean free = byUuid.get("tr-1");
        HomeTrainingBean.TrainingBean paid = byUuid.get("tr-2");
        assertNotNull(free);
        assertNotNull(paid);
        assertEquals("21天情绪觉察特训营", free.getTitle());
        assertEquals(1, free.getFreeStatus());
        assertEquals(0, paid.getFreeStatus());
        // The price arrives as a number and is compared with a tolerance of 0.001.
        assertEquals(99.0, paid.getPrice(), 0.001);
        assertEquals("1", paid.getStatus());
        assertTrue(page(2).isEmpty());
    }

    private List<HomeTrainingBean.TrainingBean> page(int pageNo) throws Exception {
        TrainRepository repo = new TrainRepository();
        // The lambda is runBlocking's block: it gets the scope and a continuation, and passing
        // that continuation to the suspend method lets Java call it; the method's result becomes
        // runBlocking's return value.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repo.getTrainingListShop(pageNo, "shop-1", continuation));
        // Any other wrapper fails with its text in the message.
        assertTrue("answer: " + result, result instanceof ResultWrapper.Success);
        @SuppressWarnings("unchecked")
        BaseListModel<List<HomeTrainingBean.TrainingBean>> model =
                (BaseListModel<List<HomeTrainingBean.TrainingBean>>) ((ResultWrapper.Success<?>) result).getValue();
        assertEquals(1000, model.getCode());
        return model.getDataList();
    }
}
