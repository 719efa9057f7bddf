/*
 * Opens PersonalInfoActivity for the member who owns the tapped row, passing that member's id
 * under the extra key "memberId".
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;

class MemberClickListener implements View.OnClickListener {
    final WaterRescueAdapter adapter;
    /**
     * The model is captured at bind time, so the tap uses the item that was bound, not the current
     * contents of the list.
     */
    final WaterRescueModel model;

    MemberClickListener(WaterRescueAdapter waterRescueAdapter, WaterRescueModel waterRescueModel) {
        this.adapter = waterRescueAdapter;
        this.model = waterRescueModel;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.adapter.activity, PersonalInfoActivity.class);
        i.putExtra("memberId", this.model.memberId);
        this.adapter.activity.startActivity(i);
    }
}
