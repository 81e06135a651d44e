/*
 * Shows a bottom dialog listing the muted members of one chat room and lets the user lift each
 * mute. setRoomId must be called before the view is created, because onCreateView only fetches
 * members when a room id is present. The fetched members are filtered into usersData, the list
 * handed to BannedListAdapter. A cancel tap in the adapter runs muteRoomMember, which on success
 * notifies the listener and removes the row. onStart then sizes the window to fill the screen
 * below a 16:9 player area.
 */
package com.seldeno.livelib.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.LSMediaCapture.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.MemberOption
import com.seldeno.livelib.R
import com.seldeno.livelib.adapter.BannedListAdapter
import com.seldeno.livelib.databinding.ViewDialogShopListBinding
import com.seldeno.livelib.utils.ScreenUtils
import com.seldeno.livelib.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class BannerListDialog : Hilt_BannerListDialog() {

    private val viewModel : LiveViewModel by viewModels()
    private lateinit var bind: ViewDialogShopListBinding
    /**
     * Stays empty until setRoomId is called; while empty, no member query runs.
     */
    private var roomId = ""
    /**
     * The same list instance is given to the adapter in onCreateView, and queryRoomMembers appends
     * muted members into it.
     */
    private lateinit var usersData : MutableList<ChatRoomMember>
    /**
     * Optional; it is told about a member only after the mute change succeeds.
     */
    private var bannedListDialogListener : OnBannedListDialogListener? = null
    private lateinit var shopListAdapter : BannedListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置是否点击外部取消Dialog
        isCancelable = true
        //去掉系统默认样式
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BottomDialogStyle)

        ScreenUtil.init(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = ViewDialogShopListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        val root = bind.root
        // Outside touches do not close the dialog, but isCancelable set in onCreate still lets the
        // back key dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        bind.tvShopCount.text = String.format(getString(R.string.format_banned_list),"")

        bind.ryShop.layoutManager = LinearLayoutManager(requireContext())
        usersData = mutableListOf()
        shopListAdapter = BannedListAdapter(requireContext(),usersData)
        bind.ryShop.adapter = shopListAdapter
        bind.tvClose.setOnClickListener {
            dismiss()
        }
        shopListAdapter.setOnCancelBannedListener(object : BannedListAdapter.OnCancelBannedListener{
            override fun cancel(item: ChatRoomMember, position: Int) {
                muteRoomMember(item,position)
            }
        })

        // Skips the network fetch when no room id was set, which leaves the list empty.
        if (roomId.isNotEmpty()){
            queryRoomMembers()
        }
        return root
    }

    /**
     * @param member member,通过查询聊天室成员来获取
     * @param position 点击item的下标
     */
    private fun muteRoomMember(member: ChatRoomMember, position: Int) {
        // A member counts as muted if either the permanent or the temporary flag is set.
        val isMuted = member.isMuted||member.isTempMuted
        val memberOption = MemberOption(roomId, member.account)
        // The negation of the current state is sent, so a muted member is asked to be removed from
        // the muted list.
        NIMClient.getService(ChatRoomService::class.java).markChatRoomMutedList(
            !isMuted, memberOption
        ).setCallback(object : RequestCallback<ChatRoomMember> {
            override fun onSuccess(param: ChatRoomMember?) {
                // The listener hears first, then the row at the index captured when the item was
                // clicked is deleted.
                bannedListDialogListener?.cancelBanned(member)
                shopListAdapter.deleteData(position,member)
            }

            // On failure the list is left unchanged and only a toast is shown.
            override fun onFailed(code: Int) {
                Toast.makeText(requireContext(),"取消禁言失败",Toast.LENGTH_SHORT).show()
            }

            override fun onException(exception: Throwable?) {
                context?.let { Toast.makeText(it,"取消禁言失败",Toast.LENGTH_SHORT).show() }
            }

        })
    }

    private fun queryRoomMembers() {
        // Offset 0 with a limit of Int.MAX_VALUE asks for the room's normal members in a single
        // request.
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembers(
            roomId,
            MemberQueryType.NORMAL, 0,
            Int.MAX_VALUE
        ).setCallback(object : RequestCallbackWrapper<List<ChatRoomMember>>(){
            override fun onResult(
                code: Int,
                result: List<ChatRoomMember>?,
                exception: Throwable?
            ) {
                // Only code 200 is handled as success; a null or empty result returns without
                // touching the list.
                if (code == 200){
                    if (result.isNullOrEmpty()){
                        return
                    }
                    for (item in result){
                        if (item.isMuted || item.isTempMuted){
                            //禁言成员
                            usersData.add(item)
                        }
                    }
                    shopListAdapter.updateDatas(usersData)
                }else {
                    // Returns quietly if the fragment is no longer attached, since the toast needs
                    // a context.
                    val context = context ?: return
                    Toast.makeText(
                        context,
                        exception?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        //获取内容区域高度
        ScreenUtil.getStatusBarHeight(requireContext())
        // Divides before multiplying, so a 1080 px width gives 1080 / 16 = 67, then 67 * 9 = 603.
        val playerHeight: Int = ScreenUtils.getScreenWidth(requireActivity()) / 16 * 9

        // The dialog takes the available height minus the player height, e.g. 2200 - 603 = 1597
        // px.
        params.height =  ScreenUtils.getAvailableScreenHeight(requireActivity())-playerHeight

        params.gravity = Gravity.BOTTOM //显示在底部
        //设置Dialog以外的透明度
        params.dimAmount = 0.0f
        params.windowAnimations = R.style.BottomDialogAnim //添加动画
        window.attributes = params

        //解决Dialog在底部显示的时候不能全屏显示
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager!!.defaultDisplay.getMetrics(displayMetrics)

        // Resets the window to the display's pixel width while keeping the height computed above.
        dialog!!.window!!.setLayout(displayMetrics.widthPixels,dialog!!.window!!.attributes!!.height)
    }

    /**
     * Must be called before the dialog's view is created, or no query is made.
     */
    fun setRoomId(roomId : String){
        this.roomId = roomId
    }

    fun setOnBannedListDialogListener(bannedListDialogListener : OnBannedListDialogListener){
        this.bannedListDialogListener = bannedListDialogListener
    }

    /**
     * Lets the host react to a member whose mute was lifted.
     */
    interface OnBannedListDialogListener{
        fun cancelBanned(member: ChatRoomMember)
    }
}
