package com.seldeno.app.viewmodel

import com.seldeno.app.networkrequest.model.StudentBean
import com.seldeno.livelib.net.BaseState

/**
 * What StudentListFetch loads (one page of a class's students) and where it posts the outcome.
 */
class StudentListRequest(val model: ClassRoomViewModel,
                         val token: String,
                         val productUuid: String,
                         val pageNo: Int,
                         val pageSize: Int,
                         val baseState: BaseState<List<StudentBean>>)
