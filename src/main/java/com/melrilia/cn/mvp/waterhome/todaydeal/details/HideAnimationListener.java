package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;
import android.view.animation.Animation;

/**
 * Keeps the view visible while the hide animation runs, then removes it from layout and lets the
 * activity finish hiding the cart.
 */
class HideAnimationListener implements Animation.AnimationListener {

    final MerchantDetailsActivity activity;
    final View view;

    HideAnimationListener(MerchantDetailsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is set to GONE before incrementCartCount runs, so the activity already sees it
        // hidden.
        view.setVisibility(View.GONE);
        activity.incrementCartCount();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
