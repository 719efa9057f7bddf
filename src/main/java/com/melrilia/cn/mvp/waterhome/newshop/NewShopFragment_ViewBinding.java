/*
 * Binds NewShopFragment's views. The constructor finds each required view in the source layout,
 * assigns it to a fragment field, and gives the distance, type and select tabs debounced listeners
 * that all call the fragment's click method. unbind undoes this by setting the fragment fields to
 * null and removing the three listeners. It may run once only: a second call finds target null and
 * throws IllegalStateException. The three tab views are also kept here, so their listeners can
 * still be removed after the fragment fields are cleared.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class NewShopFragment_ViewBinding<T extends NewShopFragment> implements Unbinder {
  protected T target;

  private View distanceView;

  private View typeView;

  private View selectView;

  public NewShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, when the id is missing or
    // the view has another type. A mismatched layout therefore fails at binding.
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    // Each tab view is found once, then cast for its field, stored for unbind, and given its
    // listener. The description names both the field and the click method, so a lookup error
    // points at either.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReFreshLayout = null;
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

    // Listeners are removed through the stored views because the matching fragment fields were set
    // to null above.
    distanceView.setOnClickListener(null);
    distanceView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    this.target = null;
  }
}
