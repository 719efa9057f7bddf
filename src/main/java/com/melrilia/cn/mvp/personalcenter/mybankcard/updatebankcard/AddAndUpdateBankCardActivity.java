/*
 * Form for adding or editing the user's bank card. initView fills the fields and the cached
 * strings (holderName, idNumber, bankName, bankAddress, bankCardNo, otherBankName) from the card
 * in the intent. FormTextWatcher then keeps those strings in step with each EditText and rechecks
 * whether the save button is enabled. The bank is picked from a popup list, and a free-text field
 * holds the name for the "其它银行" entry. Saving checks the cached values, builds a BankCardModel and
 * sends it as JSON through the presenter. On success it posts a LoginEvent, returns RESULT_OK and
 * closes.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加和更新银行卡详情
 */

public class AddAndUpdateBankCardActivity extends BaseActivity<BankCardPresenter> implements BankCardView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    /**
     * Saving requires this value. initView copies it from the incoming card.
     */
    String bankName;
    String bankAddress;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_id_card)
    EditText mIDCardEt;
    @BindView(R.id.tv_bank_name)
    TextView mBankNameTv;
    @BindView(R.id.ll_bank_name)
    LinearLayout mBankNameLl;
    @BindView(R.id.et_bank_name)
    EditText mBankNameEt;
    @BindView(R.id.et_bank_address)
    EditText mBankAddressEt;
    @BindView(R.id.et_bank_card)
    EditText mBankCardEt;
    @BindView(R.id.tv_save)
    TextView mSubmitTv;
    /**
     * These mirror the form fields. FormTextWatcher writes the raw text on every edit, and submit
     * overwrites each with its field's trimmed text when that text is not empty.
     */
    private String bankCardNo;
    private String idNumber;
    private String holderName;
    private BankListAdapter bankListAdapter;
    private String otherBankName;

    @OnClick({R.id.tv_bank_name, R.id.tv_save})
    void click(View v) {
        final int id = v.getId();
        // Hides the keyboard, then opens the bank type list anchored under the bank name text
        // view.
        if (id == R.id.tv_bank_name) {
            DensityUtil.hideSoftInput(mNameEt, this);
            showBankTypePopup(mBankNameTv);
        } else if (id == R.id.tv_save) {
            submitBankCard();
        }
    }

    final void showBankPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popup_bank, null);
        // A full-screen, focusable popup.
        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setOutsideTouchable(true);
        // The empty BitmapDrawable background lets outside touches and the back key dismiss the
        // popup on older platform versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new FormTouchListener(this));
        popWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        TextView text = inflate.findViewById(R.id.tv_sure);
        // The confirm text closes this popup through DismissPopupListener.
        text.setOnClickListener(new DismissPopupListener(this,popWindow));
    }

    private void submitBankCard() {
        // A field whose trimmed text is empty keeps its cached value, so a value set earlier by
        // initView or the watcher is used instead.
        String nameHolder = mNameEt.getText().toString().trim();
        String card = mIDCardEt.getText().toString().trim();
        String otherBank = mBankNameEt.getText().toString().trim();
        String address = mBankAddressEt.getText().toString().trim();
        String cardNo = mBankCardEt.getText().toString().trim();
        BankCardModel bank = new BankCardModel();
        if (!TextUtils.isEmpty(nameHolder)) {
            holderName = nameHolder;
        }
        if (!TextUtils.isEmpty(card)) {
            idNumber = card;
        }
        if (!TextUtils.isEmpty(otherBank)) {
            otherBankName = otherBank;
        }
        if (!TextUtils.isEmpty(address)) {
            bankAddress = address;
        }
        if (!TextUtils.isEmpty(cardNo)) {
            bankCardNo = cardNo;
        }

        // Checks run in screen order and stop at the first failure with a toast, so each tap
        // reports only one problem.
        if (TextUtils.isEmpty(holderName)) {
            ToastUtils.showToast(this, "请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showToast(this, "请输入身份证号");
            return;
        }
        // The ID number must also pass IdCardValidator, which runs after the empty check.
        if (!IdCardValidator.isValid(idNumber)) {
            ToastUtils.showToast(this, "身份证号码不正确");
            return;
        }
        // bankName is required here, and otherBankName is sent as it stands.
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showToast(this, "请输入银行名称");
            return;
        }
        if (TextUtils.isEmpty(bankAddress)) {
            ToastUtils.showToast(this, "请输入开户行地址");
            return;
        }
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtils.showToast(this, "请输入银行卡号");
            return;
        }

        bank.cardName = holderName;
        bank.cardNo = bankCardNo;
        bank.idNumber = idNumber;
        bank.cardAddress = bankAddress;
        // otherBank is filled only for the "其它银行" entry. For any other bank it stays null in the
        // model.
        if ("其它银行".equals(bankName)) {
            bank.otherBank = otherBankName;
            bank.bank = bankName;
        } else {
            bank.bank = bankName;
        }

        // Gson writes fields under their Java names, such as cardName and otherBank, and leaves
        // out null fields by default.
        String s = new Gson().toJson(bank);
        // The server reply arrives in onSubmitResult.
        presenter.submitBankCard(AppConstants.token,s);
    }

    final void updateSubmitState() {
        // Enabled only when the holder name, a bank (selected or typed), the address, the ID
        // number and the card number are all non-empty. Example: with every field filled, bankName
        // empty and otherBankName "X", the button stays enabled.
        boolean isEnable = true;
        if (!TextUtils.isEmpty(holderName)) {
            if (TextUtils.isEmpty(bankName) && (otherBankName == null || TextUtils.isEmpty(otherBankName))) {
                isEnable = false;
            } else {
                if (TextUtils.isEmpty(bankAddress)) {
                    isEnable = false;
                } else {
                    if (TextUtils.isEmpty(idNumber)) {
                        isEnable = false;
                    } else {
                        if (TextUtils.isEmpty(bankCardNo)) {
                            isEnable = false;
                        }
                    }
                }
            }
        } else {
            isEnable = false;
        }

        mSubmitTv.setEnabled(isEnable);
    }

    @Override
    public void onSubmitResult(BaseModel baseModel) {
        // A null result leaves the form open.
        if (baseModel != null) {
            ToastUtils.showToast(this,baseModel.msg);
            LoginEvent event = new LoginEvent();
            event.isLogin = true;
            // Posted on the default EventBus so any LoginEvent subscriber learns of the change.
            EventBus.getDefault().post(event);
            // RESULT_OK is what makes MyBankCardActivity clear and reload its list.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        bankListAdapter = new BankListAdapter(context);
        Intent intent = getIntent();
        BankCardModel model = intent.getParcelableExtra("model");
        // Without a card in the intent, the fields and cached values stay empty.
        if (model != null) {
            mNameEt.setText(model.cardName);
            mIDCardEt.setText(model.idNumber);
            // For the "其它银行" entry the text view shows the typed name, and otherwise the bank. An
            // empty value keeps the layout text.
            if ("其它银行".equals(model.bank)) {
                if (!TextUtils.isEmpty(model.otherBank)) {
                    mBankNameTv.setText(model.otherBank);
                }
            } else {
                if (!TextUtils.isEmpty(model.bank)) {
                    mBankNameTv.setText(model.bank);
                }
            }
            mBankAddressEt.setText(model.cardAddress);
            mBankCardEt.setText(model.cardNo);
            holderName = model.cardName;
            idNumber = model.idNumber;
            bankName = model.bank;
            bankAddress = model.cardAddress;
            bankCardNo = model.cardNo;
            otherBankName = model.otherBank;
        }

        // Posted to the top view's queue, so RefreshTask runs after initView has returned.
        findViewById(R.id.topview).post(new RefreshTask(this));
        // Watchers are attached only after the fields are prefilled, so the setText calls above
        // don't go through onTextChanged. The cached values are set directly instead.
        mNameEt.addTextChangedListener(new FormTextWatcher(mNameEt));
        mIDCardEt.addTextChangedListener(new FormTextWatcher(mIDCardEt));
        mBankNameEt.addTextChangedListener(new FormTextWatcher(mBankNameEt));
        mBankAddressEt.addTextChangedListener(new FormTextWatcher(mBankAddressEt));
        mBankCardEt.addTextChangedListener(new FormTextWatcher(mBankCardEt));
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.showToast(this,msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_and_update_bank_card;
    }

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    private void showBankTypePopup(TextView anchor) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_bank_type, null);
        // The same bankListAdapter is reused each time the popup opens.
        RecyclerView recyclerView = contentView.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(bankListAdapter);
        // Focusable, full width, as tall as its content, and shown as a drop-down under the
        // anchor.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new ImageTouchListener(this));
        // With a background drawable set, touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edit_background));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(anchor);
        // Set on each opening, replacing the previous listener, so picks reach the popup currently
        // shown together with its anchor.
        bankListAdapter.setListener(new BankNameSelectListener(this,anchor,popupWindow));
    }

    /**
     * One watcher per EditText. It finds its field by reference, copies the field's full untrimmed
     * text into the matching cached value, then rechecks the save button.
     */
    class FormTextWatcher implements TextWatcher {

        private EditText editText;

        public FormTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The == comparison works because each watcher holds the exact field it was added to.
            if (mNameEt == editText) {
                holderName = mNameEt.getText().toString();
            } else if (mIDCardEt == editText) {
                idNumber = mIDCardEt.getText().toString();
            } else if (mBankNameEt == editText) {
                otherBankName = mBankNameEt.getText().toString();
            } else if (mBankAddressEt == editText) {
                bankAddress = mBankAddressEt.getText().toString();
            } else if (mBankCardEt == editText) {
                bankCardNo = mBankCardEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, so the button follows the form keystroke by keystroke.
            updateSubmitState();
        }
    }

}
