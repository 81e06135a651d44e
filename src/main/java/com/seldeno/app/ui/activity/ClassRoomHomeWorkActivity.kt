/*
 * Shows one classroom homework assignment with two tabs of ClassHomeWorkFragment, then loads its
 * detail through ClassRoomViewModel. initView copies the launch extras into fields, and initData
 * sends those same fields to getHomeWorkDetail, so the fields must be filled before initData runs.
 * When homeWorkState delivers a result, the activity stores the classroom user id, passes a
 * HomeWorkParams to the view model, clamps long titles to three lines, and styles the action
 * button by finish status. That button then opens the upload page or the detail page, carrying the
 * same identifiers forward.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityHomeworkBinding
import com.seldeno.app.ui.fragment.ClassHomeWorkFragment
import com.seldeno.app.ui.fragment.ClassHomeWorkFragment.HomeWorkParams
import com.seldeno.app.viewmodel.ClassRoomViewModel
import com.seldeno.app.webview.imagegetter.URLImageGetter
import com.seldeno.lib.adapter.MaxLifecyclePagerAdapter
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ClassRoomHomeWorkActivity : Hilt_ClassRoomHomeWorkActivity<ActivityHomeworkBinding>() {

    /**
     * Pager adapter holding the two tab fragments in the order they were added in initView.
     */
    private lateinit var mViewPageAdapter: MaxLifecyclePagerAdapter
    private lateinit var fragments: MutableList<Fragment>

    private val viewModel: ClassRoomViewModel by viewModels()

    /**
     * Each string field stays empty when its intent extra is absent, and that empty value is still
     * sent to the view model and onward bundles.
     */
    private var productUuid: String = ""
    private var token: String = ""
    private var title: String = ""
    private var roomUuid: String = ""
    private var currentUserId: String = ""
    /**
     * True while the title is clamped to three lines; only the llCollapsing click flips it.
     */
    private var isCollapsing: Boolean = true
    private var trainingUuid: String = ""
    private var trainingType: String = ""
    /**
     * Set to true only for a finished homework and never reset here, so it picks which page the
     * action button opens.
     */
    private var isUserFinish: Boolean = false

    private lateinit var imageGetter: URLImageGetter

    override fun bindLayout(): ViewBinding {
        return ActivityHomeworkBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The let blocks assign only non-null extras, so a missing key keeps the field's default.
        intent.extras?.getString("token")?.let {
            token = it
        }
        intent.extras?.getString("productUuid")?.let {
            productUuid = it
        }
        intent.extras?.getString("title")?.let {
            title = it
        }
        intent.extras?.getString("trainingUuid")?.let {
            trainingUuid = it
        }
        intent.extras?.getString("roomUuid")?.let {
            roomUuid = it
        }
        intent.extras?.getString("trainingType")?.let {
            trainingType = it
        }
        mBind.tvTitle.text = "作业"
        mBind.toolbarLine.visibility = View.GONE
        mBind.tvClassroomQuestion.text = title
        fragments = ArrayList<Fragment>()
        // The true instance is the first page, under the first tab label, and the false instance
        // is the second.
        fragments.add(ClassHomeWorkFragment.getInstance(true))
        fragments.add(ClassHomeWorkFragment.getInstance(false))
        mViewPageAdapter =
            MaxLifecyclePagerAdapter(supportFragmentManager, fragments, listOf("作业榜", "未完成") as MutableList<String>)
        mBind.viewpager.adapter = mViewPageAdapter
        mBind.tabLayout.setupWithViewPager(mBind.viewpager)
        imageGetter = URLImageGetter(mBind.tvTitle, this)
    }

    override fun initData() {
        viewModel.getHomeWorkDetail(
            token,
            productUuid,
            roomUuid,
            trainingUuid,
            trainingType
        )
    }

    override fun needRefreshData(): Boolean {
        return true
    }

    override fun observableViewModel() {
        viewModel.homeWorkState.observe(this) { state ->
            state.errorMsg?.let {
                toast(this, it)
            }
            state.result?.let {
                // A null classroomUserUuid becomes an empty string, and that string is what the
                // detail page later receives as userId.
                currentUserId = it.classroomUserUuid ?: ""
                viewModel.setFinishParams(
                    HomeWorkParams(
                        productUuid,
                        token,
                        roomUuid,
                        true,
                        currentUserId,
                        trainingUuid,
                        trainingType
                    )
                )
                // Show the full title first so the line count can be measured
                mBind.tvClassroomQuestion.maxLines = Integer.MAX_VALUE
                mBind.tvClassroomQuestion.text = it.title
                // For example, a title that wraps to five lines is cut to three and shows the
                // toggle, while one that fits in three lines hides the toggle.
                if (mBind.tvClassroomQuestion.lineCount > 3) {
                    mBind.tvClassroomQuestion.maxLines = 3
                    mBind.llCollapsing.visibility = View.VISIBLE
                    // This reapplies the stored state, so if the user had expanded the title and
                    // the state is emitted again, the title opens fully again.
                    setCollapsingText()
                } else {
                    mBind.llCollapsing.visibility = View.GONE
                }
                // The elvis operator binds tighter than ==, so a null finishStatus counts as "0"
                // and shows the unfinished style; any other value, such as "1", counts as
                // finished.
                if (it.finishStatus ?: "0" == "0") {
                    mBind.tvSeeDetail.text = "写作业"
                    mBind.tvSeeDetail.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBind.tvSeeDetail.setBackgroundResource(R.drawable.bg_btn_homework_red)
                } else {
                    isUserFinish = true
                    mBind.tvSeeDetail.text = "查看作业"
                    mBind.tvSeeDetail.setTextColor(ContextCompat.getColor(this, R.color.F15A24))
                    mBind.tvSeeDetail.setBackgroundResource(R.drawable.bg_btn_homework_gray)
                }
            }
        }
    }

    /**
     * Keeps the title's maxLines, label and arrow in step with isCollapsing.
     */
    private fun setCollapsingText() {
        if (isCollapsing) {
            mBind.tvClassroomQuestion.maxLines = 3
            mBind.tvCollapsing.text = "展开题目"
            mBind.ivCollapsing.setImageResource(R.drawable.ic_arrow_down_gray)
        } else {
            mBind.tvClassroomQuestion.maxLines = Integer.MAX_VALUE
            mBind.tvCollapsing.text = "收起题目"
            mBind.ivCollapsing.setImageResource(R.drawable.ic_arrow_up_gray)
        }
    }

    override fun initListener() {
        mBind.backRl.setOnClickListener {
            finish()
        }
        mBind.llCollapsing.setOnClickListener {
            // The flag is flipped before the redraw so that setCollapsingText shows the new state.
            isCollapsing = !isCollapsing
            setCollapsingText()
        }
        mBind.tvSeeDetail.setOnClickListener {
            // Unfinished work opens the upload page, and finished work opens the detail page with
            // the user id and isMine set.
            if (!isUserFinish) {
                val bundle = Bundle()
                bundle.putString("productUuid", productUuid)
                bundle.putString("token", token)
                bundle.putString("trainingUuid", trainingUuid)
                bundle.putString("trainingType", trainingType)
                // The title sent is the one on screen, which is the fetched title once a result
                // has arrived and the intent title before that.
                bundle.putString("title", mBind.tvClassroomQuestion.text.toString())
                toPageOf(ClassHomeWorkUploadActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("productUuid", productUuid)
                bundle.putString("token", token)
                bundle.putString("userId", currentUserId)
                bundle.putString("trainingUuid", trainingUuid)
                bundle.putString("trainingType", trainingType)
                bundle.putString("title", mBind.tvClassroomQuestion.text.toString())
                bundle.putBoolean("isMine", true)
                toPageOf(HomeworkDetailActivity::class.java, bundle)
            }
        }
    }

}
