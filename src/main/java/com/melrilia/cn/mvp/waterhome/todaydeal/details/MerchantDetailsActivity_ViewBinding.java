/*
 * Fills MerchantDetailsActivity's view fields from views found in a source view. It also wires
 * seven clickable views to listeners that each call the activity's click method. The constructor
 * works in one pass and throws through ButterKnife's Utils when a required view is missing or has
 * the wrong type. It keeps its own references to the seven clickable views so that unbind can
 * later remove their listeners. unbind nulls every bound field and the target, and may run only
 * once.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

public class MerchantDetailsActivity_ViewBinding<T extends MerchantDetailsActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here rather than read back from the target, because tv_share has
   * no target field and unbind nulls the target's fields before removing listeners.
   */
  private View viewShare;

  private View viewAddShopCart;

  private View viewReduce;

  private View viewAdd;

  private View viewSpell;

  private View viewBalance;

  private View viewBottom;

  /**
   * source must contain every id below. The first missing one stops construction with an
   * IllegalStateException naming the field, and any target fields already assigned keep their
   * values.
   */
  public MerchantDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found, cast into its target field, kept in a
    // private field, and then given its listener.
    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mSellNumTv = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'mSellNumTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    // The description names both the field and the method, so the error for a missing view lists
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_add_shop_cart, "field 'mAddShopCartLl' and method 'click'");
    target.mAddShopCartLl = Utils.castView(view, R.id.ll_add_shop_cart, "field 'mAddShopCartLl'", LinearLayout.class);
    viewAddShopCart = view;
    // Every listener gets this binding and the target, and calls target.click with the clicked
    // view.
    view.setOnClickListener(new AddCartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'mReduceTv' and method 'click'");
    target.mReduceTv = Utils.castView(view, R.id.tv_reduce, "field 'mReduceTv'", TextView.class);
    viewReduce = view;
    view.setOnClickListener(new ReduceClickListener(this, target));
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mAddTv' and method 'click'");
    target.mAddTv = Utils.castView(view, R.id.tv_add, "field 'mAddTv'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new AddClickListener(this, target));
    target.mAddAndReduceLl = Utils.findRequiredViewAsType(source, R.id.ll_add_and_reduce, "field 'mAddAndReduceLl'", LinearLayout.class);
    target.mTypeLl0 = Utils.findRequiredViewAsType(source, R.id.ll_type_0, "field 'mTypeLl0'", LinearLayout.class);
    target.mDetailsIv = Utils.findRequiredViewAsType(source, R.id.iv_image_details, "field 'mDetailsIv'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mTypeLl1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'mTypeLl1'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
    target.mShopPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mShopPriceTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
    target.mValidityTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'mValidityTimeTv'", TextView.class);
    target.mUseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mUseTimeTv'", TextView.class);
    target.mUseRulesTv = Utils.findRequiredViewAsType(source, R.id.tv_use_rules, "field 'mUseRulesTv'", TextView.class);
    target.mBuyNumView = Utils.findRequiredViewAsType(source, R.id.tv_count_price, "field 'mBuyNumView'", TextView.class);
    target.mPriceSumView = Utils.findRequiredViewAsType(source, R.id.price_sum_view, "field 'mPriceSumView'", TextView.class);
    // Kept as a plain View; findRequiredView does no cast, so a view of any type with this id is
    // accepted.
    target.mCartFrame = Utils.findRequiredView(source, R.id.cart_frame, "field 'mCartFrame'");
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mBalanceTv' and method 'click'");
    target.mBalanceTv = Utils.castView(view, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
    viewBalance = view;
    view.setOnClickListener(new BalanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_spell, "field 'mSpellTv' and method 'click'");
    target.mSpellTv = Utils.castView(view, R.id.tv_spell, "field 'mSpellTv'", TextView.class);
    viewSpell = view;
    view.setOnClickListener(new SpellClickListener(this, target));
    target.mShopCart = Utils.findRequiredViewAsType(source, R.id.iv_shop_cart, "field 'mShopCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mBottomLl' and method 'click'");
    target.mBottomLl = Utils.castView(view, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    viewBottom = view;
    view.setOnClickListener(new BottomClickListener(this, target));
    target.mSigningTv = Utils.findRequiredViewAsType(source, R.id.tv_signing, "field 'mSigningTv'", TextView.class);
    // Binds a method only: no target field is set, so this view is reachable only through
    // viewShare.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
    viewShare = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the steps below assume the state of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds these views once unbound.
    target.mTopview = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mSellNumTv = null;
    target.mPriceTv = null;
    target.mAddShopCartLl = null;
    target.mReduceTv = null;
    target.mNumberTv = null;
    target.mAddTv = null;
    target.mAddAndReduceLl = null;
    target.mTypeLl0 = null;
    target.mDetailsIv = null;
    target.mContentTv = null;
    target.mTypeLl1 = null;
    target.mListView = null;
    target.mShopPriceTv = null;
    target.mRemarkTv = null;
    target.mValidityTimeTv = null;
    target.mUseTimeTv = null;
    target.mUseRulesTv = null;
    target.mBuyNumView = null;
    target.mPriceSumView = null;
    target.mCartFrame = null;
    target.mBalanceTv = null;
    target.mSpellTv = null;
    target.mShopCart = null;
    target.mBottomLl = null;
    target.mSigningTv = null;

    // Each listener holds the target activity, so its listener is removed; otherwise a view that
    // stays alive would keep the activity reachable.
    viewAddShopCart.setOnClickListener(null);
    viewAddShopCart = null;
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewSpell.setOnClickListener(null);
    viewSpell = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // Done last; from here any further unbind throws.
    this.target = null;
  }
}
