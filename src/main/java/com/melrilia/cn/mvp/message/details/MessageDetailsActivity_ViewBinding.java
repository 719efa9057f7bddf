/*
 * Connects MessageDetailsActivity's annotated fields to views found under a root view, wires the
 * link row's click to the activity, and undoes all of it on unbind. Field lookups run eagerly in
 * the constructor. unbind clears the fields and the listener, and may run only once, because a
 * second call throws.
 */
package com.melrilia.cn.mvp.message.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MessageDetailsActivity_ViewBinding<T extends MessageDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null doubles as the already-cleared marker.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View linkView;

  public MessageDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mLinkTv = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mLinkTv'", TextView.class);
    target.mLoveTv = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'mLoveTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSystemLl = Utils.findRequiredViewAsType(source, R.id.ll_system, "field 'mSystemLl'", LinearLayout.class);
    // Found once and then used both for the mLinkLl field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_link, "field 'mLinkLl' and method 'click'");
    target.mLinkLl = Utils.castView(view, R.id.ll_link, "field 'mLinkLl'", LinearLayout.class);
    linkView = view;
    view.setOnClickListener(new LinkClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mLinkTv = null;
    target.mLoveTv = null;
    target.mRecyclerView = null;
    target.mSystemLl = null;
    target.mLinkLl = null;

    // Removing the listener drops its references to this binding and the activity.
    linkView.setOnClickListener(null);
    linkView = null;

    this.target = null;
  }
}
