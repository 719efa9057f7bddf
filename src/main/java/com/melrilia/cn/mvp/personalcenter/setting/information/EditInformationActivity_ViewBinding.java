/*
 * Connects EditInformationActivity's views and clicks to an inflated layout. The constructor fills
 * the three view fields and attaches debounced listeners that send the head and name rows to the
 * activity's click method. unbind reverses this by clearing the fields and listeners, and it may
 * run only once per binding.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class EditInformationActivity_ViewBinding<T extends EditInformationActivity> implements Unbinder {
  protected T target;

  private View viewEditName;

  private View viewEditHead;

  public EditInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_name, "method 'click'");
    viewEditName = view;
    view.setOnClickListener(new NameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_edit_head, "method 'click'");
    viewEditHead = view;
    view.setOnClickListener(new HeadClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mHeadIv = null;
    target.mNameTv = null;

    // Removing the listeners stops the row views from pointing back at the activity.
    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewEditHead.setOnClickListener(null);
    viewEditHead = null;

    this.target = null;
  }
}
