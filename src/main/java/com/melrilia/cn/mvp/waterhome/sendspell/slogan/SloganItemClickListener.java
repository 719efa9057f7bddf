/*
 * Clicking a preset slogan returns that row's text to the caller under the "slogan" extra with
 * RESULT_OK and closes SpellSloganActivity. The text is read from the TextView at click time, not
 * captured when the listener is built.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.slogan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class SloganItemClickListener implements View.OnClickListener {
    final SpellSloganActivity activity;
    final TextView textView;

    SloganItemClickListener(SpellSloganActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("slogan", textView.getText().toString());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
