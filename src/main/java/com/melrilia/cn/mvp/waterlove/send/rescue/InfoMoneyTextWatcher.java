package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the target amount in the info popup a plain amount: at most two decimals, no leading point.
 */
class InfoMoneyTextWatcher implements TextWatcher {
    final SendRescueFragment fragment;

    InfoMoneyTextWatcher(SendRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int point = text.indexOf('.');
        if (point == 0) {
            s.insert(0, "0");
        } else if (point > 0 && text.length() - point - 1 > 2) {
            s.delete(point + 3, text.length());
        }
    }
}
