/*
 * Binds a list of ShopModel items into suggestion cards, showing the title, a Glide-loaded
 * thumbnail, the introduction, the click count, the price and a product-type tag. Tapping a card
 * reads productType, picks a detail screen on the "app" host through Router, and passes the
 * product uuid and type as string extras. updateDatas swaps in a new list and rebinds every row. A
 * listener for sending a product can be stored through its setter.
 */
package com.seldeno.livelib.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.xiaojinzi.component.impl.Router
import com.seldeno.livelib.R
import com.seldeno.livelib.databinding.ItemSuggestLiveBinding
import com.seldeno.livelib.model.ShopModel
import com.seldeno.livelib.utils.SpannableUtils
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * mContext is used for inflating rows, loading images with Glide, reading string resources,
 * routing and showing toasts.
 */
class ShopSuggestAdapter(
    private var mContext: Context,
    /**商品数据*/
    private var mData: MutableList<ShopModel>
) : RecyclerView.Adapter<ShopSuggestAdapter.ShopViewHolder>() {

    /**
     * Only the list reference is replaced, with no diffing, so notifyDataSetChanged is needed to
     * make RecyclerView rebind every visible row against the new list.
     */
    fun updateDatas(data: MutableList<ShopModel>){
        this.mData = data
        notifyDataSetChanged()
    }


    /**
     * The binding is held as the general ViewBinding type, so onBindViewHolder casts it back;
     * holders must therefore be created by onCreateViewHolder.
     */
    class ShopViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var bind = viewBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemSuggestLiveBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ShopViewHolder(binding)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val bean = mData[position]

        val bind = holder.bind as ItemSuggestLiveBinding

        bind.tvShopTitle.text = bean.title
        Glide.with(mContext).load(bean.imgPath).centerCrop().into(bind.ivShopThumb)
        bind.tvShopTeacher.text = bean.introduce
        // The format_learn string is filled with clickCount.
        bind.tvShopBuy.text = String.format(mContext.getString(R.string.format_learn), bean.clickCount)
        // A freeStatus of "0" shows a computed price; any other value, null included, shows the
        // "免费" label instead.
        if (bean.freeStatus == "0") {
            // A null original price becomes 0.0, which getPriceString renders as "0".
            val price = getPriceString(bean.originalPrice?.toDouble() ?: 0.0) ?: "0.0"
            bind.tvOldPrice.text = SpannableUtils.strikethroughText(price, price)
            bind.tvOldPrice.visibility = View.GONE
            val currentPrice = bean.price ?: "0.0"
            bind.tvCurrentPrice.text =
                if (currentPrice.toDouble() != 0.0) String.format(
                    mContext.getString(R.string.format_app_rmb), getPriceString(bean.price?.toDouble() ?: 0.0) ?: "0.0"
                ) else "免费"
        } else {
            bind.tvCurrentPrice.visibility = View.VISIBLE
            bind.tvCurrentPrice.text = "免费"
        }

        // The listener is set again on each bind, so it captures the bean for the current
        // position.
        bind.root.setOnClickListener {
            // One navigator is built per tap; each branch adds its extras and a path, then calls
            // forward.
            val navigator = Router.with(mContext).host("app")
            when (bean.productType) {
                //视频
                "1" -> {
                    navigator
                        .putString("CourseUuidKey", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("VideoPlayDetailsActivity").forward()
                }

                //听书
                "8" -> {
                    navigator
                        .putString("CourseUuidKey", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("ListenBookDetailActivity").forward()
                }

                //音频
                "2" -> {
                    // Audio passes productUuid under both ColumnUuidKey and CourseUuidKey,
                    // together with the title and image URL.
                    navigator
                        .putString("ChapterTitle", bean.title)
                        .putString("ChapterImagUrl", bean.imgPath)
                        .putString("ColumnUuidKey", bean.productUuid)
                        .putString("CourseUuidKey", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("AudioPlayDetailsActivity").forward()
                }

                //训练
                "15" -> {
                    // Training uses the extra key "productUuid" rather than CourseUuidKey.
                    navigator
                        .putString("productUuid", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("TrainingDetailActivity").forward()
                }

                //视频专栏
                "1001" -> {
                    navigator
                        .putString("CourseUuidKey", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("VideoSpecialColumnDetailsActivity").forward()
                }

                //音频专栏
                "1002" -> {
                    navigator
                        .putString("CourseUuidKey", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("AudioDetailsShowActivityActivity").forward()
                }

                // 线下课程
                "1012" -> {
                    // Offline courses send the uuid under PlanUuidKey.
                    navigator
                        .putString("PlanUuidKey", bean.productUuid)
                        .putString("CourseTypeKey", bean.productType)
                        .putString("ReceiveCouponUuid", "")
                        .path("OfflineDetailActivity").forward()
                }

                else -> {
                    // An unmatched productType only shows a short toast and opens no screen.
                    Toast.makeText(mContext, "暂不支持此类型", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The tag mapping differs from the click mapping: "15" has no case here, so it falls to
        // else and shows the activity icon with "其他课程".
        when (bean.productType) {
            //视频
            "1" -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_video)
                bind.tvTagName.text = "视频"
            }

            //听书
            "8" -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_listener)
                bind.tvTagName.text = "听说"
            }

            //音频
            "2" -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_music)
                bind.tvTagName.text = "音频"
            }

            //视频专栏
            "1001" -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_video)
                bind.tvTagName.text = "视频专栏"
            }

            //音频专栏
            "1002" -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_music)
                bind.tvTagName.text = "音频专栏"
            }

            // 线下课程
            "1012" -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_activity)
                bind.tvTagName.text = "线下课程"
            }

            else -> {
                bind.ivTag.setImageResource(R.drawable.icon_tag_activity)
                bind.tvTagName.text = "其他课程"
            }
        }
    }


    /**
     * Whole numbers print without decimals, and other values print with two decimals. For 2.0,
     * 2*1000 equals 2000, giving "2". For 19.9, 20*1000 is 20000 but 19900 is not, giving "19.90".
     * Parts smaller than 0.001 are dropped by the toInt truncation, so 2.0004 compares 2000 with
     * 2000 and gives "2".
     */
    fun getPriceString(number: Double): String {
        return if (number.roundToInt() * 1000 == (1000 * number).toInt()) {
            number.roundToInt().toString()
        } else {
            DecimalFormat("######0.00").format(number)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Callback that receives a product and its adapter position.
     */
    interface OnSendShopListener {
        fun sendShop(item: ShopModel, position: Int)
    }

    /**
     * Stays null until setOnSendShopListener is called.
     */
    private var onSendShopListener: OnSendShopListener? = null
    fun setOnSendShopListener(listener: OnSendShopListener) {
        onSendShopListener = listener
    }
}
