/*
 * Contract for a view showing one list item by position.
 */
package com.seldeno.lib.base.custom

interface ICustomView<out T> {
    fun setData(item: @UnsafeVariance T, data: List<@UnsafeVariance T>, position: Int)
}
