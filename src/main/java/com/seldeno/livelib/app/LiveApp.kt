/*
 * Application class marked so that Hilt sets up dependency injection.
 */
package com.seldeno.livelib.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class LiveApp : Application()
