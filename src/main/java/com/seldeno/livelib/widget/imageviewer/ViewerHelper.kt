/*
 * Declares an empty singleton object that has no members or state.
 */
package com.seldeno.livelib.widget.imageviewer

object ViewerHelper
