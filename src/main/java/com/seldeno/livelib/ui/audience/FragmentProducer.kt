/*
 * Wraps a fragment as a function that returns the same instance on every call.
 */
package com.seldeno.livelib.ui.audience

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
