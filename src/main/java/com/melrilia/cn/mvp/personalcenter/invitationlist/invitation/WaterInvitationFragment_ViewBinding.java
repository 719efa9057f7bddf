/*
 * Binds WaterInvitationFragment's mRecyclerView from the layout by id and clears it in unbind,
 * which throws if called a second time.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.invitation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class WaterInvitationFragment_ViewBinding<T extends WaterInvitationFragment> implements Unbinder {
  protected T target;

  public WaterInvitationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if R.id.recycleview is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
