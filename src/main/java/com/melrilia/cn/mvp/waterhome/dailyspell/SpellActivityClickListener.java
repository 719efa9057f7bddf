/*
 * Opens AssembleDetailsActivity for a tapped spell activity, sending the activity's id and the
 * activity's groupNo as "orderNo". groupNo is still null until a daily spell response has carried
 * group orders.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.dailyspell.details.AssembleDetailsActivity;

class SpellActivityClickListener implements SpellActivityAdapter.SpellItemClickListener {
    final DailySpellActivity activity;

    SpellActivityClickListener(DailySpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity.context, AssembleDetailsActivity.class);
        intent.putExtra("id", activity.activityList.get(position).id);
        intent.putExtra("orderNo", activity.groupNo);
        activity.startActivity(intent);
    }
}
