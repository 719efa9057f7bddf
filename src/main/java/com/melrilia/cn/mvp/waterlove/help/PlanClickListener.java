/*
 * Handles a tap on a plan row's join button. It opens the detail activity that matches the plan's
 * id and passes the plan as the "model" extra. It then posts a WXPayEvent marked successful on the
 * default EventBus.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.waterlove.help.accident.AccidentPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.child.ChildPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.middleold.MiddleOldPlanActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.MiddleYoungPlanActivity;

import org.greenrobot.eventbus.EventBus;

class PlanClickListener implements View.OnClickListener {
    private final PlanAdapter adapter;
    private final PlanModel plan;

    PlanClickListener(PlanAdapter adapter, PlanModel plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        final int id = plan.id;
        // Ids 1 to 4 select the accident, middle-young, middle-old and child plan activities, in
        // that order.
        if (1 == id) {
            intent.setClass(adapter.context, AccidentPlanActivity.class);

        } else if (2 == id) {
            intent.setClass(adapter.context, MiddleYoungPlanActivity.class);

        } else if (3 == id) {
            intent.setClass(adapter.context, MiddleOldPlanActivity.class);

        } else if (4 == id) {
            intent.setClass(adapter.context, ChildPlanActivity.class);

        }
        intent.putExtra("model", plan);
        adapter.context.startActivity(intent);

        // The event is posted after startActivity, so subscribers receive it once the new screen
        // has been requested.
        WXPayEvent event = new WXPayEvent();
        event.isSuccess = true;
        EventBus.getDefault().post(event);
    }
}
