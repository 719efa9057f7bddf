/*
 * When a preview picture is clicked, opens ViewPagerActivity on the full picture list, starting at
 * the clicked picture.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;

class PictureItemClickListener implements AdapterView.OnItemClickListener {
    final WaterRescueDetailsActivity activity;
    PictureItemClickListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ViewPagerActivity.class);
        // The list is cast to Serializable for the extra, so picUrls must be a serializable list
        // implementation.
        intent.putExtra("pics", (Serializable) activity.picUrls);
        // The clicked position indexes firstThreePics and is mapped back to its place in picUrls.
        // A duplicate URL maps to its first occurrence, and a URL missing from picUrls gives -1.
        int index = activity.picUrls.indexOf(activity.firstThreePics.get(position));
        intent.putExtra("position", index);
        activity.startActivity(intent);
    }
}
