/*
 * Opens a screen when a row in the user's rescue list is tapped. Ended projects go to
 * RescueEndActivity and all others to WaterRescueDetailsActivity, and both get the project id
 * under the "id" extra.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.end.RescueEndActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;

class RescueItemClickHandler implements MyRescueAdapter.OnItemClickListener {
    final MyRescueFragment fragment;

    RescueItemClickHandler(MyRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The item is read from the fragment's rescueList at the tapped position, so that list has
        // to match the adapter's items in order.
        if(1 == fragment.rescueList.get(position).isStop){
            intent.setClass(((BaseFragment) fragment).context, RescueEndActivity.class);
        }else{
            intent.setClass(((BaseFragment) fragment).context, WaterRescueDetailsActivity.class);
            intent.putExtra("id", fragment.rescueList.get(position).id);
        }
        intent.putExtra("id", fragment.rescueList.get(position).id);
        fragment.startActivity(intent);
    }
}
