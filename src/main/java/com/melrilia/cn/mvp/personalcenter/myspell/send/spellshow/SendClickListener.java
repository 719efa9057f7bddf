/*
 * Forwards debounced clicks on the send button to the activity's click method, which validates the
 * post and sends it.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    private final SendSpellShowActivity_ViewBinding binding;
    private final SendSpellShowActivity activity;

    public SendClickListener(SendSpellShowActivity_ViewBinding binding, SendSpellShowActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
