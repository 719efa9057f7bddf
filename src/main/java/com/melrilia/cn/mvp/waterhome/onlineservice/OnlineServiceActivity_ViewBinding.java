/*
 * Connects OnlineServiceActivity to its layout. The constructor fills the activity's top view and
 * list fields, then attaches a debounced listener to each of the three buttons, and each listener
 * calls the activity's click method. unbind reverses this and may run only once: a second call
 * throws because target has been cleared.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class OnlineServiceActivity_ViewBinding<T extends OnlineServiceActivity> implements Unbinder {
  protected T target;

  private View viewMySended;

  private View viewThankGuys;

  private View viewSend;

  public OnlineServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    viewMySended = Utils.findRequiredView(source, R.id.tv_my_sended, "method 'click'");
    viewMySended.setOnClickListener(new MySendedClickListener(this, target));
    viewThankGuys = Utils.findRequiredView(source, R.id.iv_link_thank_guys, "method 'click'");
    viewThankGuys.setOnClickListener(new ThankGuysClickListener(this, target));
    viewSend = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    viewSend.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;

    // Listeners are detached before the references are dropped, because each listener holds the
    // activity.
    viewMySended.setOnClickListener(null);
    viewMySended = null;
    viewThankGuys.setOnClickListener(null);
    viewThankGuys = null;
    viewSend.setOnClickListener(null);
    viewSend = null;

    this.target = null;
  }
}
