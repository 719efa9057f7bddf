/*
 * Binds MySendActivity's three view fields. The constructor looks each one up by id in the given
 * root view and stores it on the activity. unbind nulls those fields and drops the activity
 * reference, so a second unbind throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.mysend;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

public class MySendActivity_ViewBinding<T extends MySendActivity> implements Unbinder {
  protected T target;

  public MySendActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PagerSlidingTabStrip.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mTab = null;
    target.mViewpager = null;

    this.target = null;
  }
}
