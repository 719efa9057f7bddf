/*
 * Binds MyRecommendActivity's annotated view fields from the source view and wires the
 * initiate-bless view to the activity's click method through BindingClickListener. unbind reverses
 * this: it nulls the fields, removes the listener and drops the target, so a second unbind throws.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class MyRecommendActivity_ViewBinding<T extends MyRecommendActivity> implements Unbinder {
  protected T target;

  private View initiateBlessView;

  public MyRecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or has another view type. The quoted
    // string names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_initiate_bless, "method 'click'");
    // Kept so unbind can remove its click listener.
    initiateBlessView = view;
    view.setOnClickListener(new BindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;

    initiateBlessView.setOnClickListener(null);
    initiateBlessView = null;

    this.target = null;
  }
}
