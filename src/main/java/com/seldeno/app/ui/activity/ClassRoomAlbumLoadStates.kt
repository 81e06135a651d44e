/*
 * Stops the pull-to-refresh animation each time the adapter's refresh load is no longer in
 * progress, after it either finishes or fails.
 */
package com.seldeno.app.ui.activity

import androidx.paging.LoadState

import kotlinx.coroutines.flow.collectLatest

suspend fun ClassRoomAlbumActivity.collectLoadStates() {
    mAdapter.loadStateFlow.collectLatest { loadStates ->
        if (loadStates.refresh !is LoadState.Loading) {
            mBind.refreshLayout.finishRefresh()
        }
    }
}
