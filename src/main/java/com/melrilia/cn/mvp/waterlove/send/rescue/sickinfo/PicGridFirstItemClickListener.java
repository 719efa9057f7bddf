/*
 * Handles taps on the id card picture grid. A tap on the add tile opens the picking popup unless
 * the grid is full. A tap on a picture opens the full-screen viewer on that picture.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.PicGridAdapter;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class PicGridFirstItemClickListener implements AdapterView.OnItemClickListener {
    final SickInfoActivity activity;

    PicGridFirstItemClickListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position is used directly as an index into idCardPics.
        if (PicGridAdapter.addPicTag.equals(activity.idCardPics.get(position))) {
            // The size counts the tiles too, so once there are 3 entries no more picks are
            // offered.
            if (activity.idCardPics.size() >= 3)
                ToastUtils.show(((BaseActivity) activity).context, "最多只能选择1张图片");
            else {
                // picType 0 tells the popup's listener that the pick is for this grid.
                activity.picType = 0;
                activity.showPickPopup();
            }
        } else {
            List<String> lists = new ArrayList<String>();
            // The add and sample tiles are left out of the list given to the viewer, and position
            // is shifted to match.
            int index = 0;
            for (int i = 0; i < activity.idCardPics.size(); i++) {
                String pic = activity.idCardPics.get(i);
                if (PicGridAdapter.addPicTag.equals(pic) || PicGridAdapter.sampleTag.equals(pic))
                    continue;
                // index counts the kept pictures before the tapped tile. For [A, sample, B], a tap
                // at 2 keeps A and B and gives index 1, which is B.
                if (i < position)
                    index++;
                lists.add(pic);
            }
            activity.startActivity(new Intent(((BaseActivity) activity).context,
                    ViewPagerActivity.class).putExtra("pics",
                    (Serializable) lists).putExtra("position", index)
                    .putExtra("isloact", true));
        }
    }
}
