/*
 * Click listener that the generated view binding attaches to tv_update, forwarding each click that
 * ButterKnife's debouncing lets through to VersionDescActivity.click.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {

  final VersionDescActivity_ViewBinding binding;

  final VersionDescActivity activity;

  DebouncedClickListener(VersionDescActivity_ViewBinding binding, VersionDescActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.click(v);
  }
}
