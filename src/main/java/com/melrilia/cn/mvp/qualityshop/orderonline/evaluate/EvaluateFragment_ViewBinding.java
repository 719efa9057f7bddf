/*
 * Butter Knife binding that fills the fragment's three bound view fields from the inflated view
 * and nulls them again on unbind. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type. A second unbind throws IllegalStateException.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class EvaluateFragment_ViewBinding<T extends EvaluateFragment> implements Unbinder {
  protected T target;

  public EvaluateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;

    // Clearing target marks this binding as spent, which the check at the top of unbind relies on.
    this.target = null;
  }
}
