/*
 * Debounced click handler for the head row, created by the view binding; it passes the clicked
 * view to the activity's click method, which shows the picture popup.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadClickListener extends DebouncingOnClickListener {
    final EditInformationActivity_ViewBinding binding;
    final EditInformationActivity target;

    HeadClickListener(EditInformationActivity_ViewBinding binding, EditInformationActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
