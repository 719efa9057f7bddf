/*
 * Wires the activity's layout. The constructor fills mImageIv and mNameTv and attaches one
 * debounced listener to the receive view and one to the cancel view; unbind undoes all of it.
 * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout, so a
 * mismatched layout fails at construction.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.RoundImageView;

public class ReceiveSpellRedPacketActivity_ViewBinding<T extends ReceiveSpellRedPacketActivity> implements Unbinder {
  protected T target;

  private View receiveView;

  private View cancelView;

  public ReceiveSpellRedPacketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", RoundImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_receive, "method 'click'");
    receiveView = view;
    view.setOnClickListener(new ReceiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageIv = null;
    target.mNameTv = null;

    receiveView.setOnClickListener(null);
    receiveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
