/*
 * Wraps the fragment_audience_chat layout in an object that holds typed references to its root
 * LinearLayout and seven child views, so callers can reach them without repeated lookups. Callers
 * either call inflate, which builds the tree and then calls bind, or call bind on a view tree that
 * already exists. bind looks up each required id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. All fields are final, so a binding
 * keeps pointing at the tree it was bound to.
 */
package com.seldeno.livelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seldeno.livelib.R;

public final class FragmentAudienceChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChatRoot;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RecyclerView ryChat;

  @NonNull
  public final SwitchMaterial sbRole;

  @NonNull
  public final TextView tvLogin;

  private FragmentAudienceChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlChatRoot, @NonNull RelativeLayout rlSwitch,
      @NonNull RecyclerView ryChat, @NonNull SwitchMaterial sbRole, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rlChatRoot = rlChatRoot;
    this.rlSwitch = rlSwitch;
    this.ryChat = ryChat;
    this.sbRole = sbRole;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent;
    // the parent, if given, only supplies LayoutParams. A true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_audience_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id is set before each lookup so that, on a break, it still holds the id that failed; for
    // example, if ll_empty is found but refreshLayout is not, the message names refreshLayout and
    // the later ids are never searched.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_chat_root;
      RelativeLayout rlChatRoot = rootView.findViewById(id);
      if (rlChatRoot == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.ry_chat;
      RecyclerView ryChat = rootView.findViewById(id);
      if (ryChat == null) {
        break missingId;
      }

      id = R.id.sb_role;
      SwitchMaterial sbRole = rootView.findViewById(id);
      if (sbRole == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new FragmentAudienceChatBinding((LinearLayout) rootView, llEmpty, refreshLayout,
          rlChatRoot, rlSwitch, ryChat, sbRole, tvLogin);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
