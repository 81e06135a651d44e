/*
 * Shows chat room members in a RecyclerView list, one row each, and reports taps on a row's cancel
 * control. Each row shows the member's nickname and avatar, and a divider line that is hidden on
 * the last row. A tap passes the bound member and its current position to the registered listener.
 * The caller can then remove that row with deleteData, or replace the whole list with updateDatas.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemBannedLiveBinding

class BannedListAdapter(private val mContext: Context, mData: MutableList<ChatRoomMember>) :
    RecyclerView.Adapter<BannedListAdapter.BannedViewHolder>() {

    private var onCancelBannedListener: OnCancelBannedListener? = null

    /**
     * The caller's list is kept by reference, so deleteData also removes the item from the list
     * the caller passed in.
     */
    private var mData: MutableList<ChatRoomMember> = mData

    fun updateDatas(data: MutableList<ChatRoomMember>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * 用于删除数据
     *
     * @param position
     * @param data
     */
    fun deleteData(position: Int, data: ChatRoomMember) {
        // Only the position is used to remove the item. It must be within 0 until size, or
        // removeAt throws IndexOutOfBoundsException.
        mData.removeAt(position)
        notifyItemRemoved(position)
    }

    class BannedViewHolder(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var bind: ViewBinding
        init {
            bind = viewBinding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannedViewHolder {
        return BannedViewHolder(
            ItemBannedLiveBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BannedViewHolder, position: Int) {
        val bean = mData[position]
        // This cast holds because onCreateViewHolder only creates ItemBannedLiveBinding holders.
        val bind = holder.bind as ItemBannedLiveBinding
        // With 3 members, only position 2 hides its divider line.
        bind.viewLine.visibility = if (position == mData.size - 1) View.GONE else View.VISIBLE
        bind.tvUserName.text = bean.nick ?: "未知"
        Glide.with(mContext).load(bean.avatar).error(R.drawable.icon_user_avatar)
            .into(bind.ivUserThumb)
        bind.llCancelBanned.setOnClickListener {
            // Hands back the row's current position in the adapter.
            val pos = holder.adapterPosition
            // NO_POSITION (-1) means the holder is no longer tied to a current item, so the tap is
            // ignored. The member passed on is the one captured when the row was bound.
            if (pos != RecyclerView.NO_POSITION) onCancelBannedListener?.cancel(bean, pos)
        }
    }

    override fun getItemCount(): Int = mData.size

    interface OnCancelBannedListener{
        fun cancel(item: ChatRoomMember, position: Int)
    }

    fun setOnCancelBannedListener(listener: OnCancelBannedListener) {
        this.onCancelBannedListener = listener
    }
}
