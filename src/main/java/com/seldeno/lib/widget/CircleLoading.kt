package com.seldeno.lib.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.seldeno.lib.R
import com.seldeno.lib.databinding.DialogProgressWaitBinding

/**
 * A modal spinner shown while work runs; showProgress puts it up, dismiss takes it down.
 */
class CircleLoading : DialogFragment() {

    private lateinit var bind: DialogProgressWaitBinding

    private var addPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPending = false
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.NormalDalogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DialogProgressWaitBinding.inflate(inflater, container, false)
        Glide.with(this).asGif().load(R.drawable.bg_anim_loading).into(bind.progress)
        return bind.root
    }

    fun showProgress(manager: FragmentManager) {
        // Shown once at a time: a second call while it is up changes nothing.
        if (isAdded || addPending) return
        addPending = true
        manager.beginTransaction().add(this, "circle_loading").commitAllowingStateLoss()
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
