/*
 * Forwards clicks on BlessEndActivity's help view to its click method. DebouncingOnClickListener
 * calls doClick and drops rapid repeat clicks, so a double tap opens one BlessActivity.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlessHelpClickListener extends DebouncingOnClickListener {
    final BlessEndActivity_ViewBinding binding;
    final BlessEndActivity activity;

    BlessHelpClickListener(BlessEndActivity_ViewBinding binding, BlessEndActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
