/*
 * Lets the user write a feedback text, optionally give a phone number and attach pictures, then
 * sends it through the view model. The screen closes with RESULT_OK once the server reports
 * success. Picked pictures are written as PNG into the app's external pictures directory,
 * compressed with Luban and added to the grid adapter, which starts with a single add tile.
 * Tapping a picture previews it with PictureSelector, and its delete control removes it. The
 * adapter's picture list is read only when the commit button is pressed.
 */
package com.seldeno.app.ui.activity

import com.seldeno.app.BaseActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaeger.library.StatusBarUtil
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.seldeno.app.R
import com.seldeno.app.databinding.ActivityFeedbackBinding
import com.seldeno.app.datacache.AppCache
import com.seldeno.app.networkrequest.model.PicAddModel
import com.seldeno.app.networkrequest.model.PicFileModel
import com.seldeno.app.ui.adapter.SelectPhotoAdapter
import com.seldeno.app.ui.vidio.pulishVido.GlideEngine
import com.seldeno.app.viewmodel.HomeViewModel
import com.seldeno.livelib.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//意见反馈
@AndroidEntryPoint(BaseActivity::class)
class FeedbackActivity  : Hilt_FeedbackActivity<ActivityFeedbackBinding>(){

    /**
     * Set in initView; the listeners in initListener and the compression callback use it, so
     * initView must have run before them.
     */
    private  lateinit var mAdapter: SelectPhotoAdapter
    private val viewModel: HomeViewModel by viewModels()
    private var addView: View? = null

    override fun bindLayout(): ViewBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, resources.getColor(R.color.white))

        mBind.toolbar.tvTitle.text = "意见反馈"
        // Three pictures per row, so the add tile sits wherever the next picture would go.
        mBind.ryPhoto.layoutManager = GridLayoutManager(this, 3)
        mBind.ryPhoto.isNestedScrollingEnabled = false
        val list = mutableListOf<MultiItemEntity>()
        // The list begins with one PicAddModel, the tile whose rl_add child opens the picker.
        list.add(PicAddModel())
        mAdapter = SelectPhotoAdapter(list)
        mBind.ryPhoto.adapter = mAdapter

        val inflater = LayoutInflater.from(this)
        addView = inflater.inflate(R.layout.foot_add_photo,mBind.ryPhoto.parent as ViewGroup,false)
    }

    override fun initData() {}

    override fun observableViewModel() {
        // Success and error are checked separately, so a state carrying both would show the
        // success toast, finish, and also toast the error.
        viewModel.addFdState.observe(this) {
            it.result?.apply {
                if(isRequestSuccess){
                    toast("添加成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            it.errorMsg?.apply {
                toast(this@apply)
            }
        }
    }

    override fun initListener() {
        mBind.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 100, for example 12 characters gives 12/100; a
                // null s gives the text null/100.
                mBind.tvTextCount.text = s?.length.toString() + "/100"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBind.toolbar.backRl.setOnClickListener{finish()}

        mBind.btnCommit.setOnClickListener {
            // Whitespace-only text counts as empty, but the untrimmed text is what gets sent.
            if(mBind.etFeedback.text.toString().trim().isNullOrEmpty()){
                toast("请输入简要描述")
                return@setOnClickListener
            }
            // The phone field is sent as typed, even when empty, together with the adapter's
            // current pictures.
            viewModel.addFeedback(AppCache.getAppCache().getToken(),mBind.etFeedback.text.toString(),mBind.etMobile.text.toString(), mAdapter.getPicList())
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rl_add ->
                {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.type = "image/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Request code 101 is the one onActivityResult matches.
                    startActivityForResult(intent, 101)
                }

                R.id.iv_delete ->
                {
                    mAdapter.deletePic(position)
                }


                //预览
                R.id.iv_thumb ->{
                    val localMedia = LocalMedia()
                    val previewList = mutableListOf<LocalMedia>()

                    // Only PicFileModel items preview; tapping the add tile's thumbnail does
                    // nothing.
                    val item = mAdapter.getItem(position)
                    if (item is PicFileModel) {
                        localMedia.path = item.file.absolutePath
                        previewList.add(localMedia)
                        // The preview list holds just the tapped picture, so it opens at index 0.
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0,previewList)
                    }

                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored, and a null data URI adds nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.data?.also { uri ->
                saveImagePath(MediaStore.Images.Media.getBitmap(applicationContext.contentResolver,uri))
            }
        }
    }

    private fun saveImagePath(bitmap:Bitmap?){
        // If bitmap is null nothing is compressed, so an empty file is written and passed on.
        val baos = ByteArrayOutputStream()
        bitmap?.compress (Bitmap.CompressFormat.PNG,  90, baos)
        // The millisecond timestamp in the name gives each pick its own file, so the exists check
        // normally passes.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "意见反馈${System.currentTimeMillis()}.png")
        if (!file.exists()) {
            try {
                file.createNewFile()
                // use closes the stream even when the write throws.
                FileOutputStream(file).use { fos -> fos.write(baos.toByteArray()) }
            } catch (e: IOException) {
                toast("图片保存失败")
                return
            }
        }
        // The dialog is dismissed in both onSuccess and onError, so each compression ends with it
        // closed.
        WaitDialog.show(this, "正在压缩图片")
        Luban.with(this)
            .load(file)
            .ignoreBy(100).setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    WaitDialog.dismiss()
                    val picAddModel = PicFileModel()
                    picAddModel.file = file
                    // The compressed file, not the PNG written above, is what the adapter later
                    // hands to addFeedback.
                    mAdapter.addPic(picAddModel)
                }

                // Dismissing here as well keeps a failed compression from leaving the dialog open.
                // No picture is added in that case, and the user is told.
                override fun onError(e: Throwable) {
                    WaitDialog.dismiss()
                    toast("图片压缩失败")
                }
            }).launch()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
