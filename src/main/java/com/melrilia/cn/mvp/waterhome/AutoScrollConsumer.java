/*
 * Turns each emitted count into a target adapter position and smooth-scrolls the fragment's list
 * there with its shared scroller; a value of 5 scrolls to position 5.
 */
package com.melrilia.cn.mvp.waterhome;

import io.reactivex.functions.Consumer;

class AutoScrollConsumer implements Consumer<Long> {

    final WaterHomeFragment fragment;

    AutoScrollConsumer(WaterHomeFragment waterHomeFragment) {
        fragment = waterHomeFragment;
    }

    @Override
    public void accept(Long aLong) {
        fragment.scrollHelper.setTargetPosition(1 * aLong.intValue());
        fragment.mRecyclerView.getLayoutManager().startSmoothScroll(fragment.scrollHelper);

    }
}
