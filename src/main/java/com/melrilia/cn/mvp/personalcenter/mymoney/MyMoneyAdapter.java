/*
 * Drives a list of withdrawable donation records where each row is also a withdrawal form.
 * bindContentViewHolder fills in the balances, decides which inputs are editable, pre-fills payee
 * details from the shared bankCard and attaches per-row listeners. A submit click leads to
 * validateAndWithdraw, which checks the payee fields in order, copies them into bankCard and opens
 * a confirmation popup showing the fee. The tv_sure handler of that popup receives the rate type,
 * position, amount and window. Adapter fields such as bankCard, inputMoney, priorityLimit and the
 * rate percents are shared by every row. Changes to them show only after rows are bound again.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.personalcenter.mybankcard.BankCardModel;
import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.BankListAdapter;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyMoneyAdapter extends BaseLoadMoreAdapter<MyMoneyModel> {
    /**
     * Used to inflate rows and popups, read resources and strings, show toasts and start
     * activities.
     */
    Context context;
    /**
     * Optional; ItemClickListener checks it for null before each call.
     */
    ItemClickCallback itemClickCallback;
    WithdrawSubmitCallback submitCallback;
    private MyMoneyCallback callback;
    /**
     * Created once per adapter and reused by every bank-type popup, so one list and one selection
     * listener are shared.
     */
    private BankListAdapter bankTypeAdapter;

    String inputRemark;
    /**
     * Adapter-wide, not per row: WithdrawSubmitListener reads it for its limit check and as the
     * amount passed on, whichever row's button is pressed.
     */
    String inputMoney;
    /**
     * Payee details shared by all rows; validateAndWithdraw writes into it, so it must be set
     * through setBankCard before any submit.
     */
    BankCardModel bankCard;
    /**
     * Threshold for priority withdrawal; 0 turns the priority path off in bindContentViewHolder.
     * Setting it issues no rebind.
     */
    int priorityLimit;
    /**
     * Fee percent used when the confirmation popup gets rateType 1; defaultRatePercent (5) is used
     * for every other rateType.
     */
    int platformRatePercent;
    int defaultRatePercent = 5;

    public MyMoneyAdapter(Context context, List<MyMoneyModel> list, MyMoneyCallback callback, WithdrawSubmitCallback callback2) {
        this.context = context;
        this.items = list;
        this.callback = callback;
        this.submitCallback = callback2;
        this.bankTypeAdapter = new BankListAdapter(this.context);
    }

    /**
     * Shows a focusable popup that fills the screen (-1 is MATCH_PARENT) at gravity 17, which is
     * CENTER. A background drawable is set together with setOutsideTouchable so that outside
     * touches reach the window. The tv_sure handler receives the window itself.
     */
    final void showWithdrawPopup() {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.layout_popup_withdraw, null);
        PopupWindow popupWindow = new PopupWindow(popupView, -1, -1, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new AdapterTouchListener(this));
        popupWindow.showAtLocation(popupView, 17, 0, 0);
        TextView sureView = popupView.findViewById(R.id.tv_sure);
        sureView.setOnClickListener(new PopupCloseClickListener(this, popupWindow));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new MyMoneyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_my_money, parent, false));
    }

    /**
     * A retry from the load-more state is delegated to the host; with no callback it does nothing.
     */
    @Override
    public void onRetry() {
        if (this.callback == null) {
            return;
        }
        this.callback.onDataChanged();
    }

    /**
     * Takes effect on the next bind only, since no notify is issued here.
     */
    public void setPriorityLimit(int limit) {
        this.priorityLimit = limit;
    }

    public void setPlatformRatePercent(int percent) {
        this.platformRatePercent = percent;
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row reads its own record but shares bankCard, priorityLimit and platformRatePercent
        // with every other row.
        MyMoneyModel info = items.get(position);
        // itemType is compared through its string form; the icon is hidden for type 0 and shown
        // for every other value.
        if ("0".equals("" + info.itemType)) {
            ((MyMoneyViewHolder) holder).typeIcon.setVisibility(android.view.View.GONE);
        } else {
            ((MyMoneyViewHolder) holder).typeIcon.setVisibility(android.view.View.VISIBLE);
        }
        if (!TextUtils.isEmpty(info.title)) {
            ((MyMoneyViewHolder) holder).titleView.setText(info.title);
        } else {
            ((MyMoneyViewHolder) holder).titleView.setText("");
        }
        // A positive day count is a waiting period: the days label replaces the can-withdraw label
        // until it reaches 0.
        if (info.day > 0) {
            ((MyMoneyViewHolder) holder).daysView.setText(info.day + "天后可提现");
            ((MyMoneyViewHolder) holder).daysView.setVisibility(android.view.View.VISIBLE);
            ((MyMoneyViewHolder) holder).canWithdrawView.setVisibility(android.view.View.GONE);
        } else {
            ((MyMoneyViewHolder) holder).daysView.setVisibility(android.view.View.GONE);
            ((MyMoneyViewHolder) holder).canWithdrawView.setVisibility(android.view.View.VISIBLE);
        }
        // && binds tighter than ||, so the payee fields unlock with a normal balance and no
        // waiting days, or with a priority balance reaching a non-zero priorityLimit. Example:
        // priorityLimit 1000, priorityWithdrawalsMoney 1200 and day 3 unlock them;
        // withdrawalsMoney 50 with day 0 also does.
        if (info.withdrawalsMoney > 0 && info.day <= 0 || priorityLimit != 0 && info.priorityWithdrawalsMoney >= priorityLimit) {
            ((MyMoneyViewHolder) holder).nameEdit.setEnabled(true);
            ((MyMoneyViewHolder) holder).idCardEdit.setEnabled(true);
            ((MyMoneyViewHolder) holder).phoneEdit.setEnabled(true);

            ((MyMoneyViewHolder) holder).phoneEdit.setEnabled(true);
            ((MyMoneyViewHolder) holder).bankNameView.setEnabled(true);
            ((MyMoneyViewHolder) holder).bankAddressEdit.setEnabled(true);
            ((MyMoneyViewHolder) holder).bankCardEdit.setEnabled(true);
            ((MyMoneyViewHolder) holder).moneyEdit.setEnabled(true);
        } else {
            ((MyMoneyViewHolder) holder).nameEdit.setEnabled(false);
            ((MyMoneyViewHolder) holder).idCardEdit.setEnabled(false);
            ((MyMoneyViewHolder) holder).phoneEdit.setEnabled(false);

            ((MyMoneyViewHolder) holder).phoneEdit.setEnabled(false);
            ((MyMoneyViewHolder) holder).bankNameView.setEnabled(false);
            ((MyMoneyViewHolder) holder).bankAddressEdit.setEnabled(false);
            ((MyMoneyViewHolder) holder).bankCardEdit.setEnabled(false);
            ((MyMoneyViewHolder) holder).moneyEdit.setEnabled(false);
        }
        //優先提現條件符合
        if (priorityLimit != 0 && info.priorityWithdrawalsMoney >= priorityLimit) {
            ((MyMoneyViewHolder) holder).money1Edit.setEnabled(true);
            ((MyMoneyViewHolder) holder).withdrawMoney1View.setText("当前可提现金额" + context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney("" + info.priorityWithdrawalsMoney) + "元");
            ((MyMoneyViewHolder) holder).rateView.setText("额外扣除" + platformRatePercent + "%的平台运营费用");
            ((MyMoneyViewHolder) holder).rateView.setVisibility(android.view.View.VISIBLE);
        } else {
            ((MyMoneyViewHolder) holder).money1Edit.setEnabled(false);
            ((MyMoneyViewHolder) holder).withdrawMoney1View.setText("当前可提现金额" + context.getResources().getString(R.string.money_symbol) + "0元");
            ((MyMoneyViewHolder) holder).rateView.setVisibility(android.view.View.GONE);
        }
        ((MyMoneyViewHolder) holder).loveMoneyView.setText(ImageUrlUtils.formatMoney("" + info.totalMoney) + "元");
        // Only types 0 and 1 set this label; any other type keeps whatever text the recycled
        // holder last showed.
        if ("0".equals("" + info.itemType)) {
            ((MyMoneyViewHolder) holder).blessTypeView.setText("　帮助人次：");
        } else if ("1".equals("" + info.itemType)) {
            ((MyMoneyViewHolder) holder).blessTypeView.setText("　祈福次数：");
        }
        ((MyMoneyViewHolder) holder).blessTimesView.setText("" + info.totalNum + "次");
        ((MyMoneyViewHolder) holder).timeView.setText(info.addTime.split(" ")[0]);
        ((MyMoneyViewHolder) holder).withdrawedView.setText(context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney("" + info.takeMoney));
        ((MyMoneyViewHolder) holder).withdrawView.setText(context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney("" + info.runMoney));
        // Each field is overwritten only when the card value is non-empty; otherwise it keeps its
        // current text, including text left by a recycled row.
        BankCardModel card = this.bankCard;
        if (card != null) {
            if (!TextUtils.isEmpty(card.cardName)) {
                ((MyMoneyViewHolder) holder).nameEdit.setText(card.cardName);
            }
            if (!TextUtils.isEmpty(card.idNumber)) {
                ((MyMoneyViewHolder) holder).idCardEdit.setText(card.idNumber);
            }
            if (!TextUtils.isEmpty(card.mobile)) {
                ((MyMoneyViewHolder) holder).phoneEdit.setText(card.mobile);
            }
            // Falls back to otherBank when bank is empty, so a card saved with a custom bank shows
            // that name on the bank label.
            if (!TextUtils.isEmpty(card.bank)) {
                ((MyMoneyViewHolder) holder).bankNameView.setText(card.bank);
            } else {
                ((MyMoneyViewHolder) holder).bankNameView.setText(card.otherBank);
            }
            if (!TextUtils.isEmpty(card.cardAddress)) {
                ((MyMoneyViewHolder) holder).bankAddressEdit.setText(card.cardAddress);
            }
            if (!TextUtils.isEmpty(card.cardNo)) {
                ((MyMoneyViewHolder) holder).bankCardEdit.setText(card.cardNo);
            }
        }
        ((MyMoneyViewHolder) holder).withdrawMoneyView.setText("当前可提现金额" + context.getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney("" + info.withdrawalsMoney) + "元");
        ((MyMoneyViewHolder) holder).firstWithdrawDescView.setText("注：优先提现是为满足求助人急用爱心款所提供的紧急提现服务，爱心款超过" + ImageUrlUtils.formatMoney("" + priorityLimit) + "元系统会自动打开优先提现功能，可不限次数全额申请爱心款。");
        // The footer is shown only on the last row, and is set on every bind
        if (position == this.items.size() - 1) {
            ((MyMoneyViewHolder) holder).footerLayout.setVisibility(android.view.View.VISIBLE);

        } else {
            ((MyMoneyViewHolder) holder).footerLayout.setVisibility(android.view.View.GONE);
        }
        // Old watchers are removed before new ones are added. Without this, a recycled holder
        // would keep the previous row's watcher, and edits would also fire for that earlier
        // position.
        MyMoneyViewHolder moneyHolder = (MyMoneyViewHolder) holder;
        if (moneyHolder.moneyWatcher != null) {
            moneyHolder.moneyEdit.removeTextChangedListener(moneyHolder.moneyWatcher);
        }
        moneyHolder.moneyWatcher = new WithdrawAmountWatcher(this, holder);
        moneyHolder.moneyEdit.addTextChangedListener(moneyHolder.moneyWatcher);
        if (moneyHolder.money1Watcher != null) {
            moneyHolder.money1Edit.removeTextChangedListener(moneyHolder.money1Watcher);
        }
        moneyHolder.money1Watcher = new PriorityAmountWatcher(this, holder);
        moneyHolder.money1Edit.addTextChangedListener(moneyHolder.money1Watcher);
        ((MyMoneyViewHolder) holder).canWithdrawView.setOnClickListener(new InputCloseClickListener(this, holder));
        ((MyMoneyViewHolder) holder).daysView.setOnClickListener(new InputCancelClickListener(this, holder));
        ((MyMoneyViewHolder) holder).bankNameView.setOnClickListener(new ConfirmWithdrawClickListener(this, holder));
        ((MyMoneyViewHolder) holder).firstWithdrawView.setOnClickListener(new PriorityWithdrawClickListener(this, holder, position));
        ((MyMoneyViewHolder) holder).doWithdrawView.setOnClickListener(new WithdrawSubmitListener(this, info, holder, position));
        ((MyMoneyViewHolder) holder).lookView.setOnClickListener(new WithdrawRecordListener(this, info));
        ((MyMoneyViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and stops: name, ID card
     * present then valid, phone present then valid, bank address, then card number. The amount is
     * not checked here and goes straight to the confirmation popup.
     */
    final void validateAndWithdraw(View view, int position, String name, String idCard, String phone, String address, String card, String bank, String otherBank, String money, int rateType) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this.context, "收款人姓名不能为空");
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this.context, "身份证号码不能为空");
        } else if (!IdCardValidator.isValid(idCard)) {
            ToastUtils.show(this.context, "身份证号码不正确，请输入正确的身份证号码");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this.context, "手机号码不能为空");
        } else if (!PhoneUtils2.isValidPhone(phone)) {
            ToastUtils.show(this.context, "手机号不正确，请输入正确的手机号");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this.context, "请输入开户行地址");
        } else if (TextUtils.isEmpty(card)) {
            ToastUtils.show(this.context, "请输入银行卡号");
        } else {
            // From here bankCard is changed in place, so it must be non-null. Name, ID, phone and
            // bank are written before the other-bank check, so stopping there still leaves those
            // four fields updated.
            this.bankCard.cardName = name;
            this.bankCard.idNumber = idCard;
            this.bankCard.mobile = phone;
            this.bankCard.bank = bank;
            // For the "other bank" choice the custom name, address and card number go into
            // other_bank, card_address and card_no. For listed banks the address and number go
            // into cardAddress and cardNo.
            if ("其它银行".equals(bank)) {
                if (TextUtils.isEmpty(otherBank)) {
                    ToastUtils.show(this.context, "请输入其他银行名称");
                    return;
                }
                this.bankCard.other_bank = otherBank;
                this.bankCard.card_address = address;
                this.bankCard.card_no = card;
            } else {
                this.bankCard.cardAddress = address;
                this.bankCard.cardNo = card;
            }
            // rateType selects the fee percent shown; WithdrawSubmitListener passes 0, which uses
            // defaultRatePercent.
            this.showFirstWithdrawPopup(position, money, rateType);
        }
    }

    public void setBankCard(BankCardModel card) {
        this.bankCard = card;
        this.notifyDataSetChanged();
    }

    /**
     * Confirmation popup that shows the amount and the computed fee. The tv_cancel handler
     * receives the window, and the tv_sure handler receives rateType, position, money and the
     * window.
     */
    private void showFirstWithdrawPopup(int position, String money, int rateType) {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.layout_popup_first_withdraw, null);
        PopupWindow popupWindow = new PopupWindow(popupView, -1, -1, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new AdapterTouchIgnoreListener(this));
        popupWindow.showAtLocation(popupView, 17, 0, 0);

        TextView moneyView = popupView.findViewById(R.id.tv_money);
        moneyView.setText(money + "元");

        TextView rateView = popupView.findViewById(R.id.tv_rate);
        // money must parse as a double; parseDouble throws NumberFormatException otherwise.
        double moneyValue = Double.parseDouble(money);
        // Fee = amount / 100 × percent, rounded to 2 places with mode 4 (ROUND_HALF_UP). Example:
        // money "200", rateType 1 and platformRatePercent 3 give 2.0 × 3 = 6.0, shown as "6.00元".
        // Any other rateType gives 2.0 × 5, shown as "10.00元".
        double rate = moneyValue / 100.0D;
        if (1 == rateType) {
            // The value goes through Double.toString before BigDecimal, so rounding works on the
            // printed decimal rather than the exact binary double.
            String str = Double.toString(rate * (double)this.platformRatePercent);
            rateView.setText((new BigDecimal(str)).setScale(2, 4).toString() + "元");
        } else {
            String str = Double.toString(rate * (double)this.defaultRatePercent);
            rateView.setText((new BigDecimal(str)).setScale(2, 4).toString() + "元");
        }
        TextView cancelView = popupView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new PopupCancelClickListener(this, popupWindow));

        TextView sureView = popupView.findViewById(R.id.tv_sure);
        sureView.setOnClickListener(new WithdrawMethodClickListener(this, rateType, position, money, popupWindow));
    }

    /**
     * Drops the bank list under textView, full width and wrap-content height (-1, -2). The shared
     * bankTypeAdapter gets a new selection listener on each show. That listener carries this
     * textView, layout and window and replaces the one from any earlier popup.
     */
    void showBankTypePopup(TextView textView, LinearLayout layout) {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.layout_popup_bank_type, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.bankTypeAdapter);
        PopupWindow popupWindow = new PopupWindow(popupView, -1, -2, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new AdapterTouchPassListener(this));
        popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.edit_background));
        popupWindow.showAsDropDown(textView);
        this.bankTypeAdapter.setListener(new BankNameSelectedCallback(this, textView, layout, popupWindow));
    }

    /**
     * Row tap, with the position captured when the row was bound.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    /**
     * Host reload hook, called from onRetry.
     */
    public interface MyMoneyCallback {
        void onDataChanged();
    }

    /**
     * Carries the final withdrawal request: the filled bankCard, the amount, the fee type and a
     * priority value.
     */
    public interface WithdrawSubmitCallback {
        void onWithdrawSubmit(View view, int position, BankCardModel bankCard, String money, int rateType, int priority);
    }

    /**
     * Holds the views of one inflated row, looked up once in the constructor.
     */
    class MyMoneyViewHolder extends RecyclerView.ViewHolder {
        ImageView typeIcon;
        TextView titleView;
        TextView canWithdrawView;
        TextView daysView;
        TextView loveMoneyView;
        TextView blessTypeView;
        TextView blessTimesView;
        TextView timeView;
        TextView withdrawedView;
        TextView withdrawView;
        EditText nameEdit;
        EditText idCardEdit;
        EditText phoneEdit;
        TextView bankNameView;
        EditText bankNameEdit;
        EditText bankAddressEdit;
        EditText bankCardEdit;
        EditText money1Edit;
        EditText moneyEdit;
        TextView withdrawMoney1View;
        TextView withdrawMoneyView;
        TextView rateView;
        TextView firstWithdrawView;
        TextView firstWithdrawDescView;
        TextView doWithdrawView;
        TextView lookView;

        LinearLayout bankNameLayout;
        LinearLayout infoLayout;
        LinearLayout footerLayout;
        LinearLayout itemLayout;

        /**
         * The watchers attached by the last bind, kept so the next bind can remove them first.
         */
        TextWatcher moneyWatcher;
        TextWatcher money1Watcher;

        public MyMoneyViewHolder(View view) {
            super(view);

            this.typeIcon = view.findViewById(R.id.iv_type);
            this.titleView = view.findViewById(R.id.tv_title);
            this.canWithdrawView = view.findViewById(R.id.tv_can_withdraw);
            this.daysView = view.findViewById(R.id.tv_days);
            this.loveMoneyView = view.findViewById(R.id.tv_love_money);
            this.blessTypeView = view.findViewById(R.id.tv_bless_type);
            this.blessTimesView = view.findViewById(R.id.tv_bless_times);
            this.timeView = view.findViewById(R.id.tv_time);
            this.withdrawedView = view.findViewById(R.id.tv_withdrawed);
            this.withdrawView = view.findViewById(R.id.tv_withdraw);
            this.nameEdit = view.findViewById(R.id.et_name);
            this.idCardEdit = view.findViewById(R.id.et_id_card);
            this.phoneEdit = view.findViewById(R.id.et_phone);
            this.bankNameView = view.findViewById(R.id.tv_bank_name);
            this.bankNameEdit = view.findViewById(R.id.et_bank_name);
            this.bankAddressEdit = view.findViewById(R.id.et_bank_address);
            this.bankCardEdit = view.findViewById(R.id.et_bank_card);
            this.money1Edit = view.findViewById(R.id.et_money1);
            this.moneyEdit = view.findViewById(R.id.et_money);
            this.withdrawMoney1View = view.findViewById(R.id.tv_withdraw_money1);
            this.withdrawMoneyView = view.findViewById(R.id.tv_withdraw_money);
            this.rateView = view.findViewById(R.id.tv_rate);
            this.firstWithdrawView = view.findViewById(R.id.tv_first_withdraw);
            this.firstWithdrawDescView = view.findViewById(R.id.tv_first_withdraw_desc);
            this.doWithdrawView = view.findViewById(R.id.tv_do_withdraw);
            this.lookView = view.findViewById(R.id.tv_look);

            this.bankNameLayout = view.findViewById(R.id.ll_bank_name);
            this.infoLayout = view.findViewById(R.id.ll_info);
            this.footerLayout = view.findViewById(R.id.ll_footer);

            this.itemLayout = view.findViewById(R.id.item_layout);
        }
    }
}
