/*
 * Wires RescueEndActivity to its layout. The constructor looks up six required views into the
 * activity's fields and sets debounced click listeners on tv_help and ll_layout, keeping those two
 * views so that unbind can detach the listeners. unbind nulls every field it set and drops its
 * target, after which a second call throws.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class RescueEndActivity_ViewBinding<T extends RescueEndActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can clear this view's listener.
   */
  private View helpClickView;

  private View detailsClickView;

  public RescueEndActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", RoundImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
    target.mRaisedTv = Utils.findRequiredViewAsType(source, R.id.tv_raised, "field 'mRaisedTv'", TextView.class);
    target.mSupportTv = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'mSupportTv'", TextView.class);
    View view;
    // Both listeners forward to the same click method, which tells the two views apart by their
    // id.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'click'");
    helpClickView = view;
    view.setOnClickListener(new RescueHelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'click'");
    detailsClickView = view;
    view.setOnClickListener(new RescueDetailsClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mImage = null;
    target.mTitleTv = null;
    target.mTotalTv = null;
    target.mRaisedTv = null;
    target.mSupportTv = null;

    // Removing the listeners releases their references to the activity, which the views would
    // otherwise keep holding.
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    detailsClickView.setOnClickListener(null);
    detailsClickView = null;

    this.target = null;
  }
}
