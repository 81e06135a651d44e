/*
 * Shows a paged list of offline entries filtered by a type from the shared HomeViewModel and by an
 * optional month and city chosen from two anchored popups. The offlineTabUserType observer sets
 * the type and the popup sources, then resets both filters and requests page 1. Tag selection,
 * pull-to-refresh and load-more change pageNo or the filters and call initData, which asks the
 * view model for ten items. Results come back through offlineListState, where pageNo decides
 * whether the adapter's items are replaced or added to. The lateinit popups are built in initView
 * and used by the observers and tab listeners, so initView must have run before those use them.
 */
package com.seldeno.app.ui.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldeno.app.R
import com.seldeno.app.databinding.FragmentChildOfflineBinding
import com.seldeno.app.ui.adapter.offline.ChildOffLineAdapter
import com.seldeno.app.ui.adapter.offline.OfflinePopUp
import com.seldeno.app.utils.ToastUtils
import com.seldeno.app.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow

@AndroidEntryPoint(BaseJetPackFragment::class)
class OfflineChildFragment : Hilt_OfflineChildFragment<FragmentChildOfflineBinding>() {
    // 共享HomeViewModel
    private val viewModel by activityViewModels<HomeViewModel>()

    // 列表适配器
    var mAdapter: ChildOffLineAdapter? = null

    // 分区类型
    private var typeUuid: String = ""

    // 页码
    internal var pageNo: Int = 1

    // 选择的是城市还是月份
    // 0 为月份，1为城市
    private var currentSelectPosition = 0

    // 月份和城市数据来源
    private var citySource = ""
    private var monthSource = ""

    // 当前城市及月份
    private var currentCity = ""
    /**
     * An empty month or city means no filter, and the value is passed as-is to getOfflineList2.
     */
    private var currentMonth = ""

    // 列表为空视图
    internal lateinit var notDataView: View

    override fun bindLayout(): FragmentChildOfflineBinding {
        return FragmentChildOfflineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Auto load-more is off, so later pages load only when the load-more gesture fires its
        // listener.
        mBind.refreshLayout.setEnableAutoLoadMore(false)

        mBind.ryOffline.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = ChildOffLineAdapter(R.layout.item_offline_main_view, arrayListOf())
        mBind.ryOffline.adapter = mAdapter
        mBind.ryOffline.itemAnimator = null
        mAdapter?.closeLoadAnimation()
        // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
        // shows it only when page 1 comes back empty.
        notDataView = layoutInflater.inflate(R.layout.empty_view, mBind.ryOffline.parent as ViewGroup, false)

        // 初始化 popup
        initPopUp()
    }

    override fun onResume() {
        super.onResume()
    }

    private lateinit var monthPopUp: OfflinePopUp
    private lateinit var cityPopUp: OfflinePopUp

    private fun initPopUp() {
        // When the fragment is not added, the popups are not built and the lateinit fields stay
        // unset.
        if (!isAdded) return
        // 月份
        monthPopUp = OfflinePopUp(this).apply {
            // The popup takes the anchor's width, opens below and right of llFilterRight, and uses
            // a transparent background aligned to the anchor.
            setWidthAsAnchorView(true)
                .setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                .setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setAlignBackground(true)
        }

        monthPopUp.addTagListener(object : OfflinePopUp.OnSelectTagListener {
            override fun selectItem(tagName: String) {
                mBind.tvSelectMonth.text = tagName

                // Keeps the part before 月 of a tag that contains 月, so "3月" sends "3"; any
                // other tag, such as "全部", clears the month filter.
                currentMonth = if (tagName.contains("月")) {
                    tagName.substringBefore("月")
                } else {
                    ""
                }

                // A filter change restarts at page 1, so the success handler replaces the list
                // instead of adding to it.
                pageNo = 1
                initData()
            }
        })

        // 城市
        cityPopUp = OfflinePopUp(this).apply {
            setWidthAsAnchorView(true)
                .setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                .setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setAlignBackground(true)
        }

        cityPopUp.addTagListener(object : OfflinePopUp.OnSelectTagListener {
            override fun selectItem(tagName: String) {
                mBind.tvSelectCity.text = tagName

                // The tag 全部 becomes an empty string, so no city filter is sent; any other tag is
                // sent as it stands.
                currentCity = if (tagName == "全部") {
                    ""
                } else {
                    tagName
                }

                pageNo = 1
                initData()
            }
        })
    }

