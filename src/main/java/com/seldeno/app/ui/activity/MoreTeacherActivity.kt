/*
 * Lists the teachers for one uuid in a two-column grid. initView reads the title and uuid extras
 * and sets a white status bar with light mode. initData then loads the list once through
 * AppApiClient, and the completion callback replaces the adapter's data. There is no paging or
 * refresh, and errors leave the grid unchanged.
 */
package com.seldeno.app.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.jaeger.library.StatusBarUtil
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityTeacherMoreBinding
import com.seldeno.app.networkrequest.AppApiClient
import com.seldeno.app.networkrequest.model.HomeKnowledgeBean
import com.seldeno.app.ui.adapter.HomeTeacherIntroduceAdapter
import com.seldeno.lib.base.BaseJetPackActivity
import org.json.JSONObject

/**
 * 进入名师介绍Activity
 */
class MoreTeacherActivity : BaseJetPackActivity<ActivityTeacherMoreBinding>() {
    private lateinit var mAdapter: HomeTeacherIntroduceAdapter
    private var title = ""
    private var uuid = ""
    override fun bindLayout(): ViewBinding =
        ActivityTeacherMoreBinding.inflate(layoutInflater)

    override fun initView() {
        // Light mode plus a white status-bar colour keeps the bar matching the white toolbar area.
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, resources.getColor(R.color.white))
        title = intent.getStringExtra("title") ?: ""
        // The extra key here is "uuid", unlike the exam screen's "componentUuid"; initData sends
        // this value to the server.
        uuid = intent.getStringExtra("uuid") ?: ""
        mBind.toolbar.tvTitle.text = title
        mAdapter = HomeTeacherIntroduceAdapter(R.layout.item_teacher_introduce, ArrayList())
        mBind.ryTeacher.layoutManager = GridLayoutManager(this, 2)
        mBind.ryTeacher.adapter = mAdapter
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener { finish() }
    }

    override fun initData() {
        AppApiClient.getInstance().getHomeTeacherIntroduceMore(uuid, object : AppApiClient.CompletionHandler {
            override fun onComplete(`object`: Any) {
                // The result is cast straight to HomeKnowledgeBean, so any other result type
                // throws ClassCastException.
                val data = `object` as HomeKnowledgeBean
                mAdapter.setNewData(data.dataList)
            }

            // Both error callbacks are empty, so a failed request shows no message and the grid
            // stays empty.
            override fun onError(result: JSONObject?) {

            }

            override fun onApiError(code: Int, error: String) {

            }
        })
    }
}
