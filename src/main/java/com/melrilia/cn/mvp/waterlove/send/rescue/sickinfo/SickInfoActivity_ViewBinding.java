/*
 * Connects SickInfoActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches a click listener to each view the activity
 * reacts to. Views that only need a listener are kept in this object's private fields instead of
 * on the activity. unbind undoes both steps and may run only once, after construction; a second
 * call throws IllegalStateException because target is already null. Lookups also throw
 * IllegalStateException when a required id is missing from source or has the wrong widget class.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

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

/**
 * The generic T lets a subclass of SickInfoActivity use the same binding and receive the same
 * fields.
 */
public class SickInfoActivity_ViewBinding<T extends SickInfoActivity> implements Unbinder {
  /**
   * Bound activity. It is set in the constructor and cleared as the last step of unbind, and that
   * null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private view below is one whose click listener the constructor set, kept so unbind can
   * remove that listener. The delete icons, bank name row, scan icons and call-phone row exist
   * only here, since the activity gets no field for them.
   */
  private View typeView;

  private View distinguishIdCardView;

  private View inspectionReportView;

  private View sickCaseView;

  private View hospitalProveView;

  private View chargeBillView;

  private View bankNameView;

  private View submitView;

  private View inspectionReportDeleteView;

  private View sickCaseDeleteView;

  private View hospitalProveDeleteView;

  private View chargeBillDeleteView;

  private View bankNameLayoutView;

  private View distinguishBankView;

  private View distinguishIdCard2View;

  private View callPhoneView;

