/*
 * Binds MerchantInfoActivity's view fields and click handlers from an inflated layout and undoes
 * this in unbind. The constructor finds each view by id, stores it in the target's fields, and
 * attaches debouncing listeners that forward taps to the target's click method. The three
 * clickable views are kept so unbind can detach their listeners. unbind clears every field and
 * listener and then drops the target, so it can run only once.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MerchantInfoActivity_ViewBinding<T extends MerchantInfoActivity> implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  protected T target;

  private View collectedView;

  private View callPhoneView;

  private View moneyView;

  public MerchantInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    // The collect icon is both a bound field and a click target, so it is looked up once as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.iv_collected, "field 'mCollectedIv' and method 'click'");
    target.mCollectedIv = Utils.castView(view, R.id.iv_collected, "field 'mCollectedIv'", ImageView.class);
    collectedView = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    target.mParkTv = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'mParkTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mFanTv = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'mFanTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscountTv'", TextView.class);
    // The call button and love-value row only take clicks, so they get no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'click'");
    callPhoneView = view;
    view.setOnClickListener(new CallPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'click'");
    moneyView = view;
    view.setOnClickListener(new MoneyClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since every reference below is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mSureTv = null;
    target.mViewPager = null;
    target.mNameTv = null;
    target.mAreaTv = null;
    target.mAddressTv = null;
    target.mMoneyTv = null;
    target.mCollectedIv = null;
    target.mParkTv = null;
    target.mTimeTv = null;
    target.mFanTv = null;
    target.mDiscountTv = null;

    // The listeners hold the target, so they are removed before the views are released.
    collectedView.setOnClickListener(null);
    collectedView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;

    this.target = null;
  }
}
