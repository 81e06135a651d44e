/*
 * Shows a full-screen dialog fragment that lists the signed-in user's roles and lets the user
 * switch the active one. The role list is read from the UserApiClient singleton and filtered when
 * the view is created. The current role type is read from shared preferences under "user_type" and
 * held in currentUserType, which the inner adapter reads to highlight the matching row. Picking a
 * row writes the new type back to preferences and to the user info bean, then closes the dialog.
 * Showing and closing each post an EventBus event with its own code so that other code can react.
 */
package com.seldeno.app.ui.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.gyf.barlibrary.ImmersionBar
import com.seldeno.app.R
import com.seldeno.app.databinding.ViewBlurBackgroundBinding
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.UserInfoBean
import com.seldeno.app.utils.SharedPreferencesUtil
import com.seldeno.app.utils.SystemUtils
import com.seldeno.lib.event.EventData
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class BlurBackgroundView : DialogFragment() {

    private lateinit var mBind: ViewBlurBackgroundBinding

    private lateinit var mAdapter: AccountAdapter

    //当前用户类型
    private var currentUserType = 0

    private var blurView: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is not cancelable, so back presses and outside touches leave it open. It
        // closes only through the cancel button or a role tap, and both go through the overridden
        // dismiss.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = ViewBlurBackgroundBinding.inflate(layoutInflater, container, false)
        // Sets dark status bar text over the background image without system-window fitting. The
        // status bar spacer below is then sized by hand to the status bar height so that content
        // starts beneath it.
        ImmersionBar.with(this).titleBar(mBind.ivBackground).fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
        val params = mBind.viewStatusBar.layoutParams
        params.height = SystemUtils.getStatusHeight(context)
        mBind.viewStatusBar.layoutParams = params

        // The type falls back to 0 when nothing is stored. Without user info the role list is
        // empty and the list shows no rows.
        currentUserType = SharedPreferencesUtil.getInt("user_type", 0)
        val userRoles = UserApiClient.getInstance().userInfoBean?.userRoles ?: emptyList<UserInfoBean.UserRoles>()

        val tempList = ArrayList<UserInfoBean.UserRoles>()
        // Roles whose type is 2 are left out of the list, so they can never be picked here.
        for (k in 0 until userRoles.size) {
            val userInfoRoles = userRoles[k]
            if (userInfoRoles.type == 2) {
                continue
            }
            tempList.add(userInfoRoles)
        }
        mAdapter = AccountAdapter(tempList)
        mBind.ryAccount.apply {
            layoutManager = LinearLayoutManager(this@BlurBackgroundView.context)
            // Puts a 15dp empty gap between rows instead of a drawn divider line.
            val divider = requireContext().dividerBuilder().asSpace().size(
                AutoSizeUtils.dp2px(requireContext(), 15f), 0
            ).build()
            divider.addTo(this)
            adapter = mAdapter
        }
        mBind.ivBlurCancel.setOnClickListener { dismiss() }
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                // A null item gives type 0. The new type is saved and pushed into the bean before
                // the redraw and dismiss, so anything reacting to the close event already sees the
                // new type.
                currentUserType = item?.type ?: 0
                SharedPreferencesUtil.setInt("user_type", currentUserType)
                val userInfoBean = UserApiClient.getInstance().userInfoBean
                userInfoBean?.setUserRolesData(currentUserType)
                mAdapter.notifyDataSetChanged()
                dismiss()
            }
        return mBind.root
    }

    @SuppressLint("ResourceType")
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window!!
        val attributes = window.attributes
        // The window fills the screen with no dimming behind it and uses the BottomDialogAnim
        // style for its enter and exit. setLayout then applies the same full size to the window.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.CENTER
        attributes.dimAmount = 0f
        attributes.windowAnimations = R.style.BottomDialogAnim
        window.attributes = attributes
        window.setLayout(attributes.width, attributes.height)
    }

    override fun dismiss() {
        // The close event is posted after the base dismiss has started removing the fragment, on
        // every path that calls dismiss().
        super.dismiss()
        // 通知弹窗已关闭
        EventBus.getDefault().post(EventData<String>(1010))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The show event is posted right after the fragment transaction is started, so the dialog
        // may not be drawn yet.
        super.show(manager, tag)
        // 通知弹窗已显示
        EventBus.getDefault().post(EventData<String>(1009))
    }

    fun setBlurView(view: Bitmap) {
        blurView = view
    }

    private inner class AccountAdapter(data: MutableList<UserInfoBean.UserRoles>) :
        BaseQuickAdapter<UserInfoBean.UserRoles, BaseViewHolder>(R.layout.item_account_blur, data) {
            /**
             * Name and role text use the highlight color when the row's type equals
             * currentUserType, and grey otherwise. The two conditions are written in opposite
             * forms but choose the same way.
             */
            override fun convert(helper: BaseViewHolder, item: UserInfoBean.UserRoles) {
                helper.setText(R.id.tv_user_name, item.name)
                helper.setTextColor(
                    R.id.tv_user_name, ContextCompat.getColor(
                        mContext,
                        if (currentUserType == item.type) R.color.color_c69c6d
                        else R.color.color_666
                    )
                )
                helper.setTextColor(
                    R.id.tv_user_role, ContextCompat.getColor(
                        mContext,
                        if (currentUserType != item.type) R.color.color_666
                        else R.color.color_c69c6d
                    )
                )
                helper.setText(R.id.tv_user_role, item.typeName)
                val ivLogo = helper.getView<ImageView>(R.id.iv_user_avatar)
                val url = item.photo
                // The avatar loads asynchronously through Coil and is cropped to a circle. It
                // shows the white placeholder while loading and the default avatar if the load
                // fails.
                val imageLoader = Coil.imageLoader(ivLogo.context)
                val request =
                    ImageRequest.Builder(ivLogo.context).data(url).target(ivLogo).apply {
                        transformations(CircleCropTransformation())
                        error(R.drawable.icon_user_avatar)
                        placeholder(R.drawable.icon_user_avatar_white)
                    }.build()
                imageLoader.enqueue(request)
                // The select mark's visibility follows the same type match as the colors, so it
                // tracks every row whose type equals currentUserType.
                helper.setGone(R.id.iv_select, currentUserType == item.type)
            }
        }
}
