/*
 * Opens ServiceAnswerActivity for the tapped post and passes its id under the key "id". It reads
 * the activity's models by position; PositionClickListener has already checked that position
 * against the adapter's items, which are that same list.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer.ServiceAnswerActivity;

class OpenAnswerClickListener implements MySendedServiceAdapter.OnItemClickListener {
    final MySendedServiceActivity activity;

    OpenAnswerClickListener(MySendedServiceActivity mySendedServiceActivity)
    {
        this.activity = mySendedServiceActivity;
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent() ;
        intent.setClass(activity.context, ServiceAnswerActivity.class);
        intent.putExtra("id",activity.models.get(position).id);
        activity.startActivity(intent);
    }
}
