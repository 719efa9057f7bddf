/*
 * Butter Knife view binding for the order list fragment. The constructor looks up the RecyclerView
 * and the three empty-state views by id and stores them on the fragment. unbind sets them to null
 * and then clears its own target.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class MyOrderFragment_ViewBinding<T extends MyOrderFragment> implements Unbinder {
  protected T target;

  public MyOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails at once if any of these ids is missing or the view has another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;

    this.target = null;
  }
}
