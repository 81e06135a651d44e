/*
 * Lets the user pick photos for one product, shows them in a three-column grid, stores them in a
 * Room table and uploads each one through a WorkManager request tagged with the product's uuid.
 * initView loads rows already stored for the product. startUpload replaces those rows with the
 * current selection and then calls toSortQueen, which reads the stored rows back and chains one
 * UploadPhotoWork request per row. Overall upload state comes from WorkInfo LiveData observed by
 * tag, while per-photo progress, cancel, success and failure arrive as EventBus codes that update
 * the adapter. A local broadcast from the preview screen removes grid items.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.kongzue.dialog.v2.TipDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityAlbumUploadBinding
import com.seldeno.app.networkrequest.model.AlbumFileModel
import com.seldeno.app.networkrequest.model.PicAddModel
import com.seldeno.app.room.AppDataBase
import com.seldeno.app.ui.adapter.classroom.UploadAlbumAdapter
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine
import com.seldeno.app.utils.SystemUtils
import com.seldeno.app.widget.ProgressLayerView
import com.seldeno.app.workmanager.AlbumProgressBean
import com.seldeno.app.workmanager.UploadPhotoWork
import com.seldeno.lib.event.EventData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * The annotation names BaseActivity as the real superclass, and Hilt generates
 * Hilt_UploadAlbumActivity on top of it, so this class extends the generated type and keeps
 * BaseActivity's generic binding parameter.
 */
@AndroidEntryPoint(BaseActivity::class)
class UploadAlbumActivity : Hilt_UploadAlbumActivity<ActivityAlbumUploadBinding>() {

    /**
     * This is the key for the Room queries and also the WorkManager tag, so the observer, cancel
     * and enqueue paths all depend on it. It keeps its empty default when the launching intent has
     * no productUuid extra.
     */
    var productUuid: String = ""

    /**
     * The adapter is assigned in initView. The observer, the EventBus handler, the listeners and
     * the receiver all read it, so they rely on initView having run first.
     */
    lateinit var mAdapter: UploadAlbumAdapter

    /**
     * This is true while any request tagged productUuid is unfinished. startUpload sets it at
     * once, and the WorkInfo observer recomputes it. While it is true, the add tile and the
     * thumbnail preview are ignored and the button cancels instead of starting.
     */
    var isUploading: Boolean = false

    override fun bindLayout(): ViewBinding {
        return ActivityAlbumUploadBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent.extras?.apply {
            getString("productUuid")?.let {
                productUuid = it
            }
        }
        mBind.toolbar.apply {
            tvTitle.text = "上传照片"
        }

        mBind.ryAlbum.apply {
            layoutManager = GridLayoutManager(this@UploadAlbumActivity, 3)
            // The list starts with a single PicAddModel, the add tile whose iv_upload_add child
            // opens the gallery. Picked or restored photos are appended through addPic.
            mAdapter = UploadAlbumAdapter(mutableListOf<MultiItemEntity>().also { it.add(PicAddModel()) })
            adapter = mAdapter.apply {
                closeLoadAnimation()
            }
        }
        // Both setup calls must run here, because myReceiver and mPictureParameterStyle are
        // lateinit and are read later by onDestroy, openAlbum and the preview.
        initBroadcast()

        initPictureParameterStyle()

        // This restores rows stored by an earlier startUpload for the same product, so a reopened
        // screen shows photos that are queued or already handled. The Room query runs on the io
        // scheduler, and the adapter is only touched on the main thread.
        Observable.create(ObservableOnSubscribe<List<AlbumFileModel>> { emitter ->
            val list = AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().queryUploadAlbumByProductUuid(productUuid)
            emitter.onNext(list)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null or empty result only logs, and the grid keeps just the add tile.
                    if (it != null && it.isNotEmpty()) {
                        mAdapter.addPic(it)
                        for (item in it) {
                        }
                    } else {
                        Log.e("数据库相册", "空")
                    }
                })
    }

    private lateinit var myReceiver: MyReceiver

