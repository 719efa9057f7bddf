/*
 * Butter Knife binding for RechargeSuccessActivity: the constructor looks up the top bar and QR
 * image into the target's fields and sets a debounced listener on the next button that calls the
 * target's click method. unbind undoes all three and may run only once.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class RechargeSuccessActivity_ViewBinding<T extends RechargeSuccessActivity> implements Unbinder {
  protected T target;

  private View nextView;

  public RechargeSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type; the
    // quoted text names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mAttentionIv = Utils.findRequiredViewAsType(source, R.id.iv_attention_qr_code, "field 'mAttentionIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new BindingClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mAttentionIv = null;

    // Removing the listener drops the view's reference to the target before the binding forgets
    // the view.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
