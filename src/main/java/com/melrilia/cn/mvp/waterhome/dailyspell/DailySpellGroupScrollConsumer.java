/*
 * Scrolls the activity's assembleAutoRecycler to the position given by each Long it receives,
 * reusing the activity's smoothScroller, which DailySpellScrollConsumer also retargets.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import io.reactivex.functions.Consumer;

class DailySpellGroupScrollConsumer implements Consumer<Long> {

    final DailySpellActivity activity;

    DailySpellGroupScrollConsumer(DailySpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long num) {
        activity.smoothScroller.setTargetPosition(num.intValue() * 1);
        activity.assembleAutoRecycler.getLayoutManager().startSmoothScroll(activity.smoothScroller);
    }
}