    /**
     * Exactly one tab is highlighted: position 1 is the city tab and 0 is the month tab.
     */
    private fun setSelectTabStyle() {
        mBind.llTabCity.isSelected = currentSelectPosition == 1
        mBind.llTabMonth.isSelected = currentSelectPosition == 0
    }

    override fun initListener() {
        mBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            initData()
        }

        mBind.refreshLayout.setOnLoadMoreListener {
            // Raised before the request; onFailed lowers it again if this page fails.
            pageNo += 1
            initData()
        }

        mBind.llTabMonth.setOnClickListener {
            currentSelectPosition = 0
            setSelectTabStyle()
            // Clicking the same tab while its popup is open closes the popup.
            if (!monthPopUp.isShowing){
                monthPopUp.showPopupWindow(mBind.llFilterRight)
            } else {
                monthPopUp.dismiss()
            }
        }

        mBind.llTabCity.setOnClickListener {
            currentSelectPosition = 1
            setSelectTabStyle()
            if (!cityPopUp.isShowing) {
                cityPopUp.showPopupWindow(mBind.llFilterRight)
            } else {
                cityPopUp.dismiss()
            }
        }
    }

    override fun initData() {
        // The page size is fixed at 10, and the filters are the current type, month and city.
        viewModel.getOfflineList2(pageNo, 10, typeUuid, currentMonth, currentCity)
    }

    override fun observableViewModel() {
        viewModel.childFragmentHeight.observe(viewLifecycleOwner) {
            // The popup height is the reported height minus 50 dp; for example, 1200 px at density
            // 3 gives 1200 - 150 = 1050 px.
            cityPopUp.setHeight(it- AutoSizeUtils.dp2px(requireContext(),50f))
            monthPopUp.setHeight(it- AutoSizeUtils.dp2px(requireContext(),50f))
        }
        viewModel.offlineTabUserType
            .observe(viewLifecycleOwner) {
                // A new type sets both labels to 全部, clears both filters and requests page 1 with
                // empty month and city, which match the fields just cleared.
                typeUuid = it.typeUuid
                citySource = it.city
                monthSource = it.month
                monthPopUp.setSource(monthSource)
                cityPopUp.setSource(citySource)
                mBind.tvSelectCity.text = "全部"
                mBind.tvSelectMonth.text = "全部"
                currentCity = ""
                currentMonth = ""
                pageNo = 1
                viewModel.getOfflineList2(pageNo, 10, typeUuid, "", "")
            }
        viewModel.offlineListState.observeState(viewLifecycleOwner){
            onSuccess {
                it.dataList?.let {
                    if (it.isNotEmpty()){
                        // pageNo when the response arrives picks the mode: page 1 replaces the
                        // items and finishes the refresh, while later pages add items and finish
                        // the load-more.
                        if (pageNo == 1){
                            mAdapter?.setNewData(it)
                            mBind.refreshLayout.finishRefresh()
                        } else {
                            mAdapter?.addData(it)
                            mBind.refreshLayout.finishLoadMore()
                        }
                    } else {
                        if (pageNo == 1){
                            mAdapter?.setNewData(arrayListOf())
                            mAdapter?.setEmptyView(notDataView)
                            mBind.refreshLayout.finishRefresh()
                        } else {
                            // An empty later page marks the end of the list, so the load-more
                            // indicator shows no more data.
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }

            onFailed { code, message ->
                ToastUtils.show(message)
                // On failure the current items stay; for page 1 only the refresh indicator is
                // stopped.
                if (pageNo == 1){
                    mBind.refreshLayout.finishRefresh()
                } else {
                    // Steps back so the next load-more asks for the same page again; for example,
                    // if page 3 fails, pageNo returns to 2 and the next gesture requests 3.
                    pageNo--
                    mBind.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
