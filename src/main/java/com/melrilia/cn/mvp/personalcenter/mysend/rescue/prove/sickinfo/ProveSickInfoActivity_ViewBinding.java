/*
 * Wires ProveSickInfoActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each id under source and stores it on the target. For each clickable id it
 * also keeps the View in a private field and attaches a listener built from this binding and the
 * target. unbind() reverses the work: it nulls the target's view fields, removes each stored
 * listener and drops every reference. Create the binding after the layout exists, and call
 * unbind() only once, because a second call throws.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class ProveSickInfoActivity_ViewBinding<T extends ProveSickInfoActivity> implements Unbinder {
  /**
   * The activity being bound. unbind() clears it, and the same null check detects a repeated
   * unbind.
   */
  protected T target;

  /**
   * Each private View here is kept only so unbind() can remove the click listener the constructor
   * set on it.
   */
  private View viewType;

  private View viewDistinguishIdCard;

  private View viewInspectionReport;

  private View viewSickCase;

  private View viewHospitalProve;

  private View viewChargeBill;

  private View viewBankName;

  private View viewSubmit;

  private View viewInspectionReportDelete;

  private View viewSickCaseDelete;

  private View viewHospitalProveDelete;

  private View viewChargeBillDelete;

  private View viewBankNameLayout;

  private View viewDistinguishBank;

  /**
   * The second ID-card scan icon (iv_distinguish_id_card2). It is separate from
   * viewDistinguishIdCard and has its own listener.
   */
  private View viewDistinguishIdCard2;

  private View viewCallPhone;

  /**
   * A missing id, or a view of a different widget class, makes the Utils calls throw. The quoted
   * text names the field or method in that error, so a layout that loses an id fails here when
   * binding, not later with a null field.
   */
  public ProveSickInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable id: look it up, cast it into the target's field, remember it
    // privately, then attach its listener.
    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    // tv_type is both a field and a click source. It is fetched untyped with findRequiredView and
    // then cast, so the same View can be kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTypeTv' and method 'click'");
    target.mTypeTv = Utils.castView(view, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    viewType = view;
    // Each clickable id gets its own listener instance, built with this binding and the target.
    view.setOnClickListener(new IdTypeSwitchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_distinguish_id_card, "field 'mDistinguishIdCardIv' and method 'click'");
    target.mDistinguishIdCardIv = Utils.castView(view, R.id.iv_distinguish_id_card, "field 'mDistinguishIdCardIv'", ImageView.class);
    viewDistinguishIdCard = view;
    view.setOnClickListener(new IdCardScanClickListener(this, target));
    // Fields with no click handling use findRequiredViewAsType, which looks up and casts in one
    // step. No View is kept for them, and unbind() only nulls the field.
    target.mCardTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mCardTypeTv'", TextView.class);
    target.mTipsTv1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'mTipsTv1'", TextView.class);
    target.mTipsTv2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTipsTv2'", TextView.class);
    target.mIdCarDLl1 = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mIdCarDLl1'", LinearLayout.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
    target.mSupplementTv = Utils.findRequiredViewAsType(source, R.id.tv_supplement, "field 'mSupplementTv'", TextView.class);
    // Both grids must be MyGridView in the layout, or the cast fails at bind time.
    target.mIdCardGv = Utils.findRequiredViewAsType(source, R.id.grid_view_id_card, "field 'mIdCardGv'", MyGridView.class);
    target.mDiagnoseGv = Utils.findRequiredViewAsType(source, R.id.grid_view_diagnose, "field 'mDiagnoseGv'", MyGridView.class);
    // The four picture sections (inspection report, sick case, hospital proof, charge bill) share
    // one pattern: an Rl container field, a clickable Ll field with its own listener, and an Iv
    // image field.
    target.mInspectionReportRl = Utils.findRequiredViewAsType(source, R.id.rl_inspection_report, "field 'mInspectionReportRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_inspection_report, "field 'mInspectionReportLl' and method 'click'");
    target.mInspectionReportLl = Utils.castView(view, R.id.ll_inspection_report, "field 'mInspectionReportLl'", LinearLayout.class);
    viewInspectionReport = view;
    view.setOnClickListener(new InspectionReportClickListener(this, target));
    // The image targets write loaded pictures into this ImageView, so it must be bound before any
    // such load completes.
    target.mInspectionReportIv = Utils.findRequiredViewAsType(source, R.id.iv_inspection_report, "field 'mInspectionReportIv'", ImageView.class);
    target.mSickCaseRl = Utils.findRequiredViewAsType(source, R.id.rl_sick_case, "field 'mSickCaseRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sick_case, "field 'mSickCaseLl' and method 'click'");
    target.mSickCaseLl = Utils.castView(view, R.id.ll_sick_case, "field 'mSickCaseLl'", LinearLayout.class);
    viewSickCase = view;
    view.setOnClickListener(new SickCaseClickListener(this, target));
    target.mSickCaseIv = Utils.findRequiredViewAsType(source, R.id.iv_sick_case, "field 'mSickCaseIv'", ImageView.class);
    target.mHospitalProveRl = Utils.findRequiredViewAsType(source, R.id.rl_hospital_prove, "field 'mHospitalProveRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital_prove, "field 'mHospitalProveLl' and method 'click'");
    target.mHospitalProveLl = Utils.castView(view, R.id.ll_hospital_prove, "field 'mHospitalProveLl'", LinearLayout.class);
    viewHospitalProve = view;
    view.setOnClickListener(new HospitalProveClickListener(this, target));
    target.mHospitalProveIv = Utils.findRequiredViewAsType(source, R.id.iv_hospital_prove, "field 'mHospitalProveIv'", ImageView.class);
    target.mChargeBillRl = Utils.findRequiredViewAsType(source, R.id.rl_charge_bill, "field 'mChargeBillRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_charge_bill, "field 'mChargeBillLl' and method 'click'");
    target.mChargeBillLl = Utils.castView(view, R.id.ll_charge_bill, "field 'mChargeBillLl'", LinearLayout.class);
    viewChargeBill = view;
    view.setOnClickListener(new ChargeBillClickListener(this, target));
    // Both charge-bill Glide targets draw into this view.
    target.mChargeBillIv = Utils.findRequiredViewAsType(source, R.id.iv_charge_bill, "field 'mChargeBillIv'", ImageView.class);
    target.mSickEt = Utils.findRequiredViewAsType(source, R.id.et_sick, "field 'mSickEt'", EditText.class);
    target.mHospitalEt = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mHospitalEt'", EditText.class);
    target.mPayeeNameEt = Utils.findRequiredViewAsType(source, R.id.et_payee_name, "field 'mPayeeNameEt'", EditText.class);
    // tv_bank_name is clickable, and it is also where BankCardOcrListener writes the recognized
    // bank name.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mBankNameTv' and method 'click'");
    target.mBankNameTv = Utils.castView(view, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    viewBankName = view;
    view.setOnClickListener(new BankNameClickListener(this, target));
    target.mBankNameLl = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'mBankNameLl'", LinearLayout.class);
    target.mBankNameEt = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mBankNameEt'", EditText.class);
    // BankCardOcrListener fills this field with the card number, spaces removed.
    target.mCardNumEt = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mCardNumEt'", EditText.class);
    target.mBankAddressEt = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'mBankAddressEt'", EditText.class);
    // IdCardOcrListener fills this field when ocrType is 2.
    target.mPayeeIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_payee_id_card, "field 'mPayeeIdCardEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    // The submit button follows the same clickable pattern, with its View kept in viewSubmit.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitTv' and method 'click'");
    target.mSubmitTv = Utils.castView(view, R.id.tv_submit, "field 'mSubmitTv'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    // From here on the ids are click-only. The description is just "method 'click'", no field on
    // the target is set, and the View lives only in the private field.
    view = Utils.findRequiredView(source, R.id.iv_inspection_report_delete, "method 'click'");
    viewInspectionReportDelete = view;
    view.setOnClickListener(new InspectionReportDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_sick_case_delete, "method 'click'");
    viewSickCaseDelete = view;
    view.setOnClickListener(new SickCaseDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hospital_prove_delete, "method 'click'");
    viewHospitalProveDelete = view;
    view.setOnClickListener(new HospitalProveDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_charge_bill_delete, "method 'click'");
    viewChargeBillDelete = view;
    view.setOnClickListener(new ChargeBillDeleteClickListener(this, target));
    // rl_bank_name gets a listener separate from the one on tv_bank_name.
    view = Utils.findRequiredView(source, R.id.rl_bank_name, "method 'click'");
    viewBankNameLayout = view;
    view.setOnClickListener(new BankNameLayoutClickListener(this, target));
    // The bank-card scan icon and the second ID-card scan icon each get their own listener class.
    view = Utils.findRequiredView(source, R.id.iv_distinguish_bank, "method 'click'");
    viewDistinguishBank = view;
    view.setOnClickListener(new BankCardScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_distinguish_id_card2, "method 'click'");
    viewDistinguishIdCard2 = view;
    view.setOnClickListener(new PayeeIdCardScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'click'");
    viewCallPhone = view;
    // ll_call_phone (the customer service row) gets CustomerServiceCallClickListener.
    view.setOnClickListener(new CustomerServiceCallClickListener(this, target));
  }

  /**
   * Clears what the constructor set up. It is valid once per binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared by an earlier call, a second unbind() fails here instead of
    // touching the detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity no longer references its views. Code that reads these fields later
    // gets null.
    target.mTopview = null;
    target.mNameEt = null;
    target.mTypeTv = null;
    target.mDistinguishIdCardIv = null;
    target.mCardTypeTv = null;
    target.mTipsTv1 = null;
    target.mTipsTv2 = null;
    target.mIdCarDLl1 = null;
    target.mIdCardEt = null;
    target.mSupplementTv = null;
    target.mIdCardGv = null;
    target.mDiagnoseGv = null;
    target.mInspectionReportRl = null;
    target.mInspectionReportLl = null;
    target.mInspectionReportIv = null;
    target.mSickCaseRl = null;
    target.mSickCaseLl = null;
    target.mSickCaseIv = null;
    target.mHospitalProveRl = null;
    target.mHospitalProveLl = null;
    target.mHospitalProveIv = null;
    target.mChargeBillRl = null;
    target.mChargeBillLl = null;
    target.mChargeBillIv = null;
    target.mSickEt = null;
    target.mHospitalEt = null;
    target.mPayeeNameEt = null;
    target.mBankNameTv = null;
    target.mBankNameLl = null;
    target.mBankNameEt = null;
    target.mCardNumEt = null;
    target.mBankAddressEt = null;
    target.mPayeeIdCardEt = null;
    target.mPhoneEt = null;
    target.mSubmitTv = null;

    // Listener removal uses the private fields, so it covers exactly the clickable ids. The views
    // stop holding listeners that were built with this binding and the target.
    viewType.setOnClickListener(null);
    viewType = null;
    viewDistinguishIdCard.setOnClickListener(null);
    viewDistinguishIdCard = null;
    viewInspectionReport.setOnClickListener(null);
    viewInspectionReport = null;
    viewSickCase.setOnClickListener(null);
    viewSickCase = null;
    viewHospitalProve.setOnClickListener(null);
    viewHospitalProve = null;
    viewChargeBill.setOnClickListener(null);
    viewChargeBill = null;
    viewBankName.setOnClickListener(null);
    viewBankName = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewInspectionReportDelete.setOnClickListener(null);
    viewInspectionReportDelete = null;
    viewSickCaseDelete.setOnClickListener(null);
    viewSickCaseDelete = null;
    viewHospitalProveDelete.setOnClickListener(null);
    viewHospitalProveDelete = null;
    viewChargeBillDelete.setOnClickListener(null);
    viewChargeBillDelete = null;
    viewBankNameLayout.setOnClickListener(null);
    viewBankNameLayout = null;
    viewDistinguishBank.setOnClickListener(null);
    viewDistinguishBank = null;
    viewDistinguishIdCard2.setOnClickListener(null);
    viewDistinguishIdCard2 = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
