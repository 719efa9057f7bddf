/*
 * Wires OrderOnlineActivity to its layout. The constructor looks up each view by id under source,
 * stores it in the activity's field, and gives seven views a debounced listener that forwards to
 * the activity's click method. The binding keeps those seven views itself so that unbind, after
 * clearing the activity's fields, can detach their listeners. unbind may run only once; a second
 * call throws because target is already null.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;
import com.donkingliang.labels.LabelsView;

public class OrderOnlineActivity_ViewBinding<T extends OrderOnlineActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These views hold click listeners and are kept so unbind can remove them. iv_discount_arrow,
   * iv_fan_arrow and ll_bottom are also activity fields; the other four are only click targets.
   */
  private View discountArrowView;

  private View fanArrowView;

  private View bottomView;

  private View layoutView;

  private View collectedView;

  private View balanceView;

  private View spellView;

  /**
   * If an id is missing under source or a view has the wrong class, Utils throws with a message
   * built from the quoted description.
   */
  public OrderOnlineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text only feeds its error
    // message.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    target.mPopulationValueTv = Utils.findRequiredViewAsType(source, R.id.tv_population_value, "field 'mPopulationValueTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mDiscountLabels = Utils.findRequiredViewAsType(source, R.id.discount_labels, "field 'mDiscountLabels'", LabelsView.class);
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mDiscountLl'", LinearLayout.class);
    // A view needed both as a field and as a click target is found once and cast for the field,
    // then remembered and given a listener, so the field and the listener share one View object.
    view = Utils.findRequiredView(source, R.id.iv_discount_arrow, "field 'mDiscountArrowIv' and method 'click'");
    target.mDiscountArrowIv = Utils.castView(view, R.id.iv_discount_arrow, "field 'mDiscountArrowIv'", ImageView.class);
    discountArrowView = view;
    // The listener gets this binding and the activity. On a tap it calls target.click with the
    // tapped view, so click receives the view that was tapped.
    view.setOnClickListener(new DiscountArrowClickListener(this, target));
    target.mFanLabels = Utils.findRequiredViewAsType(source, R.id.fan_labels, "field 'mFanLabels'", LabelsView.class);
    target.mFanLl = Utils.findRequiredViewAsType(source, R.id.ll_fan, "field 'mFanLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fan_arrow, "field 'mFanArrowIv' and method 'click'");
    target.mFanArrowIv = Utils.castView(view, R.id.iv_fan_arrow, "field 'mFanArrowIv'", ImageView.class);
    fanArrowView = view;
    view.setOnClickListener(new FanArrowClickListener(this, target));
    target.mCollectedIv = Utils.findRequiredViewAsType(source, R.id.iv_collected, "field 'mCollectedIv'", ImageView.class);
    target.mCollectedTv = Utils.findRequiredViewAsType(source, R.id.tv_collected, "field 'mCollectedTv'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PagerSlidingTabStrip.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mBottomLl' and method 'click'");
    target.mBottomLl = Utils.castView(view, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    bottomView = view;
    view.setOnClickListener(new BottomBarClickListener(this, target));
    target.mSigningTv = Utils.findRequiredViewAsType(source, R.id.tv_signing, "field 'mSigningTv'", TextView.class);
    // ll_layout, ll_collected, tv_balance and tv_spell have no activity field; they are looked up
    // only to attach a listener.
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'click'");
    layoutView = view;
    view.setOnClickListener(new LayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_collected, "method 'click'");
    collectedView = view;
    view.setOnClickListener(new CollectedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'click'");
    balanceView = view;
    view.setOnClickListener(new BalanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_spell, "method 'click'");
    spellView = view;
    view.setOnClickListener(new SpellClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the null check and the field clearing act on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views, so the activity must not
    // use them after unbind.
    target.mTopview = null;
    target.mCoverIv = null;
    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mPopulationValueTv = null;
    target.mAddressTv = null;
    target.mDiscountLabels = null;
    target.mDiscountLl = null;
    target.mDiscountArrowIv = null;
    target.mFanLabels = null;
    target.mFanLl = null;
    target.mFanArrowIv = null;
    target.mCollectedIv = null;
    target.mCollectedTv = null;
    target.mTab = null;
    target.mViewpager = null;
    target.mBottomLl = null;
    target.mSigningTv = null;

    // Detaching the listeners removes the views' references to this binding and to the activity.
    discountArrowView.setOnClickListener(null);
    discountArrowView = null;
    fanArrowView.setOnClickListener(null);
    fanArrowView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    collectedView.setOnClickListener(null);
    collectedView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    spellView.setOnClickListener(null);
    spellView = null;

    // target is cleared last; this marks the binding as spent for the check above.
    this.target = null;
  }
}
