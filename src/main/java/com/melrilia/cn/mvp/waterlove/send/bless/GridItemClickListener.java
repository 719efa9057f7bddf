/*
 * Handles taps on the picture grid. The add-picture placeholder opens the source picker, and any
 * other cell opens a full-screen viewer over the chosen pictures.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.common.ViewPagerActivity;

import java.util.ArrayList;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final SendBlessFragment fragment;

    GridItemClickListener(SendBlessFragment sendBlessFragment) {
        this.fragment = sendBlessFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // picturePaths always ends with the placeholder tag, because pictures are inserted at
        // index 0, so a match here means the add cell was tapped.
        if (PicGridAdapter.addPicTag.equals(fragment.picturePaths.get(position))) {
            // Nine entries means eight pictures plus the placeholder, which matches maxPictures.
            if (fragment.picturePaths.size() >= 9) {
                ToastUtils.show(fragment.context, "最多只能选择8张图片");
                return;
            }
            // The keyboard is hidden first, and the activity's currentFragment is pointed at this
            // fragment before the popup opens.
            DensityUtil.hideSoftInput(fragment.mNameEt, fragment.context);
            SendRescueAndBlessActivity.currentFragment = fragment;
            fragment.showPickPopup();
        } else {
            ArrayList<String> realPaths = new ArrayList<>();
            // Drops the trailing placeholder so the viewer gets only real paths. The tapped
            // position still lines up because pictures come before it.
            realPaths.addAll(fragment.picturePaths.subList(0, fragment.picturePaths.size()-1));
            Intent intent = new Intent(fragment.context, ViewPagerActivity.class);
            intent.putExtra("pics", realPaths);
            intent.putExtra("position", position);
            intent.putExtra("isloact", true);
            fragment.startActivity(intent);
        }
    }
}
