package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.view.View;

/**
 * When the free-text field gains focus, the listener selects the last entry and refreshes the
 * list.
 */
class ExitSpellFocusListener implements View.OnFocusChangeListener {
    final ExitSpellAdapter adapter;

    ExitSpellFocusListener(ExitSpellAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus){
        // Focusing the input selects the free-text entry
        if (hasFocus && this.adapter.selectedIndex != this.adapter.items.size() - 1) {
            // The guard above matters because the refresh rebuilds rows and refocuses the field;
            // without it, focus would trigger another refresh each time.
            this.adapter.selectedIndex = this.adapter.items.size() - 1;
            this.adapter.notifyDataSetChanged();
        }
    }
}
