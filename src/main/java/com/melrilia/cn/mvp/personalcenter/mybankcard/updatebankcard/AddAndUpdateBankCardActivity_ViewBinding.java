/*
 * Wires the bank card form's views into the activity's fields and sends clicks on the bank name
 * and save views to the activity's click method. The constructor finds each view by id in the
 * source view and throws if one is missing or has another type. It keeps the two clickable views
 * so that unbind can detach their listeners. Unbind clears every field and listener and must run
 * only once.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class AddAndUpdateBankCardActivity_ViewBinding<T extends AddAndUpdateBankCardActivity> implements Unbinder {
  protected T target;

  private View bankNameView;

  private View submitView;

  public AddAndUpdateBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mIDCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIDCardEt'", EditText.class);
    // The view is found without a cast first so the same object can be stored in bankNameView and
    // given the click listener. The quoted text appears only in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mBankNameTv' and method 'click'");
    target.mBankNameTv = Utils.castView(view, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    bankNameView = view;
    // The listener is a ButterKnife debouncing listener, so a second tap that arrives before the
    // first is handled is ignored.
    view.setOnClickListener(new BankNameClickListener(this, target));
    target.mBankNameLl = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'mBankNameLl'", LinearLayout.class);
    target.mBankNameEt = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mBankNameEt'", EditText.class);
    target.mBankAddressEt = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'mBankAddressEt'", EditText.class);
    target.mBankCardEt = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'mBankCardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSubmitTv' and method 'click'");
    target.mSubmitTv = Utils.castView(view, R.id.tv_save, "field 'mSubmitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mNameEt = null;
    target.mIDCardEt = null;
    target.mBankNameTv = null;
    target.mBankNameLl = null;
    target.mBankNameEt = null;
    target.mBankAddressEt = null;
    target.mBankCardEt = null;
    target.mSubmitTv = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
