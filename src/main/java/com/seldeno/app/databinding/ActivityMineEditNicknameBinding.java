/*
 * Holds typed references to the root LinearLayout and to back_rl, cache_rl and the ClearEditText
 * nickname_et in the activity_mine_edit_nickname layout. inflate creates the tree, adds it to a
 * parent if asked, and passes it to bind. bind resolves the three ids in that order and throws on
 * the first absent one, so all fields are set together or not at all.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;
import com.seldeno.app.ui.view.ClearEditText;

public final class ActivityMineEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout cacheRl;

  @NonNull
  public final ClearEditText nicknameEt;

  private ActivityMineEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout cacheRl,
      @NonNull ClearEditText nicknameEt) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.cacheRl = cacheRl;
    this.nicknameEt = nicknameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the parent only supplies layout params. addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEditNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = rootView.findViewById(id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.cache_rl;
      RelativeLayout cacheRl = rootView.findViewById(id);
      if (cacheRl == null) {
        break missingId;
      }

      // If a view has this id but is not a ClearEditText, the assignment throws ClassCastException
      // instead of taking the break.
      id = R.id.nickname_et;
      ClearEditText nicknameEt = rootView.findViewById(id);
      if (nicknameEt == null) {
        break missingId;
      }

      return new ActivityMineEditNicknameBinding((LinearLayout) rootView, backRl, cacheRl,
          nicknameEt);
    }
    // Reached only through a break, with id holding the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
