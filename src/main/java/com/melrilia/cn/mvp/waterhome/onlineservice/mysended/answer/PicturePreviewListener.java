/*
 * Opens ViewPagerActivity when a picture in the post's picture list is tapped. It passes the
 * activity's whole picList as "pics" and the tapped index as "position".
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.details.PicAdapter;

import java.io.Serializable;

class PicturePreviewListener implements PicAdapter.OnPicClickListener {
    final ServiceAnswerActivity activity;

    PicturePreviewListener(ServiceAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, ViewPagerActivity.class);
        // The cast holds because picList is created as an ArrayList, which is Serializable.
        intent.putExtra("pics", (Serializable) activity.picList);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
