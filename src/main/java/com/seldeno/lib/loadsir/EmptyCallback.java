/*
 * Supplies the empty-data page for LoadSir by inflating the view_empty_normal layout.
 */
package com.seldeno.lib.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.seldeno.lib.R;

/**
 * Empty data display view
 */
public class EmptyCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.view_empty_normal;
    }
}
