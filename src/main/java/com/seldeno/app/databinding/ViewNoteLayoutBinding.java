/*
 * Binds view_note_layout, a LinearLayout root with a CheckBox and a TextView. The inflate
 * overloads inflate and then delegate to bind, which looks up cb_note before tv_note and throws
 * for the first one not found, so a returned binding always has both fields set.
 */
package com.seldeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldeno.app.R;

public final class ViewNoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNote;

  @NonNull
  public final TextView tvNote;

  private ViewNoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNote,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.cbNote = cbNote;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind expects; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_note;
      CheckBox cbNote = rootView.findViewById(id);
      if (cbNote == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      return new ViewNoteLayoutBinding((LinearLayout) rootView, cbNote, tvNote);
    }
    // The message carries the full resource name, so a missing checkbox produces text ending in
    // the package prefix followed by :id/cb_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
