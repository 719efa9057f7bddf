/*
 * Handles taps on the diagnosis picture grid. The add tile opens the picking popup unless the list
 * is full, and a tap on a picture opens the full-screen viewer.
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

class PicGridSecondItemClickListener implements AdapterView.OnItemClickListener {
    final SickInfoActivity activity;

    PicGridSecondItemClickListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (PicGridAdapter.addPicTag.equals(activity.diagnosePics.get(position))) {
            // The entries include the add and sample tiles, so the limit is checked against the
            // size of the whole list.
            if (activity.diagnosePics.size() >= 10)
                ToastUtils.show(((BaseActivity) activity).context, "最多只能选择8张图片");
            else {
                // picType 1 makes the popup's listener allow several pictures for this grid.
                activity.picType = 1;
                activity.showPickPopup();
            }
        } else {
            List<String> lists = new ArrayList<String>();
            // The sample tile (the last entry) and the add tile are left out of the list given to
            // the viewer; pictures come first, so position is passed unchanged.
            lists.addAll(activity.diagnosePics.subList(0, activity.diagnosePics.size() - 1));
            // remove(Object) drops only the first add tile, if there is one. [A, B, add, sample]
            // becomes [A, B, add] after subList and [A, B] here, and a tap on B at 1 opens index
            // 1.
            lists.remove(PicGridAdapter.addPicTag);
            activity.startActivity(new Intent(((BaseActivity) activity).context,
                    ViewPagerActivity.class).putExtra("pics",
                    (Serializable) lists).putExtra("position", position)
                    .putExtra("isloact", true));
        }
    }
}
