/*
 * Posts every checked-state change to the RxBus as a CHAT_SEE_MANAGER event carrying the new
 * state; the button argument is ignored.
 */
package com.seldeno.livelib.ui.audience

import android.widget.CompoundButton

import com.seldeno.lib.event.EventCode
import com.seldeno.lib.event.EventData
import com.seldeno.livelib.utils.RxBus

object CheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        RxBus.getInstance().post(EventData(EventCode.CHAT_SEE_MANAGER, isChecked))
    }
}
