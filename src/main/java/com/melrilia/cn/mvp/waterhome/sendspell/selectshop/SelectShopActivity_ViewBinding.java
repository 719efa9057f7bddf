/*
 * Binds SelectShopActivity's views and click handler for one layout. The constructor looks up each
 * view by id in source and stores it in the target's fields. The distance, type and select tabs
 * and the confirm button get debounced listeners that all call target.click. unbind undoes this
 * once: it nulls the fields, detaches the four listeners and drops target, so a second call
 * throws.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class SelectShopActivity_ViewBinding<T extends SelectShopActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View distanceView;
  private View typeView;
  private View selectView;
  private View sureView;

  public SelectShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    // Views that have both a field and a click handler are found first and cast separately, since
    // the same view also receives a listener.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mDistanceTv' and method 'click'");
    target.mDistanceTv = Utils.castView(view, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DistanceViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTypeTv' and method 'click'");
    target.mTypeTv = Utils.castView(view, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new TypeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mSelectTv' and method 'click'");
    target.mSelectTv = Utils.castView(view, R.id.tv_select, "field 'mSelectTv'", TextView.class);
    selectView = view;
    view.setOnClickListener(new SelectViewClickListener(this, target));
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterLl'", LinearLayout.class);
    target.mDistanceRv = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'mDistanceRv'", RecyclerView.class);
    target.mTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mTypeRv'", RecyclerView.class);
    target.mNearLl = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'mNearLl'", LinearLayout.class);
    target.mTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mTypeLl'", LinearLayout.class);
    target.mLayoutLl = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayoutLl'", LinearLayout.class);
    // The confirm button has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    sureView = view;
    view.setOnClickListener(new SureViewClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
    target.mDistanceTv = null;
    target.mTypeTv = null;
    target.mSelectTv = null;
    target.mFilterLl = null;
    target.mDistanceRv = null;
    target.mTypeRv = null;
    target.mNearLl = null;
    target.mTypeLl = null;
    target.mLayoutLl = null;

    // Detaching the listeners removes the views' references to listeners that hold the activity.
    distanceView.setOnClickListener(null);
    distanceView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
