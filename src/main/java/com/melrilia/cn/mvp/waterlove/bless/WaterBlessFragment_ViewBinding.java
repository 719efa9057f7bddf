/*
 * Links WaterBlessFragment's top bar, refresh layout and list to their views and attaches a click
 * listener to tv_send, which has no field of its own. unbind clears those fields and the listener,
 * and throws if called a second time.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class WaterBlessFragment_ViewBinding<T extends WaterBlessFragment> implements Unbinder {
  protected T target;

  private View sendView;

  public WaterBlessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopView'", TopViewLayout.class);
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    // Throws if tv_send is missing; the message names method 'click', the only thing this view is
    // bound to.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    // Kept so that unbind can remove the click listener.
    sendView = view;
    view.setOnClickListener(new WaterBlessClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopView = null;
    target.mReFreshLayout = null;
    target.mRecyclerView = null;

    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
