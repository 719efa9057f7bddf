/*
 * Butter Knife binding for LoveMoneyActivity. The constructor finds the top bar, list and empty
 * layout in source by id and assigns them to the activity's fields. unbind clears those fields and
 * its own target, so a second unbind throws.
 */
package com.melrilia.cn.mvp.waterhome.lovemoney;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.autorecyclerview.AutoPollRecyclerView;

public class LoveMoneyActivity_ViewBinding<T extends LoveMoneyActivity> implements Unbinder {
  protected T target;

  public LoveMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field description names the field in the error
    // raised when a view is missing or of another type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", AutoPollRecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;

    // Clearing target is what lets the check above reject a repeated unbind.
    this.target = null;
  }
}
