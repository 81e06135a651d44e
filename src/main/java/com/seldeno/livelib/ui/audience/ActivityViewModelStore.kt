/*
 * Supplies the activity's ViewModelStore through a no-argument function; the store is read from
 * the activity on each invoke rather than held in a field.
 */
package com.seldeno.livelib.ui.audience

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 用于 viewModels 进行依赖注入 ViewModelStore
 */
internal class ActivityViewModelStore(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
