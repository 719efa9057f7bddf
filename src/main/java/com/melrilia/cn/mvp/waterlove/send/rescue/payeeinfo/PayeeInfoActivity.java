/*
 * Payee bank-details form that completes a rescue submission. Each text field has its own watcher,
 * which copies the typed text into a matching string field and re-checks whether submit may be
 * enabled. The bank is chosen from a popup list instead of typed. On submit the ID number and
 * phone are checked, and the cached strings plus the project id from the launch intent are packed
 * into a JSON map that the presenter posts. Success opens the rescue details screen for the
 * returned id, posts a login event and finishes with an OK result; failures appear as a toast
 * through showMessage.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class PayeeInfoActivity extends BaseActivity<PayeeInfoPresenter> implements PayeeInfoView {
    private BankListAdapter bankTypeAdapter;
    /**
     * Cached form values, kept current by PayeeFieldWatcher. They all start null, and submit reads
     * these fields rather than the views.
     */
    private String cardAddress;
    private String cardName;
    private String cardNo;
    /**
     * Package-private so BankSelectListener can set it. It stays null until a bank is picked from
     * the popup.
     */
    String bank;
    private String otherBank;
    private String payeeIdNumber, mobile;

    @BindView(R.id.et_bank_address)
    EditText mBankAddressEt;

    @BindView(R.id.et_bank_name)
    EditText mBankNameEt;

    @BindView(R.id.ll_bank_name)
    LinearLayout mBankNameLl;

    @BindView(R.id.tv_bank_name)
    TextView mBankNameTv;

    @BindView(R.id.et_card_num)
    EditText mCardNumEt;

    @BindView(R.id.et_id_card)
    EditText mIdCardEt;

    @BindView(R.id.et_name)
    EditText mNameEt;

    @BindView(R.id.et_phone)
    EditText mPhoneEt;

    @BindView(R.id.bt_submit)
    Button mSubmitBtn;

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    /**
     * There is one watcher per EditText. It compares its field by identity against the bound views
     * to decide which cached string to refresh.
     */
    class PayeeFieldWatcher implements TextWatcher {
        private EditText editText;

        public PayeeFieldWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // By the time onTextChanged runs, the EditText already holds the new text, so getText
            // here returns the edited value.
            if (mNameEt == editText) {
                cardName = mNameEt.getText().toString();
            } else if (mBankNameEt == editText) {
                otherBank = mBankNameEt.getText().toString();
            } else if (mCardNumEt == editText) {
                cardNo = mCardNumEt.getText().toString();
            } else if (mBankAddressEt == editText) {
                cardAddress = mBankAddressEt.getText().toString();
            } else if (mIdCardEt == editText) {
                payeeIdNumber = mIdCardEt.getText().toString();
            } else if (mPhoneEt == editText) {
                mobile = mPhoneEt.getText().toString();
            }

        }

        // Submit is enabled only once every field has been filled in
        @Override
        public void afterTextChanged(Editable s) {
            // Either a picked bank or a typed bank name satisfies the bank rule, but the other-bank
            // choice also needs a typed bank name. This check runs
            // only on text edits, so picking a bank takes effect at the next keystroke in any
            // field.
            if (TextUtils.isEmpty(cardName) || ((TextUtils.isEmpty(bank) || "其它银行".equals(bank)) && TextUtils.isEmpty(otherBank))
                    || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(cardAddress) || TextUtils.isEmpty(payeeIdNumber) || TextUtils.isEmpty(mobile)) {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitBtn.setEnabled(false);
            } else {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitBtn.setEnabled(true);
            }
        }

    }

    /**
     * Kept across submits, so keys from an earlier attempt stay in the map unless they are
     * overwritten or removed.
     */
    private HashMap<String, Object> params = new HashMap();

    @OnClick({R.id.tv_bank_name, R.id.bt_submit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                submit();
                return;
            case R.id.tv_bank_name:
                showBankTypePopup(mBankNameTv);
                return;
            default:
                return;
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        bankTypeAdapter = new BankListAdapter(context);
        mNameEt.addTextChangedListener(new PayeeFieldWatcher(mNameEt));
        mBankNameEt.addTextChangedListener(new PayeeFieldWatcher(mBankNameEt));
        mCardNumEt.addTextChangedListener(new PayeeFieldWatcher(mCardNumEt));
        mBankAddressEt.addTextChangedListener(new PayeeFieldWatcher(mBankAddressEt));
        mIdCardEt.addTextChangedListener(new PayeeFieldWatcher(mIdCardEt));
        mPhoneEt.addTextChangedListener(new PayeeFieldWatcher(mPhoneEt));
    }

    @Override
    protected PayeeInfoPresenter createPresenter() {
        return new PayeeInfoPresenter(this);
    }

    /**
     * Builds a new popup on each open but reuses the one adapter, then points the adapter's
     * listener at this popup so a pick closes the popup now showing. The -1 and -2 sizes are
     * MATCH_PARENT width and WRAP_CONTENT height, and focusable true lets the popup take input
     * focus.
     */
    private void showBankTypePopup(View view) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popup_bank_type, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(bankTypeAdapter);
        final PopupWindow popup = new PopupWindow(inflate, -1, -2, true);
        popup.setTouchable(true);
        popup.setTouchInterceptor(new PopupTouchListener(this));
        popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_background));
        popup.showAsDropDown(view);
        bankTypeAdapter.setListener(new BankSelectListener(this, popup));
    }

    /**
     * Called by the callback after a successful post. The returned data becomes the details id
     * through string concatenation, so 57 becomes "57". Result -1 is RESULT_OK, which lets the
     * launching screen see success when this one finishes.
     */
    @Override
    public void onSubmitSuccess(SendRescueModel sendRescueModel) {
        ToastUtils.show(this, "发布成功，请等待审核！");
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.isLogin = true;
        EventBus.getDefault().post(loginEvent);
        Intent intent = new Intent();
        intent.setClass(this, WaterRescueDetailsActivity.class);
        intent.putExtra("id", sendRescueModel.data + "");
        startActivity(intent);
        setResult(-1, new Intent());
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.show(context, message);
    }

    /**
     * Only the ID number and phone are validated here; the disabled submit button enforces that
     * the other fields are not empty. A failed check shows a toast and sends nothing.
     */
    private void submit() {
        if (!IdCardValidator.isValid(payeeIdNumber)) {
            ToastUtils.show(context, "身份证号码不正确，请输入正确的身份证号码");
        } else if (!PhoneUtils2.isValidPhone(mobile)) {
            ToastUtils.show(context, "手机号不正确，请输入正确的手机号");
        } else {
            showLoading();
            // Falls back to 0 when the launch intent carries no id extra.
            int id = getIntent().getIntExtra("id", 0);
            params.put("projectId", id);
            params.put("cardName", cardName);
            // For the other-bank choice both keys are sent. Otherwise otherBank is removed,
            // because params outlives a single submit and a name typed during an earlier
            // other-bank attempt would still be serialised.
            if ("其它银行".equals(bank)) {
                params.put("bank", bank);
                params.put("otherBank", otherBank);
            } else {
                params.put("bank", bank);
                params.remove("otherBank");
            }
            params.put("cardAddress", cardAddress);
            params.put("cardNo", cardNo);
            params.put("payeeIdNumber", payeeIdNumber);
            params.put("mobile", mobile);
            // Gson turns the map into one flat JSON object, such as
            // {"projectId":12,"cardName":...}. The token is passed to the presenter separately,
            // not inside the JSON.
            String json = new Gson().toJson(params);
            presenter.postPayeeInfo(AppConstants.token, json);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payee_info;
    }
}
