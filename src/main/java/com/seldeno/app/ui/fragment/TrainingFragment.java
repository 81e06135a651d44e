/*
 * Lists training lessons vertically in a RecyclerView built with view binding. The adapter starts
 * empty in onViewCreated. setData later hands it the lessons along with the purchase flag and
 * related uuids.
 */
package com.seldeno.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.app.databinding.FragmentTrainingBinding;
import com.seldeno.app.networkrequest.model.Lesson;
import com.seldeno.app.ui.adapter.training.TrainingAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrainingFragment extends BaseFragment {
    private FragmentTrainingBinding bind;
    private TrainingAdapter mAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no container, ignoring the inflater and
        // container passed in.
        bind = FragmentTrainingBinding.inflate(getLayoutInflater());
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind.ryTraining.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        mAdapter = new TrainingAdapter(bind.ryTraining, new ArrayList<>());
        bind.ryTraining.setAdapter(mAdapter);
    }

    /**
     * A call made before onViewCreated is dropped because mAdapter is still null. The list, null
     * or empty included, is passed to the adapter as given, after the uuids and the purchase flag.
     */
    public void setData(List<Lesson> dataList,boolean isBuy,String trainUuid,String organBuyTrainUuid,String personalBuyTrainUuid,String orderUuid){
        if(dataList == null || dataList.isEmpty()){
        }
        if(mAdapter == null)return;
        mAdapter.setTrainUuid(trainUuid,organBuyTrainUuid,personalBuyTrainUuid,orderUuid);
        mAdapter.setBuy(isBuy);
        mAdapter.setNewData(dataList);
    }

}
