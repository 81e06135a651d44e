/*
 * Forwards each emitted page of album data to the activity's list adapter.
 */
package com.seldeno.app.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import com.seldeno.lib.bean.AlbumBean

class AlbumPagingObserver(
    private val activity: ClassRoomAlbumActivity
) : Observer<PagingData<AlbumBean>> {

    override fun onChanged(data: PagingData<AlbumBean>) {
        // submitData suspends, so it runs in a coroutine tied to the activity's lifecycle, once
        // the activity is at least created.
        activity.lifecycleScope.launchWhenCreated {
            activity.mAdapter.submitData(data)
        }
    }
}
