/*
 * Forwards clicks on its view to the fragment's shared click method, which picks the action by
 * view; the debouncing base ignores clicks that come before it resets itself.
 */
package com.melrilia.cn.mvp.waterhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TwoPeopleWorldClickListener extends DebouncingOnClickListener {

    final WaterHomeFragment_ViewBinding binding;
    final WaterHomeFragment fragment;

    TwoPeopleWorldClickListener(WaterHomeFragment_ViewBinding waterHomeFragmentViewBinding, WaterHomeFragment waterHomeFragment) {
        binding = waterHomeFragmentViewBinding;
        fragment = waterHomeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
