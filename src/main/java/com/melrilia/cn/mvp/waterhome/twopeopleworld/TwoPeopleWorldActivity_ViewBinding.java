/*
 * Binds TwoPeopleWorldActivity's annotated fields to views in the given layout and connects the
 * three filter tabs to the activity's click method through debouncing listeners. The constructor
 * assigns every field, and unbind undoes this by nulling the fields and removing the tab
 * listeners, so each binding can be unbound only once.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class TwoPeopleWorldActivity_ViewBinding<T extends TwoPeopleWorldActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on the three tabs.
   */
  private View distanceView;
  private View typeView;
  private View selectView;

  public TwoPeopleWorldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    // Each tab view is looked up once, cast into its field, stored for unbind and given a
    // listener, because it serves both a field and the click method.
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
    target.mDistanceRv = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'mDistanceRv'", RecyclerView.class);
    target.mTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mTypeRv'", RecyclerView.class);
    target.mNearLl = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'mNearLl'", LinearLayout.class);
    target.mTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mTypeLl'", LinearLayout.class);
    target.mLayoutLl = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayoutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before it would reach the tab
    // views that were already nulled.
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

    // After the listeners are removed, the tab views no longer point to the activity through them.
    distanceView.setOnClickListener(null);
    distanceView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    this.target = null;
  }
}
