/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function, so it
 * can be passed wherever a factory-producer lambda is expected.
 */
package com.seldeno.livelib.ui.audience

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 用于 viewmodels 进行依赖注入 ViewModelProvider.Factory
 */
internal class ActivityViewModelFactory(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
