/*
 * Shows recent search words as a list; tapping a row hands its word back to the hosting
 * SearchActivity, which runs that search.
 */
package com.seldeno.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldeno.app.R;
import com.seldeno.app.ui.activity.SearchActivity;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HistorySearchAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final String item) {
        holder.setText(R.id.item_title_tv, item);
        View relativeLayout = holder.getView(R.id.searche_item_rl);
        // The cast requires the adapter to be built with a SearchActivity context; any other host
        // throws ClassCastException on tap.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivity) mContext).searchWordToSearch(item);
            }
        });
    }

}
