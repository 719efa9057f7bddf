/*
 * Binds the activity's views from the inflated layout and sets debounced click listeners on the
 * address label and the send button, both routed to the activity's click method. unbind reverses
 * this by clearing the activity's view fields and both listeners, and it may be called only once.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class SendSpellShowActivity_ViewBinding<T extends SendSpellShowActivity> implements Unbinder {
  protected T target;

  private View addressView;

  private View sendView;

  public SendSpellShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    View view;
    // tv_address is both the address field and a click target, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mAddressTv' and method 'click'");
    target.mAddressTv = Utils.castView(view, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mAddressTv = null;

    addressView.setOnClickListener(null);
    addressView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
