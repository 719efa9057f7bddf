/*
 * Opens the full-screen picture viewer for a tapped carousel page, passing all of the activity's
 * pictures, the tapped position and "isloact" set to false.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;
import java.util.Arrays;

class PicClickListener implements View.OnClickListener {

    final ImagePagerAdapter pagerAdapter;
    final int position;

    PicClickListener(ImagePagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(pagerAdapter.activity, ViewPagerActivity.class);
        // pics is read at tap time, so pictures from a later rebind are the ones sent;
        // Arrays.asList gives a Serializable list that can go into the extra.
        intent.putExtra("pics", (Serializable) Arrays.asList(pagerAdapter.activity.pics));
        intent.putExtra("position",position);
        intent.putExtra("isloact",false);
        pagerAdapter.activity.startActivity(intent);
    }

}
