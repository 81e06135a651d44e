/*
 * Binds the item_home_search layout: an icon, three image shortcuts, an EditText and the inner
 * LinearLayout searchItemLl. Callers inflate through one of the two inflate overloads or bind an
 * existing tree. bind looks up all six children by id in order and fails fast with the first
 * missing id's resource name.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ItemHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView ivHomeCard;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final ImageView ivMyHistory;

  /**
   * Typed as EditText, so a view of another class under phone_et makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final EditText phoneEt;

  /**
   * Found by id like the other children rather than cast from the root, though findViewById would
   * return the root itself if it carried this id.
   */
  @NonNull
  public final LinearLayout searchItemLl;

  private ItemHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull ImageView ivHomeCard, @NonNull ImageView ivMyCourse, @NonNull ImageView ivMyHistory,
      @NonNull EditText phoneEt, @NonNull LinearLayout searchItemLl) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.ivHomeCard = ivHomeCard;
    this.ivMyCourse = ivMyCourse;
    this.ivMyHistory = ivMyHistory;
    this.phoneEt = phoneEt;
    this.searchItemLl = searchItemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params during inflation. Attaching is the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first. If iv_my_course is missing, the block is left with id equal
    // to R.id.iv_my_course, and the later ids are never searched.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.iv_home_card;
      ImageView ivHomeCard = rootView.findViewById(id);
      if (ivHomeCard == null) {
        break missingId;
      }

      id = R.id.iv_my_course;
      ImageView ivMyCourse = rootView.findViewById(id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.iv_my_history;
      ImageView ivMyHistory = rootView.findViewById(id);
      if (ivMyHistory == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.search_item_ll;
      LinearLayout searchItemLl = rootView.findViewById(id);
      if (searchItemLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all six
      // lookups have passed.
      return new ItemHomeSearchBinding((LinearLayout) rootView, iconIv, ivHomeCard, ivMyCourse,
          ivMyHistory, phoneEt, searchItemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
