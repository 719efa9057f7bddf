/*
 * Animation listener for the spell tab icon. When the animation starts it shows the start image;
 * when it ends it switches to the end image only if the spell tab is still selected, and otherwise
 * leaves the start image in place.
 */
package com.melrilia.cn.mvp.main;

import android.view.animation.Animation;

import com.melrilia.cn.R;

class TabSpellAnimationListener implements android.view.animation.Animation.AnimationListener {
    final MainActivity activity;

    TabSpellAnimationListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.isSpellSelected) {
            activity.mTabSpellIv1.setImageResource(R.mipmap.ic_tab_spell_end);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.mTabSpellIv1.setImageResource(R.mipmap.ic_tab_spell_start);
    }
}
