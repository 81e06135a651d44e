/*
 * Binds MineInfoActivity's views: the constructor looks up six views by id into the activity's
 * fields and gives five rows debounced click listeners that all call onCLick. unbind clears those
 * fields and detaches the listeners, and may run only once per binding.
 */
package com.seldeno.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldeno.app.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View headPortraitView;

  private View nickRlView;

  private View sexRlView;

  private View birthdayRlView;

  private View cityRlView;

  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.user_picture_iv = Utils.findRequiredViewAsType(source, R.id.user_picture_iv, "field 'user_picture_iv'", RoundedImageView.class);
    target.nick_tv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.user_number_tv = Utils.findRequiredViewAsType(source, R.id.user_number_tv, "field 'user_number_tv'", TextView.class);
    target.sex_tv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sex_tv'", TextView.class);
    target.birthday_tv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthday_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_portrait, "method 'onCLick'");
    headPortraitView = view;
    // DebouncingOnClickListener ignores further bound clicks until a posted reset runs, so a quick
    // double tap calls onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_rl, "method 'onCLick'");
    nickRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_rl, "method 'onCLick'");
    sexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_rl, "method 'onCLick'");
    birthdayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rl, "method 'onCLick'");
    cityRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_picture_iv = null;
    target.nick_tv = null;
    target.user_number_tv = null;
    target.sex_tv = null;
    target.birthday_tv = null;
    target.city_tv = null;

    // Removing each listener drops the last reference from the views back to the activity.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    nickRlView.setOnClickListener(null);
    nickRlView = null;
    sexRlView.setOnClickListener(null);
    sexRlView = null;
    birthdayRlView.setOnClickListener(null);
    birthdayRlView = null;
    cityRlView.setOnClickListener(null);
    cityRlView = null;
  }
}
