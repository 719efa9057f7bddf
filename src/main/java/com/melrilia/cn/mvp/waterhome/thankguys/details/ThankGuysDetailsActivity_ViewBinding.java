/*
 * Binds the activity's annotated views and click targets, then undoes that binding. The
 * constructor looks up each required view by id in the source view, stores it in the target's
 * fields and keeps the update and submit views so their listeners can be detached later. Each
 * listener receives both this binding and the target.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class ThankGuysDetailsActivity_ViewBinding<T extends ThankGuysDetailsActivity> implements Unbinder {
  protected T target;

  private View viewUpdate;

  private View viewSubmit;

  /**
   * Throws if a required view id is missing from the source, so the layout must contain all five
   * bound views and the submit button.
   */
  public ThankGuysDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mUpdateTv' and method 'click'");
    target.mUpdateTv = Utils.castView(view, R.id.tv_update, "field 'mUpdateTv'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new ThankGuysDetailsClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    viewSubmit = view;
    view.setOnClickListener(new ThankGuysDetailsSubmitClickListener(this, target));
  }


  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTopview = null;
    target.mUpdateTv = null;
    target.mRecyclerView = null;
    target.mContentEt = null;
    target.mBottomLl = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    this.target = null;
  }
}
