/*
 * Connects the web view and scroll view fields of CourseDetailsFragment to views in the inflated
 * layout by id, and findRequiredViewAsType fails if an id is missing or the view has another type.
 * unbind clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.seldeno.app.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.X5WebView;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  private CourseDetailsFragment target;

  public CourseDetailsFragment_ViewBinding(CourseDetailsFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.audio_introduce_web, "field 'mWebView'", X5WebView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.nestedScrollView = null;
  }
}
