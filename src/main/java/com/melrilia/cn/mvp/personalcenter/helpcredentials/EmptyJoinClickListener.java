/*
 * Routes a tap on the empty-state join text to the activity's click method. Because it extends
 * ButterKnife's DebouncingOnClickListener, doClick runs in place of onClick, and rapid repeated
 * taps count once.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmptyJoinClickListener extends DebouncingOnClickListener {
    final HelpCredentialsActivity_ViewBinding binding;
    final HelpCredentialsActivity target;

    EmptyJoinClickListener(HelpCredentialsActivity_ViewBinding binding, HelpCredentialsActivity baseactivity) {
        super();
        this.binding = binding;
        target = baseactivity;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
