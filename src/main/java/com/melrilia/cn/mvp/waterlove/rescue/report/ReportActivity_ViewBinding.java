/*
 * Wires ReportActivity's annotated fields and its click handler to views in the inflated layout,
 * and undoes this on unbind. Each field is looked up by id and cast to its declared type, failing
 * if the view is missing or has another type. The submit button and the laws text both route
 * clicks to target.click through debouncing listeners, which ignore repeated clicks in quick
 * succession.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  private View lawsView;

  private View submitView;

  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitBtn' and method 'click'");
    target.mSubmitBtn = Utils.castView(view, R.id.bt_submit, "field 'mSubmitBtn'", Button.class);
    // The submit view is kept separately so unbind can detach its listener after the field has
    // been cleared.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_laws, "method 'click'");
    lawsView = view;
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
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mIdCardEt = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mSubmitBtn = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    lawsView.setOnClickListener(null);
    lawsView = null;

    this.target = null;
  }
}
