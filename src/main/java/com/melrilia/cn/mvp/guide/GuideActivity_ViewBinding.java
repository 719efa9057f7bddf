/*
 * Attaches the guide's three views to the activity's fields by id and detaches them later. The
 * constructor looks each view up in source with ButterKnife's required lookup, which fails when an
 * id is missing or has another type. unbind nulls the fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.melrilia.cn.mvp.guide;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mStartTv = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStartTv'", TextView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.tag_viewgroup, "field 'mViewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeat calls are rejected instead of silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mStartTv = null;
    target.mViewGroup = null;

    this.target = null;
  }
}
