package com.seldeno.lib.base.custom

interface ICustomView<T> {
    /**
     * BaseCustomView keeps item for getItem and passes all three to setDateToView.
     */
    fun setData(item: T, data: List<T>, position: Int)
}
