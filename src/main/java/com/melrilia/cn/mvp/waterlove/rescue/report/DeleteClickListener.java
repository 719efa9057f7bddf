/*
 * Deletes one picture cell's entry when its delete icon is tapped. It tells the adapter's delete
 * listener first, then removes the entry from the shared list and redraws the grid.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
  final PicGridAdapter adapter;

  final int position;

  DeleteClickListener(PicGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if(adapter.listener != null) {
      adapter.listener.onDelete(v,adapter.picPaths.get(position),position);
    }
    adapter.picPaths.remove(position);
    adapter.notifyDataSetChanged();
  }
}
