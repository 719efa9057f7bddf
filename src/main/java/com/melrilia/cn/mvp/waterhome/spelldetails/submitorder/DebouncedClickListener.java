/*
 * Butter Knife click listener that the view binding sets on the submit view. doClick forwards the
 * clicked view to the activity's click method, and DebouncingOnClickListener drops repeat clicks
 * that arrive before it re-enables itself.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final SubmitOrderActivity_ViewBinding binding;
    final SubmitOrderActivity activity;

    DebouncedClickListener(SubmitOrderActivity_ViewBinding args, SubmitOrderActivity callback) {
        binding = args;
        activity = callback;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
