/*
 * Connects MySendedServiceActivity's three view fields to views in an inflated layout and releases
 * them again. The constructor looks each one up by id as a required view of the expected type.
 * unbind sets them to null and forgets the target, so a second unbind throws
 * IllegalStateException.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MySendedServiceActivity_ViewBinding<T extends MySendedServiceActivity> implements Unbinder {
  protected T target;

  public MySendedServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;

    this.target = null;
  }
}
