/*
 * Binds VolunteerCenterActivity's views from a root view and routes its two buttons to the
 * activity's click method through debounced listeners; unbind reverses this by clearing the fields
 * and listeners. The constructor must run before the activity touches mTopview or mImage. unbind
 * may run only once, since a second call throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class VolunteerCenterActivity_ViewBinding<T extends VolunteerCenterActivity> implements Unbinder {
  protected T target;

  private View viewInitiateBless;

  private View viewMyRecommend;

  public VolunteerCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type; the quoted string
    // names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_initiate_bless, "method 'click'");
    // Kept so that unbind can detach the listener later.
    viewInitiateBless = view;
    view.setOnClickListener(new InitiateBlessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_my_recommend, "method 'click'");
    viewMyRecommend = view;
    view.setOnClickListener(new MyRecommendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it is non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mImage = null;

    viewInitiateBless.setOnClickListener(null);
    viewInitiateBless = null;
    viewMyRecommend.setOnClickListener(null);
    viewMyRecommend = null;

    this.target = null;
  }
}
