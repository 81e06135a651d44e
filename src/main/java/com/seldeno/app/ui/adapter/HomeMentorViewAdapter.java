/*
 * Renders home-page mentor items whose layout varies by item, through BRVAH's multi-provider
 * adapter. Each item's showType becomes its view type, and the adapter hands the item to the
 * registered provider for that type. Five providers are registered.
 */
package com.seldeno.app.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.seldeno.app.networkrequest.model.HomeMentorBean;
import com.seldeno.app.ui.adapter.mentor.MentorBigProvider;
import com.seldeno.app.ui.adapter.mentor.MentorNormalProvider;
import com.seldeno.app.ui.adapter.mentor.MentorPictureProvider;
import com.seldeno.app.ui.adapter.mentor.MentorRightSmallProvider;
import com.seldeno.app.ui.adapter.mentor.MentorSmallProvider;

import java.util.List;

public class HomeMentorViewAdapter extends MultipleItemRvAdapter<HomeMentorBean.MentorBean, BaseViewHolder> {
    public HomeMentorViewAdapter(List<HomeMentorBean.MentorBean> data) {
        // finishInitialize must come after super, so that registerItemProvider has run before any
        // item is bound.
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(HomeMentorBean.MentorBean entity) {
        // A null item or a showType of -1 falls back to view type 0. Any other value is passed
        // through unchanged, so it has to equal a view type that one of the registered providers
        // handles.
        if (entity != null && entity.getShowType() != -1) {
            return entity.getShowType();
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new MentorNormalProvider());
        mProviderDelegate.registerProvider(new MentorBigProvider());
        mProviderDelegate.registerProvider(new MentorSmallProvider());
        mProviderDelegate.registerProvider(new MentorPictureProvider());
        mProviderDelegate.registerProvider(new MentorRightSmallProvider());
    }
}
