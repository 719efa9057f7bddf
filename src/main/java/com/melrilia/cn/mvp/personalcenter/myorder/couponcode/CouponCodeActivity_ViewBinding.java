/*
 * Connects CouponCodeActivity's annotated fields to views found in the layout and routes clicks on
 * the merchant row to its click method; unbind undoes both.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class CouponCodeActivity_ViewBinding<T extends CouponCodeActivity> implements Unbinder {
  protected T target;

  private View llLayoutView;

  public CouponCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has the wrong type, and the message
    // names the quoted field. A layout change therefore fails at bind time.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mQRCodeIv = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mQRCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'click'");
    llLayoutView = view;
    view.setOnClickListener(new CouponClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mNumTv = null;
    target.mQRCodeIv = null;

    // Removing the listener means the row view no longer holds a listener that refers to the
    // activity.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;

    this.target = null;
  }
}
