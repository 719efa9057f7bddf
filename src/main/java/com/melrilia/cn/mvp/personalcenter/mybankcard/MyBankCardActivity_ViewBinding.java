/*
 * View binding for MyBankCardActivity. The constructor assigns the top bar and list fields from
 * the layout and routes clicks on the update button through ClickDelegate to the activity's click
 * method. unbind clears those fields and the click listener. It works only once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MyBankCardActivity_ViewBinding<T extends MyBankCardActivity> implements Unbinder {
  protected T target;

  private View updateView;

  public MyBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // click method.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'click'");
    updateView = view;
    view.setOnClickListener(new ClickDelegate(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;

    // The view reference is kept only so its listener can be removed here.
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
