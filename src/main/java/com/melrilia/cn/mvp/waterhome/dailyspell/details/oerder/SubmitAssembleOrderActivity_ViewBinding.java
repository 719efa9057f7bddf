/*
 * Binds the order screen's views into SubmitAssembleOrderActivity's fields and wires the submit
 * button to its click method; unbind undoes both. The constructor must run after the layout is
 * inflated, since every lookup is required and fails if the view is absent. unbind may run only
 * once: it clears target, and a second call throws.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;

public class SubmitAssembleOrderActivity_ViewBinding<T extends SubmitAssembleOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been nulled.
   */
  private View submitView;

  public SubmitAssembleOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscountTv'", TextView.class);
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mDiscountLl'", LinearLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    // The submit view is looked up once for both the field and the listener. Its failure message
    // names both of them.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitTv' and method 'click'");
    target.mSubmitTv = Utils.castView(view, R.id.tv_submit, "field 'mSubmitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new ClickListener(this, target));
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    target.mPhoneLl = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mPhoneLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mTotalMoneyTv = null;
    target.mDiscountTv = null;
    target.mDiscountLl = null;
    target.mPhoneEt = null;
    target.mNumberTv = null;
    target.mMoneyTv = null;
    target.mSubmitTv = null;
    target.mBottomLl = null;
    target.mPhoneLl = null;

    // Removing the listener drops ClickListener's references to this binding and to the activity.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
