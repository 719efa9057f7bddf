/*
 * Forwards debounced clicks on the address label to the activity's click method, which then
 * chooses between the address picker, the location settings screen and a permission request.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
    private final SendSpellShowActivity_ViewBinding binding;
    private final SendSpellShowActivity activity;

    public AddressClickListener(SendSpellShowActivity_ViewBinding binding, SendSpellShowActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
