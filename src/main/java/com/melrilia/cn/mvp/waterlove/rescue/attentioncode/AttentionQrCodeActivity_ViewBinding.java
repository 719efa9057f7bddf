/*
 * Connects the activity's two @BindView fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class AttentionQrCodeActivity_ViewBinding<T extends AttentionQrCodeActivity> implements Unbinder {
  protected T activity;

  public AttentionQrCodeActivity_ViewBinding(T activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    activity.mTopview = Utils.findRequiredViewAsType(view, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    activity.mAttentionIv = Utils.findRequiredViewAsType(view, R.id.iv_attention_qr_code, "field 'mAttentionIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    // A second unbind throws, because the first one cleared activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.mTopview = null;
    activity.mAttentionIv = null;

    this.activity = null;
  }
}