  /**
   * source is the view tree searched for every id below. A missing id stops construction with an
   * exception and leaves the activity only partly bound.
   */
  public SickInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clickable lookup: the view is found untyped, cast into the activity
    // field, remembered for unbinding, and then given its listener.
    View view;
    // The description string only feeds the exception message, naming the field whose id was
    // missing or whose widget had the wrong class.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    // Clickable views name both the field and the click method in their description, so a failure
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTypeTv' and method 'click'");
    target.mTypeTv = Utils.castView(view, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    typeView = view;
    // Each listener receives this binding and the activity; for example, ChargeBillClickListener
    // passes the clicked view to the activity's click method, which branches on which view it got.
    view.setOnClickListener(new IdTypeSwitchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_distinguish_id_card, "field 'mDistinguishIdCardIv' and method 'click'");
    target.mDistinguishIdCardIv = Utils.castView(view, R.id.iv_distinguish_id_card, "field 'mDistinguishIdCardIv'", ImageView.class);
    distinguishIdCardView = view;
    view.setOnClickListener(new IdCardScanClickListener(this, target));
    target.mCardTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mCardTypeTv'", TextView.class);
    target.mTipsTv1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'mTipsTv1'", TextView.class);
    target.mTipsTv2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTipsTv2'", TextView.class);
    target.mIdCarDLl1 = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'mIdCarDLl1'", LinearLayout.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
    target.mSupplementTv = Utils.findRequiredViewAsType(source, R.id.tv_supplement, "field 'mSupplementTv'", TextView.class);
    target.mIdCardGv = Utils.findRequiredViewAsType(source, R.id.grid_view_id_card, "field 'mIdCardGv'", MyGridView.class);
    target.mDiagnoseGv = Utils.findRequiredViewAsType(source, R.id.grid_view_diagnose, "field 'mDiagnoseGv'", MyGridView.class);
    // The inspection report, sick case, hospital proof and charge bill blocks each bind a
    // RelativeLayout, a clickable LinearLayout and an ImageView; the matching Glide target later
    // fills that ImageView.
    target.mInspectionReportRl = Utils.findRequiredViewAsType(source, R.id.rl_inspection_report, "field 'mInspectionReportRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_inspection_report, "field 'mInspectionReportLl' and method 'click'");
    target.mInspectionReportLl = Utils.castView(view, R.id.ll_inspection_report, "field 'mInspectionReportLl'", LinearLayout.class);
    inspectionReportView = view;
    view.setOnClickListener(new InspectionReportClickListener(this, target));
    target.mInspectionReportIv = Utils.findRequiredViewAsType(source, R.id.iv_inspection_report, "field 'mInspectionReportIv'", ImageView.class);
    target.mSickCaseRl = Utils.findRequiredViewAsType(source, R.id.rl_sick_case, "field 'mSickCaseRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sick_case, "field 'mSickCaseLl' and method 'click'");
    target.mSickCaseLl = Utils.castView(view, R.id.ll_sick_case, "field 'mSickCaseLl'", LinearLayout.class);
    sickCaseView = view;
    view.setOnClickListener(new SickCaseClickListener(this, target));
    target.mSickCaseIv = Utils.findRequiredViewAsType(source, R.id.iv_sick_case, "field 'mSickCaseIv'", ImageView.class);
    target.mHospitalProveRl = Utils.findRequiredViewAsType(source, R.id.rl_hospital_prove, "field 'mHospitalProveRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital_prove, "field 'mHospitalProveLl' and method 'click'");
    target.mHospitalProveLl = Utils.castView(view, R.id.ll_hospital_prove, "field 'mHospitalProveLl'", LinearLayout.class);
    hospitalProveView = view;
    view.setOnClickListener(new HospitalProveClickListener(this, target));
    target.mHospitalProveIv = Utils.findRequiredViewAsType(source, R.id.iv_hospital_prove, "field 'mHospitalProveIv'", ImageView.class);
    target.mChargeBillRl = Utils.findRequiredViewAsType(source, R.id.rl_charge_bill, "field 'mChargeBillRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_charge_bill, "field 'mChargeBillLl' and method 'click'");
    target.mChargeBillLl = Utils.castView(view, R.id.ll_charge_bill, "field 'mChargeBillLl'", LinearLayout.class);
    chargeBillView = view;
    view.setOnClickListener(new ChargeBillClickListener(this, target));
    target.mChargeBillIv = Utils.findRequiredViewAsType(source, R.id.iv_charge_bill, "field 'mChargeBillIv'", ImageView.class);
    target.mSickEt = Utils.findRequiredViewAsType(source, R.id.et_sick, "field 'mSickEt'", EditText.class);
    target.mHospitalEt = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mHospitalEt'", EditText.class);
    target.mPayeeNameEt = Utils.findRequiredViewAsType(source, R.id.et_payee_name, "field 'mPayeeNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mBankNameTv' and method 'click'");
    target.mBankNameTv = Utils.castView(view, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new BankNameClickListener(this, target));
    target.mBankNameLl = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'mBankNameLl'", LinearLayout.class);
    target.mBankNameEt = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mBankNameEt'", EditText.class);
    target.mCardNumEt = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mCardNumEt'", EditText.class);
    target.mBankAddressEt = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'mBankAddressEt'", EditText.class);
    target.mPayeeIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_payee_id_card, "field 'mPayeeIdCardEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitTv' and method 'click'");
    target.mSubmitTv = Utils.castView(view, R.id.tv_submit, "field 'mSubmitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    // From here on the views get only a listener and no activity field, so their descriptions
    // mention only the click method.
    view = Utils.findRequiredView(source, R.id.iv_inspection_report_delete, "method 'click'");
    inspectionReportDeleteView = view;
    view.setOnClickListener(new InspectionReportDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_sick_case_delete, "method 'click'");
    sickCaseDeleteView = view;
    view.setOnClickListener(new SickCaseDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hospital_prove_delete, "method 'click'");
    hospitalProveDeleteView = view;
    view.setOnClickListener(new HospitalProveDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_charge_bill_delete, "method 'click'");
    chargeBillDeleteView = view;
    view.setOnClickListener(new ChargeBillDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_bank_name, "method 'click'");
    bankNameLayoutView = view;
    view.setOnClickListener(new BankNameLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_distinguish_bank, "method 'click'");
    distinguishBankView = view;
    view.setOnClickListener(new BankCardScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_distinguish_id_card2, "method 'click'");
    distinguishIdCard2View = view;
    view.setOnClickListener(new PayeeIdCardScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'click'");
    callPhoneView = view;
    view.setOnClickListener(new CustomerServiceCallClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each of the 35 view fields the constructor set, so the activity stops holding the
    // view tree; the activity must not read these fields afterwards.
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

    // Removes all 16 listeners the constructor set before dropping the views, so the views stop
    // referencing listeners that hold this binding and the activity.
    typeView.setOnClickListener(null);
    typeView = null;
    distinguishIdCardView.setOnClickListener(null);
    distinguishIdCardView = null;
    inspectionReportView.setOnClickListener(null);
    inspectionReportView = null;
    sickCaseView.setOnClickListener(null);
    sickCaseView = null;
    hospitalProveView.setOnClickListener(null);
    hospitalProveView = null;
    chargeBillView.setOnClickListener(null);
    chargeBillView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    inspectionReportDeleteView.setOnClickListener(null);
    inspectionReportDeleteView = null;
    sickCaseDeleteView.setOnClickListener(null);
    sickCaseDeleteView = null;
    hospitalProveDeleteView.setOnClickListener(null);
    hospitalProveDeleteView = null;
    chargeBillDeleteView.setOnClickListener(null);
    chargeBillDeleteView = null;
    bankNameLayoutView.setOnClickListener(null);
    bankNameLayoutView = null;
    distinguishBankView.setOnClickListener(null);
    distinguishBankView = null;
    distinguishIdCard2View.setOnClickListener(null);
    distinguishIdCard2View = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;

    // Marks the binding as cleared; any later unbind fails at the null check above.
    this.target = null;
  }
}
