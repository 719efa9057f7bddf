/*
 * Binds SendInvitationActivity's top bar by id and routes clicks on the save view to
 * SendInvitationActivity.click through SendClickListener. unbind clears both and may run only
 * once, since a second call throws.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.send;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class SendInvitationActivity_ViewBinding<T extends SendInvitationActivity> implements Unbinder {
  protected T target;

  private View clickView;

  public SendInvitationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    clickView = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    clickView.setOnClickListener(new SendClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // activity.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
