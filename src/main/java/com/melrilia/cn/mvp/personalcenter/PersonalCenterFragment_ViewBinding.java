/*
 * Binds PersonalCenterFragment's annotated fields and click handlers to views under a root view,
 * and releases them again. The constructor fills twelve fragment fields and attaches a listener to
 * thirteen clickable views, keeping each of those views in a field here. The head image and the
 * no-spell row serve both as a field and as a click source. unbind nulls the twelve fields,
 * removes all thirteen listeners and finally clears target.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;

public class PersonalCenterFragment_ViewBinding<T extends PersonalCenterFragment> implements Unbinder {
  /**
   * Set to null last in unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * This field and the other view fields below exist only so unbind can remove each listener from
   * the exact view it was put on.
   */
  private View headView;

  private View noSpellView;

  private View settingView;

  private View infoView;

  private View levelView;

  private View loveAccountView;

  private View toSpellView;

  private View lookOrderView;

  private View pendingPaymentView;

  private View pendingConsumedView;

  private View pendingEvaluateView;

  private View refundView;

  private View lookSpellView;

  public PersonalCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup runs eagerly and fails with an error naming the field, so a layout lacking any
    // of these ids or holding the wrong view type cannot be bound.
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves the field, the saved view and the listener, so the head image is found
    // only once.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mHeadIv' and method 'click'");
    target.mHeadIv = Utils.castView(view, R.id.iv_head, "field 'mHeadIv'", ImageView.class);
    headView = view;
    view.setOnClickListener(new HeadClickListener(this, target));
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mSloganTv = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mSloganTv'", TextView.class);
    target.mWaterLoveLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_water_love_level, "field 'mWaterLoveLevelTv'", TextView.class);
    target.mWaterLoveLevelValueTv = Utils.findRequiredViewAsType(source, R.id.tv_water_love_level_value, "field 'mWaterLoveLevelValueTv'", TextView.class);
    target.mWaterLoveNumTv = Utils.findRequiredViewAsType(source, R.id.tv_water_love_num, "field 'mWaterLoveNumTv'", TextView.class);
    target.mLoveAccountIv = Utils.findRequiredViewAsType(source, R.id.tv_love_account, "field 'mLoveAccountIv'", TextView.class);
    target.mSpellLl = Utils.findRequiredViewAsType(source, R.id.ll_spell, "field 'mSpellLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_spell, "field 'mNoSpellLl' and method 'click'");
    target.mNoSpellLl = Utils.castView(view, R.id.ll_no_spell, "field 'mNoSpellLl'", LinearLayout.class);
    noSpellView = view;
    view.setOnClickListener(new NoSpellClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", AutoScrollRecyclerView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // From here on the views are only click sources: no fragment field receives them, so only the
    // saved view keeps them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'click'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'click'");
    infoView = view;
    view.setOnClickListener(new InfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_level, "method 'click'");
    levelView = view;
    view.setOnClickListener(new PersonalCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_love_account, "method 'click'");
    loveAccountView = view;
    view.setOnClickListener(new PersonalCenterOtherClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_to_spell, "method 'click'");
    toSpellView = view;
    view.setOnClickListener(new ToSpellClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'click'");
    lookOrderView = view;
    // This listener, like the pending-payment and to-spell ones, calls the fragment's click method
    // with the tapped view itself.
    view.setOnClickListener(new LookOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pending_payment, "method 'click'");
    pendingPaymentView = view;
    view.setOnClickListener(new PendingPaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pending_consumed, "method 'click'");
    pendingConsumedView = view;
    view.setOnClickListener(new PendingConsumedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pending_evaluate, "method 'click'");
    pendingEvaluateView = view;
    view.setOnClickListener(new PendingEvaluateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'click'");
    refundView = view;
    view.setOnClickListener(new RefundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_look_spell, "method 'click'");
    lookSpellView = view;
    view.setOnClickListener(new LookSpellClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching a null saved view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point every bound fragment field is null, so fragment code that runs after unbind
    // must not assume these views exist.
    target.mReFreshLayout = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSloganTv = null;
    target.mWaterLoveLevelTv = null;
    target.mWaterLoveLevelValueTv = null;
    target.mWaterLoveNumTv = null;
    target.mLoveAccountIv = null;
    target.mSpellLl = null;
    target.mNoSpellLl = null;
    target.mRecyclerView = null;
    target.mGridView = null;

    // Each listener holds this binding and the fragment, so it is detached before the saved view
    // is dropped.
    headView.setOnClickListener(null);
    headView = null;
    noSpellView.setOnClickListener(null);
    noSpellView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    loveAccountView.setOnClickListener(null);
    loveAccountView = null;
    toSpellView.setOnClickListener(null);
    toSpellView = null;
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
    pendingPaymentView.setOnClickListener(null);
    pendingPaymentView = null;
    pendingConsumedView.setOnClickListener(null);
    pendingConsumedView = null;
    pendingEvaluateView.setOnClickListener(null);
    pendingEvaluateView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    lookSpellView.setOnClickListener(null);
    lookSpellView = null;

    this.target = null;
  }
}
