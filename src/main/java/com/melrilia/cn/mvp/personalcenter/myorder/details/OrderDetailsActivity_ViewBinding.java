/*
 * Connects OrderDetailsActivity's fields to views in its layout and attaches a separate click
 * listener to each of seven clickable views. It keeps those seven views so unbind can later detach
 * the listeners and null every field. The constructor needs a source view that already holds the
 * layout, since each lookup searches source and throws if an ID is absent. After unbind the
 * activity's view fields are null and must not be used.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CenterFlowLayout;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;

/**
 * The activity being bound. unbind clears it, and that is how a second unbind is detected.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are held only so unbind can remove their listeners; two of them, the
   * merchant row and the refund text, are also stored on the activity.
   */
  private View merchantLlView;

  private View refundTvView;

  private View idCodeIvView;

  private View callPhoneLlView;

  private View callPhoneTvView;

  private View detailsTvView;

  private View toPayTvView;

  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so each listener must be attached and the view
    // stored before the next lookup replaces it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // missing from source, and fails the same way if the view is not of the given class. The
    // layout IDs and the field types must therefore match.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mAssemblerLl = Utils.findRequiredViewAsType(source, R.id.ll_assemble, "field 'mAssemblerLl'", LinearLayout.class);
    target.mAssembleStateTv = Utils.findRequiredViewAsType(source, R.id.tv_assemble_state, "field 'mAssembleStateTv'", TextView.class);
    target.mAssembleStateLl = Utils.findRequiredViewAsType(source, R.id.ll_assemble_state, "field 'mAssembleStateLl'", LinearLayout.class);
    // The time row and the hour, minute and second texts are bound one by one; this class only
    // finds them and sets no text.
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mTimeLl'", LinearLayout.class);
    target.mRefundMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mRefundMoneyTv'", TextView.class);
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mHourTv'", TextView.class);
    target.mMinTv = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mMinTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mSecondTv'", TextView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.id_tag_group, "field 'mTagLayout'", CenterFlowLayout.class);
    // The merchant row is both a field and a click source. It is found once with the plain lookup,
    // cast to LinearLayout separately, and then given MerchantClickListener; the description
    // string names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'mMerchantLl' and method 'click'");
    target.mMerchantLl = Utils.castView(view, R.id.ll_merchant, "field 'mMerchantLl'", LinearLayout.class);
    merchantLlView = view;
    view.setOnClickListener(new MerchantClickListener(this, target));
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mIdCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'mIdCodeTv'", TextView.class);
    target.mIdCodeLl = Utils.findRequiredViewAsType(source, R.id.ll_id_code, "field 'mIdCodeLl'", LinearLayout.class);
    target.mNameTv1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mNameTv1'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mSpellLl = Utils.findRequiredViewAsType(source, R.id.ll_spell, "field 'mSpellLl'", LinearLayout.class);
    target.mSpellTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_spell_time, "field 'mSpellTimeTv'", TextView.class);
    target.mSpellNumTv = Utils.findRequiredViewAsType(source, R.id.tv_spell_num, "field 'mSpellNumTv'", TextView.class);
    target.mSpellGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_spell_gender, "field 'mSpellGenderTv'", TextView.class);
    target.mDiningExpensesTv = Utils.findRequiredViewAsType(source, R.id.tv_dining_expenses, "field 'mDiningExpensesTv'", TextView.class);
    target.mSloganTv = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mSloganTv'", TextView.class);
    target.mTipsLl = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mTipsLl'", LinearLayout.class);
    target.mValidityTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'mValidityTimeTv'", TextView.class);
    target.mUseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mUseTimeTv'", TextView.class);
    target.mUseAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_use_area, "field 'mUseAreaTv'", TextView.class);
    target.mUseRulesTv = Utils.findRequiredViewAsType(source, R.id.tv_use_rules, "field 'mUseRulesTv'", TextView.class);
    target.mOrderInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mOrderInfoLl'", LinearLayout.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTimeTv'", TextView.class);
    target.mPayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mPayTimeTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyTv'", TextView.class);
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoneyTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    // The refund text follows the same find-then-cast pattern as the merchant row, giving the
    // activity a TextView field and a RefundClickListener.
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mRefundTv' and method 'click'");
    target.mRefundTv = Utils.castView(view, R.id.tv_refund, "field 'mRefundTv'", TextView.class);
    refundTvView = view;
    view.setOnClickListener(new RefundClickListener(this, target));
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    // The remaining five clickable views have no field on the activity, only a reference stored
    // here and their own listener. Their "method 'click'" text appears only in the error for a
    // missing ID.
    view = Utils.findRequiredView(source, R.id.iv_id_code, "method 'click'");
    idCodeIvView = view;
    view.setOnClickListener(new IdCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'click'");
    callPhoneLlView = view;
    // The call-phone row and the call-phone text are separate IDs, and each gets its own listener.
    view.setOnClickListener(new CallPhoneLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'click'");
    callPhoneTvView = view;
    view.setOnClickListener(new CallPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'click'");
    detailsTvView = view;
    view.setOnClickListener(new DetailsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'click'");
    toPayTvView = view;
    view.setOnClickListener(new ToPayClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here instead of failing later on the nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the activity's references to its view tree; code that touches
    // these fields after unbind gets a NullPointerException.
    target.mTopview = null;
    target.mAssemblerLl = null;
    target.mAssembleStateTv = null;
    target.mAssembleStateLl = null;
    target.mTimeLl = null;
    target.mRefundMoneyTv = null;
    target.mHourTv = null;
    target.mMinTv = null;
    target.mSecondTv = null;
    target.mTagLayout = null;
    target.mMerchantLl = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mRecyclerView = null;
    target.mIdCodeTv = null;
    target.mIdCodeLl = null;
    target.mNameTv1 = null;
    target.mAddressTv = null;
    target.mSpellLl = null;
    target.mSpellTimeTv = null;
    target.mSpellNumTv = null;
    target.mSpellGenderTv = null;
    target.mDiningExpensesTv = null;
    target.mSloganTv = null;
    target.mTipsLl = null;
    target.mValidityTimeTv = null;
    target.mUseTimeTv = null;
    target.mUseAreaTv = null;
    target.mUseRulesTv = null;
    target.mOrderInfoLl = null;
    target.mNumberTv = null;
    target.mFinishTimeTv = null;
    target.mPayTimeTv = null;
    target.mNumTv = null;
    target.mTotalMoneyTv = null;
    target.mPayMoneyTv = null;
    target.mMoneyTv = null;
    target.mRefundTv = null;
    target.mBottomLl = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that refer to the activity. This needs the views from the constructor, which is
    // why they were stored.
    merchantLlView.setOnClickListener(null);
    merchantLlView = null;
    refundTvView.setOnClickListener(null);
    refundTvView = null;
    idCodeIvView.setOnClickListener(null);
    idCodeIvView = null;
    callPhoneLlView.setOnClickListener(null);
    callPhoneLlView = null;
    callPhoneTvView.setOnClickListener(null);
    callPhoneTvView = null;
    detailsTvView.setOnClickListener(null);
    detailsTvView = null;
    toPayTvView.setOnClickListener(null);
    toPayTvView = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
