/*
 * Shows the courseware list for one live session, whose uuid arrives through the fragment
 * arguments, and switches between a login prompt and the content. initView reads the uuid, builds
 * the list and registers a local broadcast receiver. initData asks LiveViewModel for the list
 * using the user's token, and observableViewModel shows either the list or an empty view when the
 * result arrives. Broadcasts update the shared isLogged and isManager fields, which drive the
 * login layout and the adapter's manager mode. The receiver is unregistered in onDestroyView.
 */
package com.seldeno.livelib.ui.audience

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.seldeno.lib.service.UserInfoService
import com.seldeno.livelib.adapter.CoursewareListAdapter
import com.seldeno.livelib.databinding.FragmentCoursewareBinding
import com.seldeno.livelib.model.ShopCardModel
import com.seldeno.livelib.viewmodel.LiveViewModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseJetPackFragment::class)
class CoursewareFragment : Hilt_CoursewareFragment<FragmentCoursewareBinding>() {
    private var isLogged: Boolean = false
    private var userInfoService: UserInfoService? = null
    private lateinit var mAdapter: CoursewareListAdapter
    private var isManager: Boolean = false
    private lateinit var myReceiver: CoursewareReceiver
    private var liveUuid: String = ""

    private val viewModel: LiveViewModel by viewModels()

    companion object {
        // Stores the uuid under "liveUuid", the same key initView reads back.
        fun getInstance(liveUuid: String): CoursewareFragment {
            val fragment = CoursewareFragment()
            val bundle = Bundle()
            bundle.putString("liveUuid", liveUuid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayout(): ViewBinding {
        return FragmentCoursewareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // When the fragment has no arguments the chain yields null and liveUuid stays "".
        arguments?.getString("liveUuid", "").apply {
            if (this != null) {
                liveUuid = this
            }
        }

        myReceiver = CoursewareReceiver()
        val filter = IntentFilter()
        filter.addAction("live_show_ppt")
        filter.addAction("user_logged_status")
        filter.addAction("user_is_manager")
        context?.let {
            // The same receiver instance must be passed to unregisterReceiver in onDestroyView, so
            // it is created once here.
            LocalBroadcastManager.getInstance(it).registerReceiver(myReceiver, filter)
        }
        userInfoService = ServiceManager.get(UserInfoService::class.java)

        if (isAdded) {
            mBind.ryCourseware.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mAdapter = CoursewareListAdapter(requireContext(), mutableListOf())
            mBind.ryCourseware.adapter = mAdapter

            // Adds a 5dp space between items, also inset 5dp at the start; size already gets
            // pixels from dp2px, so the unit argument 0 is TypedValue.COMPLEX_UNIT_PX.
            requireContext().dividerBuilder()
                .asSpace()
                .insetStart(AutoSizeUtils.dp2px(context, 5f))
                .size(AutoSizeUtils.dp2px(context, 5f), 0)
                .build()
                .addTo(mBind.ryCourseware)
        }
    }

    override fun initData() {
        // With no user service or token the request is sent with an empty token.
        viewModel.getCoursewareList(userInfoService?.updateToken ?: "", liveUuid)
    }

    override fun observableViewModel() {
        viewModel.wareListState.observe(this, {
            // A null result is ignored; an empty list hides the list and shows llEmpty without
            // updating the adapter, so old rows remain in it while hidden.
            it.result?.let { wareList ->
                mBind.ryCourseware.isVisible = wareList.isNotEmpty()
                mBind.llEmpty.isVisible = wareList.isEmpty()
                if (wareList.isNotEmpty()) mAdapter.updateDatas(wareList as MutableList<ShopCardModel>)

            }
        })
    }

    override fun initListener() {
        mBind.tvLogin.setOnClickListener {
            Router.with(this)
                .host("app")
                .path("login")
                .forward()
        }
    }

    private fun showLoginLayout() {
        // The two layouts are mutually exclusive, for example isLogged false shows only
        // llNeedLogin.
        mBind.llNeedLogin.isVisible = !isLogged
        mBind.rlContent.isVisible = isLogged
    }

    private inner class CoursewareReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "user_logged_status" -> {
                    isLogged = intent.getBooleanExtra("isLogged", false)
                    showLoginLayout()
                }
                "user_is_manager" -> {
                    isManager = intent.getBooleanExtra("isManager", false)
                    // Relies on mAdapter, which initView sets only when the fragment is added.
                    mAdapter.setIsManager(isManager)
                }
            }
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(myReceiver)
        super.onDestroyView()

    }
}
