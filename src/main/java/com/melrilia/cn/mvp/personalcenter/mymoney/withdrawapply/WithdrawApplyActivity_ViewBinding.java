/*
 * Binds WithdrawApplyActivity's views. The constructor finds each required view in source, stores
 * it in the target's fields, and attaches the debounced click listener to tv_next. unbind reverses
 * all of this. The quoted descriptions name the member in the error ButterKnife raises when a view
 * is missing.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawapply;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class WithdrawApplyActivity_ViewBinding<T extends WithdrawApplyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View nextView;

  public WithdrawApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mBankDescTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_desc, "field 'mBankDescTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    target.mRateTv = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mBankDescTv = null;
    target.mMoneyTv = null;
    target.mRateTv = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
