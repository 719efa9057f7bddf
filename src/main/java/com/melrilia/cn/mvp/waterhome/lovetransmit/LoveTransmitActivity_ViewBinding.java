/*
 * Binds the activity's views by id and routes tv_next clicks to the activity's click method
 * through a debouncing listener. unbind undoes each of these steps.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class LoveTransmitActivity_ViewBinding<T extends LoveTransmitActivity> implements Unbinder {
  protected T target;

  private View nextView;

  /**
   * Each findRequired call throws if the id is missing from source, and its message names the
   * field or method that needed it.
   */
  public LoveTransmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    nextView = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    nextView.setOnClickListener(new NextButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first unbind sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;

    // The listener is removed so that the view no longer holds references to the binding and the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
