/*
 * Shows the home menu links in pages. Each outer row holds one inner list of links, drawn in its
 * own nested RecyclerView as a five-column grid through HomeLinkAdapter.
 */
package com.seldeno.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldeno.app.R
import com.seldeno.app.networkrequest.model.HomeLinkBean

class HomeMenuAdapter(private var mContext: Context, private var mDataList: MutableList<MutableList<HomeLinkBean.LinkBean>>) :  RecyclerView.Adapter<SimpleViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return  SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_menu_icon_recycler, parent, false))
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        // A new layout manager and adapter are built on each bind, so a recycled holder never
        // keeps the links of another page. Seven links fill two rows, five and two.
        holder.ryItem.layoutManager = GridLayoutManager(mContext, 5)
        var mAdapter = HomeLinkAdapter(R.layout.item_link, mDataList[position])
        holder.ryItem.adapter = mAdapter

    }

    override fun getItemCount(): Int {
        return  mDataList.size
    }

}
