/*
 * Shows the live home screen from activity_live_home and closes it when the back button is tapped.
 * onCreate must look up itnBack in initView before initListener, because initListener dereferences
 * it with !!.
 */
package com.seldeno.livelib.ui.home

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.seldeno.livelib.R

class LiveHomeActivity : AppCompatActivity() {
    private var itnBack: ImageButton?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_home)
        initView()
        initListener()
    }

    private fun initView() {
        itnBack = findViewById(R.id.itn_back)
    }

    private fun initListener() {
        itnBack!!.setOnClickListener{
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        initData()


    }

    private fun initData() {

    }


}
