package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Second half of the flip: once the front view has turned edge-on it is hidden, the back view is
 * shown and turned in over the same duration.
 */
class SwitchAnimatorListener extends AnimatorListenerAdapter {
    final View front;
    final ObjectAnimator backAnimator;
    final long duration;
    final View back;

    SwitchAnimatorListener(View front, ObjectAnimator backAnimator, long duration, View back) {
        this.front = front;
        this.backAnimator = backAnimator;
        this.duration = duration;
        this.back = back;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        front.setVisibility(View.GONE);
        backAnimator.setDuration(duration).start();
        back.setVisibility(View.VISIBLE);
    }
}
