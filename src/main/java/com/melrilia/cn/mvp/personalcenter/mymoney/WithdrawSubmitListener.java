/*
 * Handles a row's submit button. It first checks the adapter-wide amount against this row's
 * withdrawable balance. If that passes, it reads the payee fields from the bound holder and hands
 * them to validateAndWithdraw with rateType 0. The amount field is cleared once validation has
 * run, whatever its result.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.util.ToastUtils;

class WithdrawSubmitListener implements View.OnClickListener {
    final MyMoneyAdapter adapter;
    final MyMoneyModel model;
    final RecyclerView.ViewHolder holder;
    final int position;

    WithdrawSubmitListener(MyMoneyAdapter adapter, MyMoneyModel model, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The limit check runs only for a non-empty amount; an empty one skips it and goes on to
        // validation. Example: inputMoney "150" with withdrawalsMoney 100 shows the limit toast
        // and nothing else happens; "80" passes on.
        if (!TextUtils.isEmpty(this.adapter.inputMoney) && Double.parseDouble(this.adapter.inputMoney) > this.model.withdrawalsMoney) {
            ToastUtils.show(this.adapter.context, "可提现金额最多为" + this.model.withdrawalsMoney);
        } else {
            String name = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).nameEdit.getText().toString().trim();
            String idCard = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).idCardEdit.getText().toString().trim();
            String phone = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).phoneEdit.getText().toString().trim();
            // The bank label holds the chosen bank; the separate bank-name edit holds a custom
            // name, which validateAndWithdraw uses only for the "other bank" choice.
            String bankType = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).bankNameView.getText().toString().trim();
            String bankOther = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).bankNameEdit.getText().toString().trim();
            String bankAddress = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).bankAddressEdit.getText().toString().trim();
            String bankCard = ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).bankCardEdit.getText().toString().trim();
            this.adapter.validateAndWithdraw(v, this.position, name, idCard, phone, bankAddress, bankCard, bankType, bankOther, this.adapter.inputMoney, 0);
            ((MyMoneyAdapter.MyMoneyViewHolder) this.holder).moneyEdit.setText("");
        }
    }
}
