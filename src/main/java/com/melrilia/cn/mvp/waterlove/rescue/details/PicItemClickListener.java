/*
 * Opens the image pager at the tapped picture of a dynamic item. It passes the item's whole
 * picture list and the tapped index.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;

class PicItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final DynamicAdapter adapter;
    final DynamicModel dynamicModel;

    PicItemClickListener(DynamicAdapter adapter, DynamicModel dynamicModel) {
        this.adapter = adapter;
        this.dynamicModel = dynamicModel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(adapter.context, ViewPagerActivity.class);
        // The cast needs a serializable runtime list, or it throws. The keys "pics" and "position"
        // must match what ViewPagerActivity reads.
        intent.putExtra("pics", (Serializable) dynamicModel.dynamicPics);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
