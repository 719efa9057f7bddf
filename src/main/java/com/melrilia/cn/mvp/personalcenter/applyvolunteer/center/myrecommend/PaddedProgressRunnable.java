/*
 * Places a row's progressLayout over its progress bar by setting the layout's left margin from the
 * bar width, the progress and the layout width. In the middle range it adds a 4dp offset.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melrilia.cn.util.DensityUtil;

class PaddedProgressRunnable implements Runnable {

  final RecommendAdapter adapter;

  final RecyclerView.ViewHolder viewHolder;

  PaddedProgressRunnable(RecommendAdapter adapter, RecyclerView.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public void run() {
    // Moves the layout along the bar to the current progress, kept within the bar's ends
    int width = ((RecommendAdapter.ViewHolder) viewHolder).progressBar.getWidth();
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((RecommendAdapter.ViewHolder) viewHolder).progressLayout.getLayoutParams();
    int progress = ((RecommendAdapter.ViewHolder) viewHolder).progressBar.getProgress();
    int imageWidth = ((RecommendAdapter.ViewHolder) viewHolder).progressLayout.getWidth();
    int p = DensityUtil.dpToPx(adapter.activity.getResources(), 4.0F);
    // x is the progress in pixels along the bar: progress 50 on a 400 px bar gives 200. The widths
    // read above are 0 before layout, so this must run after the views are measured.
    double x = progress * width / 100;

    // Near the right end the layout is pinned at the bar width minus 1.1 of its own width, and
    // near the left end at 0. Otherwise its point at 0.7 of its width aligns with x. With width
    // 400, imageWidth 100 and x 200, the margin is 130 plus p.
    if ((x + imageWidth * 0.3) > width) {
      params.leftMargin = (int) (width - imageWidth * 1.1);
    } else if (x < imageWidth * 0.7) {
      params.leftMargin = 0;
    } else {
      params.leftMargin = (int) (x - imageWidth * 0.7) + p;
    }
    ((RecommendAdapter.ViewHolder) viewHolder).progressLayout.setLayoutParams(params);
  }
}
