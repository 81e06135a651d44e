/*
 * Shows a paged, pull-to-refresh list of short videos and plays one of them inline at a time. The
 * ViewModel's video LiveData feeds the adapter, and pageNo, sortBy and desc pick the page and
 * order. Refresh, load-more and the sort event each reset or advance pageNo, then call initData
 * again. A parallel isPlayList holds one flag per loaded item and marks which row is playing, so a
 * repeated play event for that row is ignored. EventBus delivers the play and sort events; it is
 * registered in initView and unregistered in onDestroyView.
 */
package com.seldeno.app.ui.mine.fragment

import com.seldeno.lib.base.BaseJetPackFragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.seldeno.app.R
import com.seldeno.app.config.EeumType
import com.seldeno.app.databinding.FragmentShortVideoBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.CourseApiClient
import com.seldeno.app.networkrequest.ShareApi
import com.seldeno.app.networkrequest.UserApiClient
import com.seldeno.app.networkrequest.model.VideoPathBean
import com.seldeno.app.ui.activity.ShortVidoDetailActivity
import com.seldeno.app.ui.mine.adapter.ShortVideoAdapter
import com.seldeno.app.ui.vidio.LandLayoutVideoShort
import com.seldeno.app.ui.view.AppShareUtils
import com.seldeno.app.viewmodel.MineViewModel
import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.lib.event.model.ShortVideoParam
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@AndroidEntryPoint(BaseJetPackFragment::class)
class ShortVideoFragment : Hilt_ShortVideoFragment<FragmentShortVideoBinding>() {
  
  companion object {
    /**
     * Stores sortBy under the "shortBy" key, which initView reads back; a fragment made without
     * this factory falls back to 0.
     */
    fun getInstance(sortBy: Int): ShortVideoFragment {
      val fragment = ShortVideoFragment()
      val bundle = Bundle()
      bundle.putInt("shortBy", sortBy)
      fragment.arguments = bundle
      return fragment
    }
  }
  
  override fun bindLayout(): ViewBinding {
    return FragmentShortVideoBinding.inflate(layoutInflater)
  }
  
  private lateinit var mAdapter: ShortVideoAdapter
  /**
   * Player inside the row that is playing; null until initVideoPlayer finds one, and paused and
   * released before every reload and on teardown.
   */
  private var mCurrentPlay: LandLayoutVideoShort? = null
  private var sortBy=0
  override fun initView() {//初始化view
    // Balanced by the unregister in onDestroyView, so events stop once the binding is gone.
    EventBus.getDefault().register(this)
    arguments?.let {
      sortBy= it.getInt("shortBy",0)
    }
    mBind.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
    mBind.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
    mBind.ryShortVideo.layoutManager = LinearLayoutManager(activity)
    // Starts empty; the observer fills it from the ViewModel's replies.
    mAdapter = ShortVideoAdapter(ArrayList())
    mBind.ryShortVideo.adapter = mAdapter
  }
  
  private val viewModel: MineViewModel by viewModels()
  private var pageNo =1
  /**
   * Sent as a string; the sort event replaces it with its Int payload as text, e.g. 1 becomes "1".
   */
  private var desc="0"
  override fun initData() {  //初始化数据
    
    val appCache = AppCache.getAppCache()
    // The reply arrives through getVideoData rather than as a return value, so observableViewModel
    // decides whether it replaces or extends the list; an empty shopUuid is sent when the user
    // info has none.
    viewModel.getTeacherVideos(
      appCache.token,
      UserApiClient.getInstance().userInfoBean.shopUuid ?: "",pageNo,sortBy,desc
    )
  }
  
  override fun initListener() {//初始化点击事件
    mBind.refreshLayout.setOnRefreshListener {
      //下拉刷新
      pageNo = 1
      // The old player is stopped before the rows it lives in are replaced, and clearing
      // isPlayList lets the observer rebuild one flag per item.
      mCurrentPlay?.onVideoPause()
      mCurrentPlay?.release()
      isPlayList.clear()
      mAdapter.clearInitVideoPlayerList()
      mBind.refreshLayout.resetNoMoreData()
      initData()
    }
    mBind.refreshLayout.setOnLoadMoreListener {
      //上滑加载
      pageNo += 1
      mCurrentPlay?.onVideoPause()
      mCurrentPlay?.release()
      // Cleared because the observer appends one false for every adapter item, old ones included;
      // without this the flags would double.
      isPlayList.clear()
      initData()
    }
  }
  
