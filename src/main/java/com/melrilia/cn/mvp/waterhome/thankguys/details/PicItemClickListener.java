/*
 * Opens the full-screen pager at the tapped picture, passing the activity's whole picture list and
 * the tapped index.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;

/**
 * 点击图片后全屏展示图片
 */

class PicItemClickListener implements PicAdapter.OnPicClickListener {
    final ThankGuysDetailsActivity activity;

    PicItemClickListener(ThankGuysDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, ViewPagerActivity.class);
        // The list is cast to Serializable, so activity.picList must be a serializable List such
        // as ArrayList, or the cast throws.
        intent.putExtra("pics", (Serializable) activity.picList);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
