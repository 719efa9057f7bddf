/*
 * Binds ShopFragment's views from an inflated layout and connects the three filter tabs to
 * ShopFragment.click, in the style of ButterKnife bindings. The constructor looks up each required
 * view by id and stores it in the fragment's field. It keeps the three tab views itself so that
 * unbind can detach their listeners. unbind reverses all of this: it nulls every field, removes
 * the listeners and drops the target, so a second call throws.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the listeners that the constructor sets.
   */
  private View distanceView;
  private View typeView;
  private View selectView;

  public ShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // source or the view has another type.
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    View view;
    // Each tab view is looked up once, cast for its field and given a listener that calls click on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mDistanceTv' and method 'click'");
    target.mDistanceTv = Utils.castView(view, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DistanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTypeTv' and method 'click'");
    target.mTypeTv = Utils.castView(view, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new TypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mSelectTv' and method 'click'");
    target.mSelectTv = Utils.castView(view, R.id.tv_select, "field 'mSelectTv'", TextView.class);
    selectView = view;
    view.setOnClickListener(new SelectClickListener(this, target));
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterLl'", LinearLayout.class);
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'mFilterLayout'", LinearLayout.class);
    target.mDistanceRv = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'mDistanceRv'", RecyclerView.class);
    target.mTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mTypeRv'", RecyclerView.class);
    target.mNearLl = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'mNearLl'", LinearLayout.class);
    target.mTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mTypeLl'", LinearLayout.class);
    target.mLayoutLl = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayoutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Catches a second unbind call, because this.target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReFreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
    target.mDistanceTv = null;
    target.mTypeTv = null;
    target.mSelectTv = null;
    target.mFilterLl = null;
    target.mFilterLayout = null;
    target.mDistanceRv = null;
    target.mTypeRv = null;
    target.mNearLl = null;
    target.mTypeLl = null;
    target.mLayoutLl = null;

    // Removing the listeners means the views no longer reference this binding or the fragment
    // through them.
    distanceView.setOnClickListener(null);
    distanceView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    this.target = null;
  }
}
