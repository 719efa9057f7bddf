/*
 * Forwards a debounced click on the preview control to the activity's shared onViewClicked
 * handler, passing the clicked view.
 */
package com.melrilia.cn.photopicker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickerPreviewClickListener extends DebouncingOnClickListener {
  final PhotoPickerActivity_ViewBinding binding;
  final PhotoPickerActivity target;

  PickerPreviewClickListener(PhotoPickerActivity_ViewBinding binding, PhotoPickerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The view is passed through so the one handler can tell which control was tapped.
   */
  @Override public void doClick(View view) {
    target.onViewClicked(view);
  }
}
