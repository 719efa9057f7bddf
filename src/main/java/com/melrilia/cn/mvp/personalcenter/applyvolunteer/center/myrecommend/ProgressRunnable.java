/*
 * Sets the left margin of a row's progress point text so the text follows the bar's progress
 * without running past either end.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

class ProgressRunnable implements Runnable {

  final RecommendAdapter adapter;

  final RecyclerView.ViewHolder viewHolder;

  ProgressRunnable(RecommendAdapter adapter, RecyclerView.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public void run() {
    // Moves the text along the bar to the current progress, kept within the bar's ends
    int width = ((RecommendAdapter.ViewHolder) viewHolder).progressBar.getWidth();
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((RecommendAdapter.ViewHolder) viewHolder).progressPointText.getLayoutParams();
    int progress = ((RecommendAdapter.ViewHolder) viewHolder).progressBar.getProgress();
    int textWidth = ((RecommendAdapter.ViewHolder) viewHolder).progressPointText.getWidth();
    // Example with width 300, textWidth 60. At progress 90, x is 270, which gives margin 228 (270
    // minus 42). At progress 98, x is 294, and 294 plus 18 exceeds 300, so the margin is 234 (300
    // minus 66).
    double x = progress * width / 100;
    if ((x + textWidth * 0.3) > width) {
      params.leftMargin = (int) (width - textWidth * 1.1);
    } else if (x < textWidth * 0.7) {
      params.leftMargin = 0;
    } else {
      params.leftMargin = (int) (x - textWidth * 0.7);
    }
    ((RecommendAdapter.ViewHolder) viewHolder).progressPointText.setLayoutParams(params);
  }
}
