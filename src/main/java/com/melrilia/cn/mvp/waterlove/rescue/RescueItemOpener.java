/*
 * Opens WaterRescueDetailsActivity for the tapped list row, passing the id of fragment.dataList at
 * that position under the extra key "id".
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

class RescueItemOpener implements WaterRescueAdapter.ItemClickListener {
    final WaterRescueFragment fragment;

    RescueItemOpener(WaterRescueFragment waterRescueFragment) {
        this.fragment = waterRescueFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // Reads the fragment's list at tap time, so the position must still index dataList.
        intent.putExtra("id", this.fragment.dataList.get(position).id);
        intent.setClass(((BaseFragment) this.fragment).context, WaterRescueDetailsActivity.class);
        this.fragment.startActivity(intent);
    }
}
