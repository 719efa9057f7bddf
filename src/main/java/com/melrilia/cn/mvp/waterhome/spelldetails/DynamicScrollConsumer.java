/*
 * Turns each Long from an RxJava stream into a smooth scroll of the activity's dynamic feed list
 * to that position.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import io.reactivex.functions.Consumer;

class DynamicScrollConsumer implements Consumer<Long> {
  final SpellDetailsActivity activity;

  DynamicScrollConsumer(SpellDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Long time) {
    // The emitted value is cast to int and used as the adapter position, so values above
    // Integer.MAX_VALUE wrap.
    activity.dynamicHelper.setTargetPosition(time.intValue());
    // The activity's shared scroller is reused for every scroll. Its target is set just before
    // each start.
    activity.mSpellDynamicRv.getLayoutManager().startSmoothScroll(activity.dynamicHelper);
  }
}
