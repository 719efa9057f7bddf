/*
 * Forwards clicks to the activity's click method; the debouncing base class ignores repeat clicks
 * until it re-enables itself on a later main-thread post.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateDynamicClickListener extends DebouncingOnClickListener {

    final UpdateDynamicActivity_ViewBinding binding;
    final UpdateDynamicActivity activity;

    UpdateDynamicClickListener(UpdateDynamicActivity_ViewBinding binding, UpdateDynamicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
