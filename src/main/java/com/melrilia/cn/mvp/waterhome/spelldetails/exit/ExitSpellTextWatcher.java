package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that keeps the adapter's inputReason equal to the field's text. It also fires on
 * programmatic setText, such as restoring the text in getView or clearing it on a row click.
 */
class ExitSpellTextWatcher implements TextWatcher {
    final ExitSpellAdapter adapter;

    ExitSpellTextWatcher(ExitSpellAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void afterTextChanged(Editable s){
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
        this.adapter.inputReason = "" + s;
    }
}
