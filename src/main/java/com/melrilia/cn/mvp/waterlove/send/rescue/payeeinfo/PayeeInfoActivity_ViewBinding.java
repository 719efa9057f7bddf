/*
 * Binds the payee form's views into the activity's fields and installs click handlers on the
 * bank-name text and the submit button. The constructor looks up every view by id; a required view
 * that is missing or of the wrong type fails with the quoted field description. unbind clears the
 * same fields and listeners so the binding no longer refers to the activity's views, and it can
 * run only once.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class PayeeInfoActivity_ViewBinding<T extends PayeeInfoActivity> implements Unbinder {
    protected T target;
    private View bankNameView;
    private View submitView;

    public PayeeInfoActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        // Found first as a plain View and kept, so unbind can remove the click listener from the
        // same object; castView then checks that it is a TextView.
        this.bankNameView = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mBankNameTv' and method 'click'");
        target.mBankNameTv = Utils.castView(this.bankNameView, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
        this.bankNameView.setOnClickListener(new BankNameClickListener(this, target));
        target.mBankNameLl = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'mBankNameLl'", LinearLayout.class);
        target.mBankNameEt = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mBankNameEt'", EditText.class);
        target.mCardNumEt = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mCardNumEt'", EditText.class);
        target.mBankAddressEt = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'mBankAddressEt'", EditText.class);
        target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
        this.submitView = Utils.findRequiredView(source, R.id.bt_submit, "field 'mSubmitBtn' and method 'click'");
        target.mSubmitBtn = Utils.castView(this.submitView, R.id.bt_submit, "field 'mSubmitBtn'", Button.class);
        // Both click handlers route to the activity's click method, which dispatches on the view
        // id.
        this.submitView.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind finds target null and throws, so unbinding twice is an error rather
            // than a silent no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTopview = null;
        target.mNameEt = null;
        target.mBankNameTv = null;
        target.mBankNameLl = null;
        target.mBankNameEt = null;
        target.mCardNumEt = null;
        target.mBankAddressEt = null;
        target.mIdCardEt = null;
        target.mPhoneEt = null;
        target.mSubmitBtn = null;
        // Listeners are detached before the view references are dropped; doing it afterwards would
        // dereference null.
        this.bankNameView.setOnClickListener(null);
        this.bankNameView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.target = null;
    }
}
