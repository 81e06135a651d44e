/*
 * Shows ShopModel products in a RecyclerView and lets the host push a product through a per-row
 * send button. For each row it fills the title, thumbnail, publish status, teacher line and click
 * count. It then picks the price display from freeStatus and price, and picks a tag icon and label
 * from productType. updateDatas replaces the list and rebinds all rows. The send listener is read
 * at click time, so it may be registered after the rows are bound.
 */
package com.seldeno.livelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemShopLiveBinding
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.utils.SpannableUtils

class ShopListAdapter(private val mContext: Context, private var mData: List<ShopModel>) : RecyclerView.Adapter<ShopListAdapter.ShopViewHolder>() {

    private var onSendShopListener: OnSendShopListener? = null

    fun updateDatas(data: List<ShopModel>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder(ItemShopLiveBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val bean = mData[position]
        val binding = holder.bind as ItemShopLiveBinding
        binding.tvShopTitle.text = bean.title
        // Glide loads the thumbnail center-cropped; starting a new request into a recycled
        // ImageView replaces that view's earlier load.
        Glide.with(mContext).load(bean.imgPath).centerCrop().into(binding.ivShopThumb)
        binding.tvShopStatus.text = formatStatus(
            bean.status
        )
        binding.tvShopTeacher.text = bean.teacherName + " " + bean.introduce
        // The click count is inserted into the format_subscribe string resource.
        binding.tvShopSubscribe.text = String.format(mContext.getString(R.string.format_subscribe), bean.clickCount)
        binding.tvOldPrice.visibility = if (bean.freeStatus == "1") View.GONE else View.VISIBLE
        binding.tvCurrentPrice.visibility = if (bean.freeStatus == "1") View.GONE else View.VISIBLE

        // Only the exact value "0" is treated as paid; any other freeStatus, null included, takes
        // the else branch and shows 免费 with the old price hidden.
        if (bean.freeStatus == "0") {
            val oldPrice = String.format(
                mContext.getString(R.string.format_price), bean.originalPrice
                    ?: "0.0"
            )
            binding.tvOldPrice.text = SpannableUtils.strikethroughText(oldPrice, oldPrice)
            // The check compares text, so only the exact string "0.0" hides the struck-through old
            // price; "0" or "0.00" would still show it.
            binding.tvOldPrice.visibility = if (bean.originalPrice == "0.0") View.GONE else View.VISIBLE
            val price = bean.price ?: "0.0"
            var currentPrice: CharSequence
            // price is parsed as a Double, and non-numeric text throws NumberFormatException. For
            // example, "9.9" gives a format_price string with ¥ set to size 12, while "0" or
            // "0.00" parse to zero and show 免费.
            currentPrice = if (price.toDouble() != 0.0) {
                SpannableUtils.absoluteSizeText(
                    String.format(
                        mContext.getString(R.string.format_price), bean.price
                            ?: "0.0"
                    ), "¥", 12
                )
            } else {
                "免费"
            }
            binding.tvCurrentPrice.text = currentPrice
        } else {
            binding.tvOldPrice.visibility = View.GONE
            binding.tvCurrentPrice.visibility = View.VISIBLE
            binding.tvCurrentPrice.text = "免费"
        }

        binding.tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no listener registered, the tap is ignored.
                if (onSendShopListener != null) onSendShopListener!!.sendShop(bean, position)
            }
        })

        // "1" and "1001" share the video tag, and "2" and "1002" share the audio tag. "8" and
        // "1012" each have their own label. Any other value, null included, gets the activity icon
        // with 其他课程.
        when (bean.productType) {
            "1", "1001" -> {
                binding.ivTag.setImageResource(R.drawable.icon_tag_video)
                binding.tvTagName.text = "视频"
            }
            "2", "1002" -> {
                binding.ivTag.setImageResource(R.drawable.icon_tag_music)
                binding.tvTagName.text = "音频"
            }
            "8" -> {
                binding.ivTag.setImageResource(R.drawable.icon_tag_listener)
                binding.tvTagName.text = "听说"
            }
            "1012" -> {
                binding.ivTag.setImageResource(R.drawable.icon_tag_activity)
                binding.tvTagName.text = "线下课程"
            }
            else -> {
                binding.ivTag.setImageResource(R.drawable.icon_tag_activity)
                binding.tvTagName.text = "其他课程"
            }
        }

    }

    /**
     * Maps status "1" and "2" to their labels; null or any other value falls back to 待发布.
     */
    private fun formatStatus(status: String?): CharSequence {
        var text = "待发布"
        if (status != null) {
            when (status) {
                "1" -> text = "已上架"
                "2" -> text = "定时上架"
            }
        }

        return text
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * bind is declared as a plain ViewBinding, so onBindViewHolder casts it to
     * ItemShopLiveBinding, which onCreateViewHolder always supplies.
     */
    class ShopViewHolder(var bind: ViewBinding) : RecyclerView.ViewHolder(bind.root)

    fun setOnSendShopListener(listener: OnSendShopListener) {
        this.onSendShopListener = listener
    }

    interface OnSendShopListener {
        fun sendShop(item: ShopModel, position: Int)
    }

}
