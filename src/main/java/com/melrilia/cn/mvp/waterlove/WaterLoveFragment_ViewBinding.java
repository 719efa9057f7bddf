/*
 * Links WaterLoveFragment to its views: finds the tab strip, pager and send layout under source,
 * stores them in the fragment's fields and attaches a debouncing click listener that calls the
 * fragment's click. unbind undoes all of this and may run only once.
 */
package com.melrilia.cn.mvp.waterlove;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.PagerSlidingTabStrip;

public class WaterLoveFragment_ViewBinding<T extends WaterLoveFragment> implements Unbinder {
  protected T target;

  private View sendView;

  public WaterLoveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PagerSlidingTabStrip.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // findRequiredView throws IllegalStateException if ll_send is missing; the text names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'mSendLl' and method 'click'");
    target.mSendLl = Utils.castView(view, R.id.ll_send, "field 'mSendLl'", LinearLayout.class);
    // Kept so that unbind can remove the click listener.
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mViewpager = null;
    target.mSendLl = null;

    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
