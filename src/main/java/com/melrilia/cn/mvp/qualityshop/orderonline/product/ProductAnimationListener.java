/*
 * Shows the given view while an animation runs and hides it again when the animation ends, then
 * tells the fragment to increment its count. Repeats are ignored.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;
import android.view.animation.Animation;

class ProductAnimationListener implements Animation.AnimationListener {

    final ProductFragment fragment;
    final View view;

    ProductAnimationListener(ProductFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the hidden view also stops taking layout space.
        view.setVisibility(View.GONE);
        fragment.incrementCount();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
