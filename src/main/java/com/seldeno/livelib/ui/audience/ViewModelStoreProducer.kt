/*
 * Resolves a ViewModelStore lazily, calling the owner producer anew on each invoke and returning
 * that owner's store.
 */
package com.seldeno.livelib.ui.audience

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner)
    : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
