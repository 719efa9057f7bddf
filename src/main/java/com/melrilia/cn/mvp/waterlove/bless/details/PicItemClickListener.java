/*
 * Opens the full-screen picture pager when a thumbnail is tapped, passing the full list of picture
 * URLs and the tapped picture's index within that list.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;

class PicItemClickListener implements AdapterView.OnItemClickListener {

    final BlessDetailsActivity activity;

    PicItemClickListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ViewPagerActivity.class);
        // The cast requires picUrls to be a Serializable list, such as an ArrayList, or a
        // ClassCastException is thrown.
        intent.putExtra("pics", (Serializable) activity.picUrls);
        // position indexes visiblePicUrls, so the tapped URL is looked up in picUrls; for example,
        // if the grid shows picUrls from index 2 on, position 0 maps to 2, and a URL that is not
        // in picUrls gives -1.
        intent.putExtra("position", activity.picUrls.indexOf(activity.visiblePicUrls.get(position)));
        activity.startActivity(intent);
    }

}
