/*
 * Turns each requested page number into one page of album items for Paging. It asks the repository
 * for that page, using the token and product id fixed at construction. A successful response also
 * posts two EventBus events, so subscribers learn whether student upload is allowed and what the
 * total count is. API failures and network failures become load errors with different messages,
 * and paging goes forward only.
 */
package com.seldeno.app.ui.adapter.classroom

import androidx.paging.PagingSource
import com.seldeno.app.repository.ClassRoomRepository
import com.seldeno.lib.bean.AlbumBean
import com.seldeno.lib.bean.AlbumListBean
import com.seldeno.lib.event.EventData
import com.seldeno.lib.net.result.ResultWrapper
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class AlbumPagingSource @Inject constructor(
    private val repo:ClassRoomRepository,
    private var token:String,
    private var productUuid:String
):PagingSource<Int,AlbumBean>() {//PagingSource<页码，内容类型>
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlbumBean> {
        // A null key means the first load, so page 1 is requested.
        return when (val wrapper  = repo.getAlbumList(token,productUuid,params.key?:1)){
            is ResultWrapper.Success->{
                // The repository result is untyped here and is cast to AlbumListBean.
                val albumList = wrapper.value as AlbumListBean
                // This event is posted only when allowStudentUpload is present, and it carries
                // true only for the exact value "1".
                albumList.allowStudentUpload?.let {
                    EventBus.getDefault().post(EventData(3000,it.isNotEmpty() && it == "1"))
                }
                // The total is posted on every successful page, and a null or empty total is sent
                // as 0.
                EventBus.getDefault().post(EventData(3007,(albumList.total.let {
                    if(it.isNullOrEmpty()) 0 else it.toInt()
                })))
                // There is no previous key. The next key is the current page plus one, for example
                // page 1 gives 2, and an empty or null page list stops paging.
                LoadResult.Page(albumList.dataList ?: arrayListOf(),null,if (albumList.dataList.isNullOrEmpty()) null else (params.key?:1)+1)//这里返回下一页的pageKey，如果返回null 则没有下一页了
            }
            is ResultWrapper.GenericError->{
                LoadResult.Error(Exception("api错误"))
            }
            is ResultWrapper.NetworkError -> {
                LoadResult.Error(Exception("网络错误"))
            }
        }
    }

    // A refresh starts over from page 1, the same as the first load.
    override fun getRefreshKey(state: androidx.paging.PagingState<Int, AlbumBean>): Int? = null
}
