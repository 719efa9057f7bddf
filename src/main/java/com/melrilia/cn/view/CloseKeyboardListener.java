/*
 * Closes the activity when clicked, first hiding the soft keyboard if a view in the activity holds
 * focus.
 */
package com.melrilia.cn.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CloseKeyboardListener implements View.OnClickListener {
    final TopViewLayout layout;
    final Activity activity;

    CloseKeyboardListener(TopViewLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no window token to pass, so the keyboard call is skipped,
        // but the activity still finishes.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        activity.finish();
    }
}
