/*
 * Binds the send-spell layout to a SendSpellActivity. The constructor finds every required view
 * under source and writes the display views into the activity's fields. It attaches a debouncing
 * listener to each tappable view, and each listener forwards to the activity's click(View). The
 * tappable views are also kept in private fields so unbind() can detach their listeners. unbind()
 * clears every field and listener set here and may run only once; a second call throws.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class SendSpellActivity_ViewBinding<T extends SendSpellActivity> implements Unbinder {
  /**
   * The bound activity. It is set to null at the end of unbind, and that null is what makes a
   * repeated unbind fail.
   */
  protected T target;

  /**
   * The ten clickable views are kept so unbind can remove their listeners without searching the
   * layout again.
   */
  private View sendView;

  private View sloganView;

  private View numberView;

  private View expensesView;

  private View genderView;

  private View dateView;

  private View addressView;

  private View consumptionView;

  private View orderView;

  private View rulesView;

  /**
   * Every lookup is a required one, so a missing id or a view of the wrong type fails at
   * construction instead of leaving a null field. The quoted strings name the member for that
   * error.
   */
  public SendSpellActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mSpellSloganTv = Utils.findRequiredViewAsType(source, R.id.tv_spell_slogan, "field 'mSpellSloganTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mDiningExpensesTv = Utils.findRequiredViewAsType(source, R.id.tv_dining_expenses, "field 'mDiningExpensesTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mConsumptionTv = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'mConsumptionTv'", TextView.class);
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mOrderTv'", TextView.class);
    target.mRulesIv = Utils.findRequiredViewAsType(source, R.id.iv_rules, "field 'mRulesIv'", ImageView.class);
    // tv_send is both a field and a click target. It is found once, cast to TextView for mSendTv,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendTv' and method 'click'");
    target.mSendTv = Utils.castView(view, R.id.tv_send, "field 'mSendTv'", TextView.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
    // The remaining nine views are only click targets. No activity field is set for them, only the
    // stored view and its listener.
    view = Utils.findRequiredView(source, R.id.ll_spell_slogan, "method 'click'");
    sloganView = view;
    view.setOnClickListener(new SloganClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_number, "method 'click'");
    numberView = view;
    view.setOnClickListener(new NumberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_dining_expenses, "method 'click'");
    expensesView = view;
    view.setOnClickListener(new ExpensesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'click'");
    genderView = view;
    view.setOnClickListener(new GenderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'click'");
    dateView = view;
    view.setOnClickListener(new DateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_consumption, "method 'click'");
    consumptionView = view;
    view.setOnClickListener(new ConsumptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'click'");
    orderView = view;
    view.setOnClickListener(new OrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'click'");
    rulesView = view;
    view.setOnClickListener(new RulesClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a second call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the injected fields drops the activity's references to the layout's views.
    target.mTopview = null;
    target.mSpellSloganTv = null;
    target.mNumberTv = null;
    target.mDiningExpensesTv = null;
    target.mGenderTv = null;
    target.mDateTv = null;
    target.mAddressTv = null;
    target.mConsumptionTv = null;
    target.mOrderTv = null;
    target.mRulesIv = null;
    target.mSendTv = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    // Otherwise a view that outlives the binding would keep the activity reachable.
    sendView.setOnClickListener(null);
    sendView = null;
    sloganView.setOnClickListener(null);
    sloganView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    expensesView.setOnClickListener(null);
    expensesView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    consumptionView.setOnClickListener(null);
    consumptionView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;

    // This is cleared last, and it is the value the check at the top of unbind reads.
    this.target = null;
  }
}
