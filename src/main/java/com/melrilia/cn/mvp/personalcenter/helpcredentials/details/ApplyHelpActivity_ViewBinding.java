/*
 * Wires ApplyHelpActivity to its layout by finding the top bar and phone text in the given root
 * view and sending debounced clicks on the phone text to click(). unbind() undoes this wiring and
 * can run only once.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class ApplyHelpActivity_ViewBinding<T extends ApplyHelpActivity> implements Unbinder {
  protected T target;

  private View callPhoneView;

  public ApplyHelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mCallPhoneTv' and method 'click'");
    target.mCallPhoneTv = Utils.castView(view, R.id.tv_call_phone, "field 'mCallPhoneTv'", TextView.class);
    // The view is kept here so unbind() can still remove its listener after the target's fields
    // are cleared.
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mCallPhoneTv = null;

    callPhoneView.setOnClickListener(null);
    callPhoneView = null;

    this.target = null;
  }
}
