/*
 * Moves a SwitchButton through its animation states each time an animation ends, redrawing the
 * button and, for states 4 and 5, reporting a checked change.
 */
package com.melrilia.cn.view;

import android.animation.Animator;

/**
 * 用来控制SwitchButton的动画显示过程
 */
class SwitchButtonAnimatorListener implements Animator.AnimatorListener {
    final SwitchButton button;

    SwitchButtonAnimatorListener(SwitchButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 状态 2 结束时不做处理，其余状态结束后回到 0
        switch (button.animateState) {
            case 1:
                // State 1 moves on to 2 rather than back to 0, clearing the check line color and
                // restoring the full radius before the redraw.
                button.animateState = 2;
                button.viewState.checkLineColor = 0;
                button.viewState.radius = button.viewRadius;
                button.postInvalidate();
                break;
            case 3:
                button.animateState = 0;
                button.postInvalidate();
                break;
            case 4:
                button.animateState = 0;
                button.postInvalidate();
                button.notifyCheckedChanged();
                break;
            // Only state 5 flips checked itself before notifying; state 4 notifies with checked
            // left unchanged.
            case 5:
                button.checked = !button.checked;
                button.animateState = 0;
                button.postInvalidate();
                button.notifyCheckedChanged();
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
