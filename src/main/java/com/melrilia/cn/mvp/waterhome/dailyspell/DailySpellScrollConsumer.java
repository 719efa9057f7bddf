/*
 * Scrolls the activity's spellAutoRecycler to each received Long position through the activity's
 * smoothScroller; intValue keeps only the low 32 bits of values beyond int range.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import io.reactivex.functions.Consumer;

class DailySpellScrollConsumer implements Consumer<Long> {

    final DailySpellActivity activity;

    DailySpellScrollConsumer(DailySpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long num) {
        activity.smoothScroller.setTargetPosition(num.intValue() * 1);
        activity.spellAutoRecycler.getLayoutManager().startSmoothScroll(activity.smoothScroller);
    }
}
