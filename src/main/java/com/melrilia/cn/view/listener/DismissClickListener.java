/*
 * Closes the login popup owned by a LoginScrollListener when clicked; it is attached to that
 * popup's cancel button.
 */
package com.melrilia.cn.view.listener;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final LoginScrollListener scrollListener;

    DismissClickListener(LoginScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onClick(View v) {
        scrollListener.popupWindow.dismiss();
    }
}
