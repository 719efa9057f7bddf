package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.app.Activity;

import java.util.List;

/**
 * The single-choice reason list of ExitSpellAdapter for other screens (a refund's reason); an
 * empty entry is the free-text reason.
 */
public class ExitReasonAdapter extends ExitSpellAdapter {

    public ExitReasonAdapter(Activity context, List<String> items) {
        super(context, items);
    }

    public int getSelectedPosition() {
        return getSelectedIndex();
    }

    public String getInputText() {
        return getInputReason();
    }
}
