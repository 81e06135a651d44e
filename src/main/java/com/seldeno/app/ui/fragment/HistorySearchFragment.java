/*
 * Shows saved search terms as wrapping chips and lets the user clear them all at once. initData
 * loads the list stored under the key "HistorySearch" into a list shared with the adapter, and
 * shows the delete icon only when that list has entries. The delete click empties the list, saves
 * the empty list back under the same key and hides the icon.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.seldeno.app.R;
import com.seldeno.app.ui.adapter.HistorySearchAdapter;
import com.seldeno.app.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchFragment extends BaseFragment {
    @BindView(R.id.search_recyclerView)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private HistorySearchAdapter searchAdapter;
    private List<String> searchHistoryList = new ArrayList<>();

    /**
     * Returns a new fragment on each call.
     */
    public static HistorySearchFragment newInstance() {
        return new HistorySearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_search, null);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
//方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
//第一个 flex 项目左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
//按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mSearchRecyclerView.setLayoutManager(flexboxLayoutManager);
        // The adapter is handed searchHistoryList itself, so later changes to that list show after
        // a notify.
        searchAdapter = new HistorySearchAdapter(R.layout.item_search_history, searchHistoryList);
        mSearchRecyclerView.setAdapter(searchAdapter);
        // A null result leaves the list empty, so the delete icon below stays hidden.
        List<String> list = SharedPreferencesUtil.getList("HistorySearch");
        if (list != null) {
            searchHistoryList.clear();
            // Copying into the existing list keeps the adapter's reference valid, and
            // notifyDataSetChanged then redraws the chips.
            searchHistoryList.addAll(list);
            searchAdapter.notifyDataSetChanged();
        }
        ivDelete.setVisibility(searchHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            // The adapter shares this list, so clearing it and passing it back empties the view;
            // the stored list is emptied too. The icon is hidden because nothing remains to delete.
            searchHistoryList.clear();
            SharedPreferencesUtil.putList("HistorySearch", searchHistoryList);
            searchAdapter.setNewData(searchHistoryList);
            ivDelete.setVisibility(View.GONE);
        }
    }
}
