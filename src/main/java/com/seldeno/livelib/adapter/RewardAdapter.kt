/*
 * Shows a list of RewardModel entries in a RecyclerView, one row per entry, with the ¥ sign in
 * each price rendered at an absolute size through SpannableUtils. Row taps go to the registered
 * OnItemClickListener. updateDatas swaps in a new list and redraws every row. The listener is read
 * when a tap happens, so it can be set before or after the rows are bound.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.seldeno.livelib.model.RewardModel
import com.seldeno.livelib.utils.SpannableUtils

class RewardAdapter(private val mContext: Context, private var mData: List<RewardModel>) : RecyclerView.Adapter<RewardAdapter.RewardHolder>() {

    private var listener: OnItemClickListener? = null

    fun updateDatas(data: List<RewardModel>) {
        // The list reference is replaced rather than copied or merged, so later changes to the
        // caller's list show up on the next bind.
        mData = data
        // No diffing is done, so every visible row is rebound; row positions captured in click
        // handlers are refreshed by that rebind.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder {
        val binding = com.seldeno.livelib.databinding.ItemRewardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return RewardHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        val bean = mData[position]
        // This cast holds because onCreateViewHolder always builds the holder from
        // ItemRewardBinding.
        val binding = holder.mBind as com.seldeno.livelib.databinding.ItemRewardBinding
        binding.tvPriceReward.text = SpannableUtils.absoluteSizeText("¥${bean.price}", "¥", 16)
        binding.llItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // position is the one captured at bind time; with no listener set, the tap does
                // nothing.
                listener?.onItemClick(bean, position)
            }
        })
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class RewardHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val mBind: ViewBinding = binding
    }

    interface OnItemClickListener {

        fun onItemClick(model: RewardModel, position: Int)

    }

}
