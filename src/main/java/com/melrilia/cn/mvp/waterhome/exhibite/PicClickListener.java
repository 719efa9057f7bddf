/*
 * Opens ViewPagerActivity over the activity's whole picture list, starting at the tapped position.
 * The list passed includes the separator entry that showData appends at the end.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;

class PicClickListener implements DailySpellAdapter.OnItemClickListener {

    final DailySpellExhibiteActivity activity;

    PicClickListener(DailySpellExhibiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        intent = new Intent();
        intent.setClass(activity.mContext, ViewPagerActivity.class);
        // The cast holds because pics is created as an ArrayList, which is Serializable.
        intent.putExtra("pics", (Serializable) activity.pics);
        intent.putExtra("position", position);
        intent.putExtra("isloact", false);
        activity.startActivity(intent);
    }
}
