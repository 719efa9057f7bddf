/*
 * Fills the collection screen's five annotated view fields by id from the source view, throwing if
 * a view is missing or has another type. Unbind clears the fields again. No click listeners are
 * bound, so unbind only nulls the fields and drops the target.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class MyCollectionListActivity_ViewBinding<T extends MyCollectionListActivity> implements Unbinder {
  protected T target;

  public MyCollectionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call finds no target and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;

    this.target = null;
  }
}
