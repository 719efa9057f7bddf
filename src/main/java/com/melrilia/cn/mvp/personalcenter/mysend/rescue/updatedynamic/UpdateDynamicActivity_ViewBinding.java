/*
 * Looks up the update screen's views, stores them in the activity's fields and wires the submit
 * button; unbind undoes all of this.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

/**
 * Binds the update screen's views; the submit button's clicks go to activity.click.
 */
public class UpdateDynamicActivity_ViewBinding<T extends UpdateDynamicActivity> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared.
   */
  private View submitView;

  public UpdateDynamicActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // Throws when the id is missing from the layout, naming the field and method in the message.
    View view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitBtn' and method 'click'");
    target.mSubmitBtn = Utils.castView(view, R.id.bt_submit, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new UpdateDynamicClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTopview = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mSubmitBtn = null;
    // Detaching the listener drops its reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    this.target = null;
  }
}
