/*
 * Binds MyBlessFragment's list and empty-state views. The constructor finds the four views by id
 * in the given root and assigns them to the fragment's fields. unbind sets those fields and its
 * own target to null, so calling unbind twice throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class MyBlessFragment_ViewBinding<T extends MyBlessFragment> implements Unbinder {
  protected T target;

  public MyBlessFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes findRequiredViewAsType throw, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;

    this.target = null;
  }
}
