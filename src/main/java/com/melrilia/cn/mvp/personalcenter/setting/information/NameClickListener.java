/*
 * Debounced click handler for the name row, created by the view binding; it passes the clicked
 * view to the activity's click method, which opens EditNameActivity.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NameClickListener extends DebouncingOnClickListener {
    final EditInformationActivity_ViewBinding binding;
    final EditInformationActivity target;

    NameClickListener(EditInformationActivity_ViewBinding binding, EditInformationActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
