/*
 * MyBankCardActivity registers this row-click receiver on its adapter. It keeps a reference to
 * that activity and is called with the clicked view and row position.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.view.View;

class BankCardItemClickListener implements BankCardAdapter.OnItemClickListener {
    final MyBankCardActivity activity;

    BankCardItemClickListener(MyBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
    }
}
