/*
 * Places a row's progress label over its progress bar. It reads the measured widths of the bar and
 * the label, so it gives a useful result only after layout has run.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.melrilia.cn.util.DensityUtil;

class ProgressMarginRunnable implements Runnable {
    final LoveTransmitAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    ProgressMarginRunnable(LoveTransmitAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    // moves the progress label along the bar, clamped to both ends
    @Override
    public void run() {
        int w = ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).progressBar.getWidth();
        Log.e("w=====", w + "");
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).progressLayout.getLayoutParams();
        int progress = ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).progressBar.getProgress();
        int textW = ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).progressLayout.getWidth();
        int offsetX = DensityUtil.dp2px(adapter.activity.getResources(), 4.0F);
        // The product is computed in integer math before it is widened to double. For example,
        // progress 37 on a 300 px bar gives 37*300/100 = 111.
        double progressX = progress * w / 100;
        // Worked example with w 300, textW 60 and offsetX 8: progressX 111 is not past the end
        // (111 + 18 = 129 ≤ 300) and not below 42, so leftMargin is 69 + 8 = 77. Near the right
        // end the label is pinned at 300 - 66 = 234; below 42 it sits at margin 0.
        if (progressX + textW * 0.3 > w) {
            layoutParams.leftMargin = (int) (w - textW * 1.1);
        } else if (progressX < textW * 0.7) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = (int) (progressX - textW * 0.7) + offsetX;
        }
        ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).progressLayout.setLayoutParams(layoutParams);
    }
}
