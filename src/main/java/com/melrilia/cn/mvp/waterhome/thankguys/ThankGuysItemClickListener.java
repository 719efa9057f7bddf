/*
 * Item click listener that opens the detail screen for the tapped post. It uses the reported
 * position to read the post id from the activity's dataList and passes that id to
 * ThankGuysDetailsActivity as the "id" extra.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsActivity;

class ThankGuysItemClickListener implements ThankGuysAdapter.ItemClickListener {
    final ThankGuysActivity activity;

    ThankGuysItemClickListener(ThankGuysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The position is an index into the activity's dataList, the same list the adapter shows.
        intent.putExtra("id",activity.dataList.get(position).id);
        intent.setClass(activity.mContext,ThankGuysDetailsActivity.class);
        activity.startActivity(intent);
    }
}
