/*
 * ButterKnife binding that finds the list view with id recycleview for PlanFragment and clears it
 * again on unbind.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;

public class PlanFragment_ViewBinding<T extends PlanFragment> implements Unbinder {
  protected T target;

  public PlanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
