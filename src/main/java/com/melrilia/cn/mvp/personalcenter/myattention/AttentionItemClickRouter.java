/*
 * Opens a screen for a clicked followed plan. The choice depends on the plan's itemType and
 * isStop, read from the activity's attentionList at the clicked position.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.bless.end.BlessEndActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.RescueEndActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

class AttentionItemClickRouter implements AttentionAdapter.AttentionItemClickListener {

    final MyAttentionListActivity activity;

    AttentionItemClickRouter(MyAttentionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        //计划类型 0水的救赎 1重要祝福
        if (activity.attentionList.get(position).itemType == 0) {
            // An ended plan opens the end screen, and no id is put in the extras.
            if (1 == activity.attentionList.get(position).isStop) {
                intent.setClass(activity.context, RescueEndActivity.class);
            } else {
                intent.setClass(activity.context, WaterRescueDetailsActivity.class);
                // The int id is passed as a string extra; for example, 42 becomes "42".
                intent.putExtra("id", activity.attentionList.get(position).id + "");
            }
        } else {
            if (1 == activity.attentionList.get(position).isStop) {
                intent.setClass(activity.context, BlessEndActivity.class);
            } else {
                intent.setClass(activity.context, BlessDetailsActivity.class);
                intent.putExtra("id", activity.attentionList.get(position).id + "");
            }
        }
        activity.startActivity(intent);
    }
}
