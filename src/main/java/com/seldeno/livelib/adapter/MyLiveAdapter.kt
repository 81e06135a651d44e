/*
 * Lists the user's live sessions, each row showing the title, a thumbnail, and a start date and
 * time drawn from the same liveTime value. setNewData replaces the list and redraws everything.
 * The start button hands the row's LiveModel to the listener set through addLiveListener.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemMyLivewBinding
import com.seldeno.livelib.model.LiveModel
import com.seldeno.livelib.utils.Timestamp

class MyLiveAdapter(private val mContext: Context, mData: List<LiveModel>) :
    RecyclerView.Adapter<MyLiveAdapter.MyLiveHolder>() {

    private var mData: List<LiveModel> = mData
    private var liveListener: LiveListener? = null

    interface LiveListener {
        fun onStartClicked(model: LiveModel)
    }

    fun setNewData(data: List<LiveModel>) {
        mData = data
        notifyDataSetChanged()
    }

    class MyLiveHolder constructor(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var bind: ViewBinding

        init {
            bind = viewBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLiveHolder {
        return MyLiveHolder(
            ItemMyLivewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyLiveHolder, position: Int) {
        val bind = holder.bind as ItemMyLivewBinding
        bind.tvLiveTitle.text = mData[position].title
        // A null liveTime falls back to 0L before it is formatted. The date row and the time row
        // format one value with different patterns.
        bind.tvLiveStartDate.text =
            Timestamp.transToString(mData[position].liveTime?.toLong() ?: 0L, "yyyy-MM-dd")
        bind.tvLiveStartTime.text = Timestamp.transToString(mData[position].liveTime?.toLong() ?: 0L, "HH:mm")
        bind.btnStart.setOnClickListener {
            if (liveListener != null) {
                // mData is read when the button is tapped, using the position captured at bind
                // time.
                liveListener!!.onStartClicked(mData[position])
            }
        }
        // If the image fails to load, the view shows the color_E0E0 color.
        Glide.with(mContext).load(mData[position].imgPath1).error(R.color.color_E0E0)
            .into(bind.ivLiveThumb)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun addLiveListener(liveListener: LiveListener) {
        this.liveListener = liveListener
    }
}
