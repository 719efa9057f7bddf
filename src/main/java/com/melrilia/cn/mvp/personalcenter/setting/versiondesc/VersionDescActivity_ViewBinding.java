/*
 * Generated ButterKnife binding that fills VersionDescActivity's view fields from the source view
 * and routes tv_update clicks to click. unbind reverses this and may run only once.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class VersionDescActivity_ViewBinding<T extends VersionDescActivity> implements Unbinder {
  protected T target;

  private View updateView;

  public VersionDescActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each ID up in source and casts the view, and the quoted text
    // names the field in the error ButterKnife raises when the view is missing.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersionTv'", TextView.class);
    target.mNewVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mNewVersionTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    updateView = Utils.findRequiredView(source, R.id.tv_update, "method 'click'");
    updateView.setOnClickListener(new DebouncedClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mVersionTv = null;
    target.mNewVersionTv = null;
    target.mTimeTv = null;
    target.mDescTv = null;

    // Removing the listener drops the DebouncedClickListener, which holds a reference to the
    // activity.
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
