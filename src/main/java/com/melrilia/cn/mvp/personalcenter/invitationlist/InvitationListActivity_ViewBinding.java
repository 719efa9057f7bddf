/*
 * Connects InvitationListActivity to its layout. The constructor looks up the top bar, tab strip
 * and pager by id into the activity's fields and wires the send-invitation view to
 * InvitationClickListener; unbind reverses all of it.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

public class InvitationListActivity_ViewBinding<T extends InvitationListActivity> implements Unbinder {
  protected T target;

  private View clickView;

  public InvitationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the
    // layout must contain all three views.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PagerSlidingTabStrip.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    clickView = Utils.findRequiredView(source, R.id.tv_send_invitation, "method 'click'");
    clickView.setOnClickListener(new InvitationClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mTab = null;
    target.mViewpager = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
