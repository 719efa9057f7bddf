/*
 * Connects ApplyRefundActivity's @BindView fields and its click handler to the inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by ID and assigns it to
 * the target, then routes tv_submit clicks through ApplyRefundClickListener to the activity's
 * click method. unbind nulls those fields and removes the listener, and may run only once.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class ApplyRefundActivity_ViewBinding<T extends ApplyRefundActivity> implements Unbinder {
  protected T target;

  private View submitView;

  public ApplyRefundActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the view is missing
    // or of another type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", RoundImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyTv'", TextView.class);
    target.mRefundMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mRefundMoneyTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
    submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    submitView.setOnClickListener(new ApplyRefundClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mTotalMoneyTv = null;
    target.mRefundMoneyTv = null;
    target.mListView = null;

    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
