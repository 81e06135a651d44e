/*
 * Builds the routing table for the "app" host by mapping path strings to activity classes. initMap
 * runs the parent's setup first. It then creates one RouterBean per page, with an empty
 * description, the target activity and an empty page-interceptor list, and stores it in the
 * inherited routerBeanMap. Each key is the host, a slash and a path, and getHost returns that same
 * "app" prefix, so a lookup such as "app/login" resolves to VerifyLoginActivity.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;
import com.seldeno.app.ui.activity.AudioDetailsShowActivityActivity;
import com.seldeno.app.ui.activity.AudioPlayDetailsActivity;
import com.seldeno.app.ui.activity.ListenBookDetailActivity;
import com.seldeno.app.ui.activity.MembersActivity;
import com.seldeno.app.ui.activity.OfflineDetailActivity;
import com.seldeno.app.ui.activity.PaymentPageActivity;
import com.seldeno.app.ui.activity.PdfColumnDetailActivity;
import com.seldeno.app.ui.activity.ShopActivity;
import com.seldeno.app.ui.activity.TrainingDetailActivity;
import com.seldeno.app.ui.activity.VerifyLoginActivity;
import com.seldeno.app.ui.activity.VideoPlayDetailsActivity;
import com.seldeno.app.ui.activity.VideoSpecialColumnDetailsActivity;
import com.seldeno.app.ui.activity.WebViewActivity;

import java.util.ArrayList;

public final class AppRouterGenerated extends ModuleRouterImpl {
    @Override
    public void initMap() {
        // The parent's setup runs before any entry is added, so the puts below land on top of
        // whatever state it prepares.
        super.initMap();
        // One local variable is reused for every page. Each assignment creates a new object, so
        // entries already stored in the map are not changed when the variable is reassigned.
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("");
        routerBean.setTargetClass(ListenBookDetailActivity.class);
        // A zero-capacity empty list means no interceptors run specifically for this page.
        routerBean.setPageInterceptors(new ArrayList<>(0));

        // Keys must be unique within the map, because a second put with the same key would replace
        // this entry.
        routerBeanMap.put("app/ListenBookDetailActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(PdfColumnDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/PdfColumnDetailActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(MembersActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/MembersActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(AudioPlayDetailsActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/AudioPlayDetailsActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(TrainingDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/TrainingDetailActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(WebViewActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/WebViewActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(PaymentPageActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        // The path need not match the class name: "app/pay" opens PaymentPageActivity.
        routerBeanMap.put("app/pay", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(AudioDetailsShowActivityActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/AudioDetailsShowActivityActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(VideoSpecialColumnDetailsActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/VideoSpecialColumnDetailsActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(VideoPlayDetailsActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        routerBeanMap.put("app/VideoPlayDetailsActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(ShopActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        // Map lookups are case-sensitive, so only "app/shopActivity" with a lowercase s resolves
        // to ShopActivity, not "app/ShopActivity".
        routerBeanMap.put("app/shopActivity", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(VerifyLoginActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        // "app/login" opens VerifyLoginActivity, another short path that differs from its class
        // name.
        routerBeanMap.put("app/login", routerBean);

         routerBean = new RouterBean();
         routerBean.setDesc("");
         routerBean.setTargetClass(OfflineDetailActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));

        // This is the last of thirteen entries, and a new page needs its own block with a distinct
        // key.
        routerBeanMap.put("app/OfflineDetailActivity", routerBean);

    }

    @Override
    public String getHost() {
        // This value must agree with the "app/" prefix on every key in initMap.
        return "app";
    }

}
