/*
 * Connects the activity to its layout by finding the top bar and both rows in the given root view,
 * and giving each row a debounced listener that calls click. unbind clears these references and
 * listeners, and it may run only once.
 */
package com.melrilia.cn.mvp.waterlove.userselect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class UserSelectActivity_ViewBinding<T extends UserSelectActivity> implements Unbinder {
  protected T target;

  private View volunteerView;

  private View commonUserView;

  public UserSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_volunteer, "method 'click'");
    volunteerView = view;
    view.setOnClickListener(new VolunteerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_common_user, "method 'click'");
    commonUserView = view;
    view.setOnClickListener(new CommonUserClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;

    volunteerView.setOnClickListener(null);
    volunteerView = null;
    commonUserView.setOnClickListener(null);
    commonUserView = null;

    this.target = null;
  }
}