  private val isPlayList= mutableListOf<Boolean>()
  override fun observableViewModel() { //启动数据监听
    viewModel.getVideoData().observe(viewLifecycleOwner) {
      if (it.result != null) {
        if (it.result!!.isNotEmpty()) {
          // Page 1 replaces the list and later pages append; an empty later page tells the footer
          // there is no more data.
          if (pageNo == 1) {
            mAdapter.setNewData(it.result)
            mBind.refreshLayout.finishRefresh(true)
          } else {
            mAdapter.addData(it.result!!)
            mBind.refreshLayout.finishLoadMore(true)
          }
        } else {
          if (pageNo == 1) {
            isPlayList.clear()
            mBind.refreshLayout.finishRefresh()
          } else {
            mBind.refreshLayout.finishLoadMoreWithNoMoreData()
          }
        }
        // For example, a second page of 10 after 10 loaded items leaves isPlayList with 20 false
        // flags, one per adapter position.
        if (mAdapter.data.isNotEmpty()) {
          for (vidio in mAdapter.data) {
            isPlayList.add(false)
          }
        }
        
      }
      if (it.errorMsg != null) {
        if (pageNo == 1) {
          mBind.refreshLayout.finishRefresh(false)
        } else {
          // A failed page 3 drops pageNo back to 2, while a failed first page only ends the
          // refresh.
          pageNo -= 1
          mBind.refreshLayout.finishLoadMore(false)
        }
      }
    }
    mBind.ryShortVideo.addOnItemTouchListener(object :SimpleClickListener(){
      override fun onItemChildClick(
        adapter: BaseQuickAdapter<*,*>?,
        view: View?,
        position: Int
      ) {
        if(view?.id==R.id.ll_share){
          //点击分享
          val shareRul= ShareApi.shareDiscoverDetail(mAdapter.getItem(position)?.courseUuid,
            EeumType.DiscoverDetail.短视频.type.toString(),
            if (AppCache.getAppCache().isLogin){ UserApiClient.getInstance().userInfoBean.userUuid}else{""})
          AppShareUtils.shareWeixinPop(activity,shareRul,mAdapter.getItem(position)?.title,"企业永续，家族传承","")
        }
        
      }
      override fun onItemLongClick(
        adapter: BaseQuickAdapter<*,*>?,
        view: View?,
        position: Int
      ) {
      
      }
      
      override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*,*>?,
        view: View?,
        position: Int
      ) {
      
      }
      
      override fun onItemClick(adapter: BaseQuickAdapter<*,*>?, view: View?, position: Int) {
        var intent= Intent(activity, ShortVidoDetailActivity::class.java)
        // The detail screen receives the row's courseUuid under the "CourseUuidKey" extra.
        intent.putExtra("CourseUuidKey",mAdapter.getItem(position)?.courseUuid)
        activity?.startActivity(intent)
      }
    })
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveEvent(event: EventData<*>) {
    when (event.code) {
      EventCode.EVENT_VIDEO_PLAY -> {//播放视频
        var data = event.data
        startPlayVideo(data as ShortVideoParam)
      }
      1012->{//切换排序
        // The Int payload becomes desc, then the list reloads from page 1 just as pull-to-refresh
        // does.
        desc=(event.data as Int).toString()
        pageNo = 1
        mCurrentPlay?.onVideoPause()
        mCurrentPlay?.release()
        isPlayList.clear()
        mAdapter.clearInitVideoPlayerList()
        mBind.refreshLayout.resetNoMoreData()
        initData()
      }
    }
  }
  
  private fun startPlayVideo(param: ShortVideoParam) {
    val position=param.position  //视频位置
    // The path is fetched on every play event and only the callback decides whether to start
    // playback; errors are ignored and leave nothing playing.
    CourseApiClient.getInstance().getCourseCideoPath(param.uuid,EeumType.ProductType.短视频.type.toString(),object : CourseApiClient.CompletionHandler {
        override fun onComplete(`object`: Any) {
          // A row already flagged true is left alone, so a second event does not restart it;
          // otherwise only position is flagged, e.g. 4 flags with position 2 become false, false,
          // true, false.
          if (isPlayList.size==0||!isPlayList.get(position)){
            for (i in 0..isPlayList.size-1){
              if(position==i){
                isPlayList[i]=true
              }else{
                isPlayList[i]=false
              }
            }
            var videoPathBean = `object` as VideoPathBean
            Log.e("视频地址:", videoPathBean.videoPath)
            val videoPath = videoPathBean.videoPath
            initVideoPlayer(videoPath, param.title,position)
          }else{
            var videoPathBean = `object` as VideoPathBean
            Log.e("视频地址:", videoPathBean.videoPath)
            
          }
        }
        
        override fun onError(response: JSONObject?) {}
        
        override fun onApiError(errorCode: Int, errorMessage: String) {}
      })
  }
  
  private fun initVideoPlayer(videoPath: String, title: String,position: Int) {
    // The row's player view exists only while that row is laid out; if it is not found, the flag
    // is reset so a later play event for the row can try again.
    mCurrentPlay = mAdapter.getViewByPosition(
      mBind.ryShortVideo,
      position, R.id.short_video_play
    ) as? LandLayoutVideoShort ?: run {
      if (position < isPlayList.size) isPlayList[position] = false
      return
    }
    GSYVideoOptionBuilder()
      .setIsTouchWiget(true)
      .setRotateViewAuto(false)
      .setLockLand(false)
      .setShowFullAnimation(false)
      .setNeedLockFull(true)
      .setUrl(videoPath)
      .setPlayTag(position.toString())
      .setVideoTitle(title)
      .build(mCurrentPlay!!)
    mCurrentPlay?.startPlayLogic()
  }
  
  override fun onDestroyView() {
    // The player is released before the view goes away.
    mCurrentPlay?.onVideoPause()
    mCurrentPlay?.release()
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
  }
}
