/*
 * Fills AchievementActivity's view fields from the layout and connects tv_flush taps to its click
 * method through ActivityClickListener. unbind clears every bound field and the listener so the
 * views can be released. The constructor has to run before the activity reads these fields, and
 * unbind can run only once.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class AchievementActivity_ViewBinding<T extends AchievementActivity> implements Unbinder {
  protected T target;

  private View flushView;

  public AchievementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    // One view backs both the mFlushTv field and the click binding. It is kept here so that unbind
    // can detach the listener.
    flushView = Utils.findRequiredView(source, R.id.tv_flush, "field 'mFlushTv' and method 'click'");
    target.mFlushTv = Utils.castView(flushView, R.id.tv_flush, "field 'mFlushTv'", TextView.class);
    flushView.setOnClickListener(new ActivityClickListener(this, target));
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mFlushTv = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;

    flushView.setOnClickListener(null);
    flushView = null;

    this.target = null;
  }
}
