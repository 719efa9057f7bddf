/*
 * Connects BuySuccessActivity's annotated fields and click handler to views in a given root view.
 * Each bound view must exist, or construction fails with a message that names the field or method.
 * unbind clears the fields and listeners, and it may run only once.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class BuySuccessActivity_ViewBinding<T extends BuySuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View nextView;

  private View shareView;

  public BuySuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mAttentionIv = Utils.findRequiredViewAsType(source, R.id.iv_attention_qr_code, "field 'mAttentionIv'", ImageView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    View view;
    // tv_next is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'click'");
    target.mNextTv = Utils.castView(view, R.id.tv_next, "field 'mNextTv'", TextView.class);
    nextView = view;
    // The next and share listeners both forward to the activity's single click method, which
    // switches on the view id.
    view.setOnClickListener(new NextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mAttentionIv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mNextTv = null;

    nextView.setOnClickListener(null);
    nextView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
