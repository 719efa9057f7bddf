/*
 * Opens the withdrawal record screen for one row. It puts that row's model id in the "id" extra
 * and starts the activity from the adapter's context.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist.WithdrawListActivity;

class WithdrawRecordListener implements View.OnClickListener {
    final MyMoneyAdapter adapter;
    final MyMoneyModel model;

    WithdrawRecordListener(MyMoneyAdapter adapter, MyMoneyModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, WithdrawListActivity.class);
        intent.putExtra("id", this.model.id);
        this.adapter.context.startActivity(intent);
    }
}
