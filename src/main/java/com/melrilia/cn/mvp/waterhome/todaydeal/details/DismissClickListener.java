package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final MerchantDetailsActivity activity;

    DismissClickListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // cartPopup must already exist when this is clicked; a null popup throws here.
        activity.cartPopup.dismiss();
    }
}
