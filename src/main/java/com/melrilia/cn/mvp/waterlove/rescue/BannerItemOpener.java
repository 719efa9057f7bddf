package com.melrilia.cn.mvp.waterlove.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

/**
 * Opens WaterRescueDetailsActivity with the id of fragment.topList at the tapped position, passed
 * under the extra key "id".
 */
class BannerItemOpener implements WaterRescueBannerAdapter.BannerItemClickListener {
    final WaterRescueFragment fragment;

    BannerItemOpener(WaterRescueFragment waterRescueFragment) {
        this.fragment = waterRescueFragment;
    }

    @Override
    public void onBannerItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("id", this.fragment.topList.get(position).id);
        intent.setClass(((BaseFragment) this.fragment).context, WaterRescueDetailsActivity.class);
        this.fragment.startActivity(intent);
    }
}
