package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.view.View;
import android.widget.EditText;

import com.melrilia.cn.util.DensityUtil;

/**
 * Row click handler bound to one position. It clears both the stored and the displayed typed
 * reason, selects that row, hides the keyboard and redraws the list.
 */
class ExitSpellItemClickListener implements View.OnClickListener {
    final ExitSpellAdapter adapter;
    final int position;
    final EditText editText;

    ExitSpellItemClickListener(ExitSpellAdapter adapter, int position, EditText editText){
        this.adapter=adapter;
        this.position=position;
        this.editText=editText;
    }

    @Override
    public void onClick(View v){
        // Clearing here means switching to a fixed reason discards the typed text. Clicking the
        // free-text row also empties it.
        this.adapter.inputReason = "";
        this.adapter.selectedIndex = this.position;
        this.editText.setText("");
        DensityUtil.hideKeyboard(this.editText, this.adapter.activity);
        this.adapter.notifyDataSetChanged();

    }
}
