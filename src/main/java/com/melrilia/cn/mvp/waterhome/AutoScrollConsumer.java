package com.melrilia.cn.mvp.waterhome;

import io.reactivex.a.d_2;

class AutoScrollConsumer implements d_2<Long> {

    final WaterHomeFragment fragment;

    AutoScrollConsumer(WaterHomeFragment waterHomeFragment) {
        fragment = waterHomeFragment;
    }

    @Override
    public void accept(Long aLong) {
        // intValue keeps only the low 32 bits, so counts past Integer.MAX_VALUE wrap.
        fragment.scrollHelper.b(1 * aLong.intValue());
        fragment.mRecyclerView.getLayoutManager().a(fragment.scrollHelper);

    }
}
