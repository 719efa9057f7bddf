/*
 * Binds WithdrawListActivity's top bar, list and empty view from source into the target's fields;
 * there are no click bindings. The quoted descriptions name the field in the error raised when a
 * view is missing.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class WithdrawListActivity_ViewBinding<T extends WithdrawListActivity> implements Unbinder {
  protected T target;

  public WithdrawListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once; the target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;

    this.target = null;
  }
}
