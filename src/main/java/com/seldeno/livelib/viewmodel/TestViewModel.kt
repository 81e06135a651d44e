/*
 * Declares a ViewModel whose one method holds no state.
 */
package com.seldeno.livelib.viewmodel

import androidx.lifecycle.ViewModel

class TestViewModel : ViewModel() {

    fun test(){
    }
}
