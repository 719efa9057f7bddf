/*
 * Debounced click handler created with the activity's view binding; each click that passes
 * ButterKnife's debounce goes unchanged to the activity's shared click(View) method.
 */
package com.melrilia.cn.mvp.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeTabClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity target;

    HomeTabClickListener(MainActivity_ViewBinding mainactivity_viewbinding, MainActivity mainactivity) {
        binding = mainactivity_viewbinding;
        target = mainactivity;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
