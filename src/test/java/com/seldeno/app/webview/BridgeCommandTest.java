/*
 * Registers one command with CommandsManager, calls XHapi on a BaseWebView built straight on the
 * application context, idles the main looper, and checks the single EventBus event the command
 * posts. The test object subscribes to EventBus in setUp and unregisters in tearDown, collecting
 * every posted EventData in a list. A WebViewCallback with empty methods is registered on the web
 * view before any call.
 */
package com.seldeno.app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.seldeno.app.webview.callback.WebViewCallback;
import com.seldeno.app.webview.command.CommandsManager;
import com.seldeno.app.webview.command.child.PageTitleCommand;
import com.seldeno.app.webview.command.child.wxpay.WXPayCommand;
import com.seldeno.lib.event.EventData;
import com.seldeno.lib.event.model.H5PayCallbackParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's AppBridge call (XHapi) goes through CommandDispatcher and CommandsManager to the command
 * registered under its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeCommandTest {

    /**
     * Filled by onEvent; each test expects exactly one entry after its call.
     */
    private final List<EventData<?>> events = new ArrayList<>();
    private BaseWebView webView;

    /**
     * With no thread mode given, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void onEvent(EventData<?> event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // Built on the application context, with no activity around it.
        webView = new BaseWebView(RuntimeEnvironment.getApplication());
        webView.registerdWebViewCallBack(new WebViewCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void pageStarted(String url) {
            }

            @Override
            public void pageFinished(String url) {
            }

            @Override
            public void onShowFileChooser(Intent fileChooserParams, ValueCallback<Uri[]> filePathCallback) {
            }
        });
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void titleCallReachesItsCommand() {
        CommandsManager.getInstance().registerCommand(new PageTitleCommand());

        webView.XHapi("setNavigationBarTitle", "{\"title\":\"课程详情\"}");
        // The command's event is only posted once the main looper runs, so the list is checked
        // after the idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(5001, events.get(0).code);
        // The title command posts code 5001 with the title text itself as data.
        assertEquals("课程详情", events.get(0).data);
    }

    @Test
    public void payCallCarriesThePageCallbacks() {
        CommandsManager.getInstance().registerCommand(new WXPayCommand());

        // This form of XHapi also carries the names of the page's success and failure functions,
        // which reach the event inside H5PayCallbackParam.
        webView.XHapi("wxPay", "{\"options\":{\"appId\":\"wx1\",\"prepayId\":\"p1\"}}", "paySuccess", "payFailed");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(5014, events.get(0).code);
        H5PayCallbackParam param = (H5PayCallbackParam) events.get(0).data;
        assertEquals("paySuccess", param.getSuccessFunc());
        assertEquals("payFailed", param.getFailedFunc());
        // The options are kept as JSON text, so only the prepayId field is checked by substring.
        assertTrue(param.getOptions().contains("\"prepayId\":\"p1\""));
    }
}
