/*
 * Runnable that calls the activity's showBankPopup when run, so whatever runs the task decides
 * when that call happens.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

class RefreshTask implements Runnable {
    final AddAndUpdateBankCardActivity activity;

    RefreshTask(AddAndUpdateBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showBankPopup();
    }
}
