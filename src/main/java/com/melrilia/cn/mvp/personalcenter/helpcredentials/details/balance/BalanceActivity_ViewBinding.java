/*
 * Binds the activity's four annotated view fields by looking up each id in the source view;
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * nulls those fields and drops the target.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  public BalanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mEmptyTv = null;

    this.target = null;
  }
}