    /**
     * The receiver listens on LocalBroadcastManager for the delete action sent by
     * PictureSelector's external preview. The same instance is unregistered in onDestroy.
     */
    private fun initBroadcast() { // 监听预览界面删除图片的广播

        myReceiver = MyReceiver()
        val mItemToDelete = IntentFilter()
        mItemToDelete.addAction("com.luck.picture.lib.action.delete_preview_position")
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, mItemToDelete)
    }

    private fun initPictureParameterStyle(){
        // One style object is built once and shared by openAlbum and by the thumbnail preview in
        // initListener.
        mPictureParameterStyle = PictureParameterStyle()
        mPictureParameterStyle.apply {
            pictureExternalPreviewGonePreviewDelete = true
            pictureCompleteText = "确认"

            // 是否改变状态栏字体颜色(黑白切换)
            isChangeStatusBarFontColor = false
            // 是否开启右下角已完成(0/9)风格
            isOpenCompletedNumStyle = false
            // 是否开启类似QQ相册带数字选择风格
            isOpenCheckNumStyle = true

            // 状态栏背景色
            pictureStatusBarColor = Color.parseColor("#393a3e")

            // 标题栏背景色
            pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")

            // 相册列表背景色
            pictureContainerBackgroundColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.app_color_f6)

            // 相册列表标题栏右侧上拉箭头
            pictureTitleUpResId = R.drawable.picture_icon_wechat_up

            // 相册列表标题栏右侧下拉箭头
            pictureTitleDownResId = R.drawable.picture_icon_wechat_down

            // 相册文件夹列表选中圆点
            pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval

            // 相册返回箭头
            pictureLeftBackIcon = R.drawable.picture_icon_close

            // 标题栏字体颜色
            pictureTitleTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_white)

            // 相册右侧按钮字体默认颜色
            pictureRightDefaultTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_white)

            // 相册右侧按钮字体选中颜色
            pictureRightSelectedTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_white)

            // 相册右侧按钮背景样式
            pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg

            // 相册右侧按钮背景样式
            pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg

            // 相册列表勾选样式
            pictureCheckedStyle = R.drawable.picture_wechat_num_selector

            // 相册标题背景样式
            pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg

            // 微信样式 勾选样式
            pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb

            // 微信样式 返回箭头
            pictureWeChatLeftBackStyle = R.drawable.picture_icon_back

            // 底部背景色
            pictureBottomBgColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_grey)

            // 已选数量圆点背景样式
            pictureCheckNumBgStyle = R.drawable.picture_num_oval

            // 已完成文本颜色
            pictureCompleteTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_fa632d)
            // 未完成文本颜色
            pictureUnCompleteTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_9b)
            // 预览按钮文字颜色
            picturePreviewTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_white)
            // 预览按钮不可用时文字颜色
            pictureUnPreviewTextColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_9b)
            // 预览界面底部背景色
            picturePreviewBottomBgColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.picture_color_half_grey)
            // 外部预览界面删除按钮样式
            pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
            // 原图
            pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox
            // 原图字体颜色
            pictureOriginalFontColor = ContextCompat.getColor(this@UploadAlbumActivity, R.color.white)
            // 导航栏颜色
            pictureNavBarColor = Color.parseColor("#393a3e")
        }
    }

    /**
     * This is lateinit, so reading it before initPictureParameterStyle runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPictureParameterStyle :PictureParameterStyle // 图片选择器样式

    override fun observableViewModel() {
        // The observer is bound to this activity's lifecycle and sees every request tagged
        // productUuid, whichever method enqueued it.
        WorkManager.getInstance(this).getWorkInfosByTagLiveData(productUuid).observe(this) {
            if (it.isNotEmpty()) {
                isUploading = false
                // Any request that has not finished, whether RUNNING, ENQUEUED or BLOCKED, counts
                // as uploading.
                it.forEach {
                    // For example, states SUCCEEDED and ENQUEUED give true, while SUCCEEDED and
                    // CANCELLED give false, because CANCELLED counts as finished.
                    if (!it.state.isFinished) {
                        isUploading = true
                    }
                }
            } else {
                isUploading = false
            }
            // The adapter and the button refresh on every emission. An empty list therefore resets
            // them to the idle label and colour.
            mAdapter.setStartUpload(isUploading)
            mBind.btnUpload.text = if (isUploading) "取消上传" else "开始上传"
            mBind.btnUpload.setBackgroundColor(if (isUploading) Color.parseColor("#D0D0D0") else ContextCompat.getColor(this, R.color.color_E4B580))
        }
    }

    /**
     * The event codes carry different payloads. 3001 and 3005 carry an AlbumProgressBean, 3003
     * carries an AlbumProgressBean or a bare Int id, and 3004 carries a bare Int id.
     */
    override fun onEventBusData(event: EventData<*>) {
        when (event.code) {
            3001 -> {
                val bean = event.data as AlbumProgressBean
                // A result of -1 means no adapter item carries this id, so the progress event is
                // dropped.
                val itemPosition = mAdapter.getProgressView(bean.id)
                Log.e("后台进度", "收到进度$itemPosition" + "id:" + bean.id)
                if (itemPosition != -1) {
                    // The child view is looked up through the RecyclerView. An item scrolled off
                    // screen yields no view, so the safe cast and the ?. calls skip the update
                    // instead of failing.
                    val view = mAdapter.getViewByPosition(
                        mBind.ryAlbum,
                        itemPosition,
                        R.id.progress
                    ) as? ProgressLayerView
                    view?.visibility = View.VISIBLE
                    view?.setProgress(bean.progress)
                }
            }
            3003 -> {
                val id = event.data
                // The cancel button posts bare Int ids, and the AlbumProgressBean form is also
                // accepted, so both reach setCancel with the same id.
                if (id is AlbumProgressBean) mAdapter.setCancel(id.id) else if (id is Int) mAdapter.setCancel(id)
            }
            3004 -> {
                // This is an unchecked cast, so a 3004 event whose data is not an Int throws here.
                val id = event.data as Int
                mAdapter.setSuccess(id)
            }

            3005 -> {
                val bean = event.data as AlbumProgressBean
                mAdapter.setFailed(bean.id)
            }
        }
    }

    override fun initListener() {
        mBind.toolbar.backRl.setOnClickListener {
            finish()
        }

        mBind.btnUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancelling works from the stored rows rather than from the adapter, so every
                // photo queued for this product is marked, including rows not shown in the grid.
                if (isUploading) { // 取消上传
                    Observable.create(ObservableOnSubscribe<List<AlbumFileModel>> { emitter ->
                        val list = AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().queryUploadAlbumByProductUuid(productUuid)
                        emitter.onNext(list)
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (it != null && it.isNotEmpty()) {
                                    // Each row id is posted as event 3003 with a bare Int, which
                                    // is the form onEventBusData turns into setCancel.
                                    for (item in it) { // 取消列表中的item
                                        EventBus.getDefault().post(EventData(3003, item.id))
                                    }
                                    // Work is cancelled only when the table has rows for the
                                    // product. With no rows, nothing is cancelled and isUploading
                                    // keeps the value the observer last set.
                                    WorkManager.getInstance(this@UploadAlbumActivity).cancelAllWorkByTag(productUuid)
                                }
                            })
                } else {
                    startUpload()
                }
            }
        })

        mBind.ryAlbum.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val id = view?.id
                // The add tile opens the gallery only when no upload is running, so the selection
                // cannot change mid-queue.
                if (id == R.id.iv_upload_add) {
                    if (!isUploading) {
                        openAlbum()
                    }
                } else if (id == R.id.iv_thumb) {
                    if (isUploading) {
                        return
                    }
                    // The preview list is rebuilt from selectPics on each tap, and each LocalMedia
                    // takes its index in that list as its position.
                    val picList = mAdapter.selectPics
                    val sources = mutableListOf<LocalMedia>()
                    for (i in picList.indices) {
                        val localMedia = LocalMedia()
                        localMedia.path = picList[i].file
                        localMedia.position = i
                        sources.add(localMedia)
                    }
                    PictureSelector.create(this@UploadAlbumActivity)
                        .themeStyle(R.style.picture_WeChat_style)
                        .setPictureStyle(mPictureParameterStyle)
                        .isNotPreviewDownload(true) //预览图片下载
                        .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                        .openExternalPreview(position, sources)
                } else if (id == R.id.btn_delete) {
                    // Only AlbumFileModel items are deletable. The adapter item is removed first,
                    // so the grid updates before the database work finishes.
                    val entity = mAdapter.getItem(position)
                    if (entity is AlbumFileModel) {
                        mAdapter.deletePic(position)
                        // An id of 0 is treated as a photo that was never stored, and only the
                        // grid item is removed. Otherwise the row is looked up by id on io and
                        // deleted only if it still exists.
                        if (entity.id != 0) {
                            Observable.create(ObservableOnSubscribe<Int> { emitter ->
                                val bean = AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().queryAlbumStatusById(entity.id)
                                if (bean != null) {
                                    AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().deleteAlbum(bean)
                                }
                                emitter.onNext(1)
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({

                                    })
                        }
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }
        })
    }

    /**
     * Starting an upload has three steps. The UI switches to the uploading state, the table is
     * rewritten with the current selection, and toSortQueen builds the work chain.
     */
    fun startUpload() {
        val pics = mAdapter.selectPics
        // With nothing selected, a tip dialog is shown and no state changes.
        if (pics.isEmpty()) {
            TipDialog.show(this, "请先选择图片", 0)
            return
        }
        // The UI is switched here, before the WorkInfo observer reports any running request, so
        // the add tile and preview are blocked straight away.
        isUploading = true
        mAdapter.setStartUpload(true)
        mBind.btnUpload.text = "取消上传"
        mBind.btnUpload.setBackgroundColor(Color.parseColor("#D0D0D0"))
        // Old rows for the product are deleted first, so the table holds exactly the current
        // selection. The ids assigned on insert are what toSortQueen later reads back.
        Observable.create(ObservableOnSubscribe<Int> { emitter ->
            val list = AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().queryUploadAlbumByProductUuid(productUuid)
            if (list != null && list.isNotEmpty()) {
                AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().deleteAlbumList(list)
            }
            emitter.onNext(0)
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    // concatMapEager runs each insert on io but emits in selectPics order.
                    // onComplete fires only after every insert has emitted, and only then does
                    // toSortQueen query the new rows.
                    Observable.fromIterable(mAdapter.selectPics)
                        .concatMapEager { Observable.just(it).map { data -> AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().insertAlbum(data);data }.subscribeOn(Schedulers.io()) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<AlbumFileModel> {
                                override fun onSubscribe(d: Disposable) {}
                                override fun onNext(t: AlbumFileModel) {
                                    Log.e("正在插入:", t.file)
                                }

                                override fun onError(e: Throwable) {}
                                override fun onComplete() {
                                    Log.e("正在完成:", "添加到数据库")
                                    toSortQueen()
                                }
                            })
                }
    }

    /**
     * The stored rows for the product are read back and turned into OneTimeWorkRequests tagged
     * productUuid. Each request carries productUuid and its row id as input data.
     */
    fun toSortQueen() {
        // These locals are captured by both lambdas. They are written inside the create block on
        // io and read later in onNext on the main thread.
        var startId = 0 // 最开始Work ID
        var size = 0
        var beginUniqueWork: WorkContinuation? = null
        val workManager = WorkManager.getInstance(this)
        Observable.create(ObservableOnSubscribe<List<AlbumFileModel>> { emitter ->
            val list = AppDataBase.getDatabase(this@UploadAlbumActivity).albumDao().queryUploadAlbumByProductUuid(productUuid)

            // 1 获取所有数据 赋值给 AdapterList
            if (list != null && list.isNotEmpty()) {
                size = list.size
                SystemUtils.runOnMainThread { // 在主线程刷新列表
                    // Adapter positions 0 until list.size are overwritten with the rows in query
                    // order, so those items gain the database ids that progress and status events
                    // are matched against.
                    for (i in 0 until list.size) {
                        mAdapter.setData(i, list[i])
                    }
                }
                // The first row becomes the root of the chain, and onNext uses startId to skip it.
                startId = list[0].id
                val data = Data.Builder().putString("productUuid", productUuid).putInt("id", list[0].id).build()
                val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(UploadPhotoWork::class.java)
                    .setInputData(data).addTag(productUuid)
                    .build()
                // beginWith only builds the continuation. Nothing is enqueued until
                // then(...).enqueue() or enqueue() is called in onNext.
                beginUniqueWork = workManager.beginWith(workRequest)
            }

            emitter.onNext(list)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // 2 生成上传队列
                    Observable.fromIterable(it)
                        .concatMapEager { data -> Observable.just(data).map { data }.subscribeOn(Schedulers.io()) }
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<AlbumFileModel> {
                                override fun onSubscribe(d: Disposable) {}
                                override fun onNext(t: AlbumFileModel) {
                                    // beginUniqueWork is never reassigned, so each later request
                                    // is chained after the first request only, not after the one
                                    // before it. For example, rows 7, 8 and 9 give startId 7, and
                                    // 8 and 9 each enqueue beginWith(7).then(own request), so both
                                    // wait only on 7.
                                    if (startId != t.id) {
                                        val data = Data.Builder().putString("productUuid", productUuid).putInt("id", t.id).build()
                                        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(UploadPhotoWork::class.java)
                                            .setInputData(data).addTag(productUuid)
                                            .build()
                                        beginUniqueWork?.then(workRequest)?.enqueue()
                                        Log.e("正在加入队列onNext", "" + workRequest.id)
                                    } else {
                                        // The first request is enqueued on its own only when it is
                                        // the single row. With more rows it is enqueued as the
                                        // parent of the chains built above.
                                        if (size == 1) {
                                            beginUniqueWork?.enqueue()
                                        }
                                    }
                                }

                                override fun onError(e: Throwable) {}
                                override fun onComplete() {
                                    Log.e("加入完成", "准备上传")
                                    // startId is reset after the whole list has been processed. It
                                    // is a local, so the next call starts fresh anyway.
                                    startId = 0
                                }
                            })
                }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy. This needs initBroadcast to have
        // run, since myReceiver is lateinit.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver)
        super.onDestroy()
    }

    private fun openAlbum() {
        // The gallery allows multiple selection of up to 300 images and uses the shared style and
        // Glide engine.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_WeChat_style)
            .setPictureStyle(mPictureParameterStyle)
            .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .maxSelectNum(300)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            //是否可预览图片
            .isPreviewEggs(true) //预览界面是否启用预览彩蛋
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    // A null or empty result, like onCancel, leaves the grid unchanged.
                    if (result != null && result.isNotEmpty()) {
                        val list = mutableListOf<AlbumFileModel>()
                        for (i in result.indices) {
                            val albumFileModel = AlbumFileModel()
                            albumFileModel.file = result[i].realPath
                            albumFileModel.productUuid = productUuid
                            // uuId is the index within this pick only. Picking three photos gives
                            // "0", "1" and "2", and a second pick starts again at "0".
                            albumFileModel.uuId = "$i"
                            list.add(albumFileModel)
                        }
                        // The new models have no id set, so the delete handler treats them as
                        // unstored until startUpload inserts them.
                        mAdapter.addPic(list)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e("广播", intent.action ?: "123")
            when (intent.action) {
                "com.luck.picture.lib.action.delete_preview_position" -> {
                    // When extras exist but lack the key, the default -1 is returned and still
                    // passed to remove. Only a missing extras bundle gives null and skips the
                    // removal.
                    val position = intent.extras?.getInt("position", -1)
                    if (position != null) {
                        // The preview's position is used directly as an adapter position.
                        mAdapter.remove(position)
                    }
                }
            }
        }
    }
}
