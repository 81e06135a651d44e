/*
 * Adapter for string rows whose convert binds nothing, so each row shows only its layout's
 * defaults.
 */
package com.seldeno.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeBaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeBaseAdapter( int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}
