/*
 * Opens ThankGuysDetailsActivity for a tapped row and passes the post's id as the "id" extra.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.mysend;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsActivity;

class ThankGuysItemClickListener implements MySendedThankGuysAdapter.OnItemClickListener {
    final MySendedThankGuysActivity activity;

    ThankGuysItemClickListener(MySendedThankGuysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes the activity's dataList, the same list the adapter binds, so the id
        // belongs to the tapped row.
        intent.putExtra("id", activity.dataList.get(position).id);
        intent.setClass(((BaseActivity)activity).mContext, ThankGuysDetailsActivity.class);
        activity.startActivity(intent);
    }
}
