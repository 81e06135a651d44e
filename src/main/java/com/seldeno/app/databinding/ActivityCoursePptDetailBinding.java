/*
 * Wraps the activity_course_ppt_detail layout so callers reach its two text views, view pager and
 * preview view through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves every child by ID and fails with the
 * ID's name when one is absent; only then does it call the private constructor, so an instance
 * holds all its views.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.app.R;

public final class ActivityCoursePptDetailBinding implements ViewBinding {
  /**
   * The root layout
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final TextView currentTextView;

  @NonNull
  public final ViewPager magazinePreviewTitleViewPager;

  @NonNull
  public final View magazinePreviewView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  private ActivityCoursePptDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allTextView, @NonNull TextView currentTextView,
      @NonNull ViewPager magazinePreviewTitleViewPager, @NonNull View magazinePreviewView,
      @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
    this.allTextView = allTextView;
    this.currentTextView = currentTextView;
    this.magazinePreviewTitleViewPager = magazinePreviewTitleViewPager;
    this.magazinePreviewView = magazinePreviewView;
    this.rootRelativeLayout = rootRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout parameters, while attaching is done below. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_course_ppt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePptDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, with allTextView present but currentTextView absent, the message
    // ends in id/currentTextView.
    missingId: {
      id = R.id.allTextView;
      TextView allTextView = rootView.findViewById(id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.currentTextView;
      TextView currentTextView = rootView.findViewById(id);
      if (currentTextView == null) {
        break missingId;
      }

      id = R.id.magazine_preview_title_ViewPager;
      ViewPager magazinePreviewTitleViewPager = rootView.findViewById(id);
      if (magazinePreviewTitleViewPager == null) {
        break missingId;
      }

      id = R.id.magazine_preview_view;
      View magazinePreviewView = rootView.findViewById(id);
      if (magazinePreviewView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      return new ActivityCoursePptDetailBinding((RelativeLayout) rootView, allTextView,
          currentTextView, magazinePreviewTitleViewPager, magazinePreviewView, rootRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
