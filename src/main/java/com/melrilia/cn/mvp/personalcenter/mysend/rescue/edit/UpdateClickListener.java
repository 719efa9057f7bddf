/*
 * Forwards a debounced click on the update button to EditRescueActivity.click, which resets the
 * upload state and then runs submitRescue.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateClickListener extends DebouncingOnClickListener {
    final EditRescueActivity_ViewBinding binding;
    final EditRescueActivity activity;

    UpdateClickListener(EditRescueActivity_ViewBinding binding, EditRescueActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
