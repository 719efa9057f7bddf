/*
 * Fills ProveListActivity's four bound view fields from a source view and clears them again on
 * unbind. Each lookup is required and type-checked, so a missing id or a wrong view type fails in
 * the constructor.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class ProveListActivity_ViewBinding<T extends ProveListActivity> implements Unbinder {
  protected T target;

  public ProveListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mProveNumTv = Utils.findRequiredViewAsType(source, R.id.tv_prove_num, "field 'mProveNumTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mProveNumTv = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;

    // Dropping the target is what marks these bindings as cleared.
    this.target = null;
  }
}
