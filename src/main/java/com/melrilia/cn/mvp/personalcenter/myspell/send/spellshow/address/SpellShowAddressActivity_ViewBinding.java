/*
 * Fills the activity's three view fields from the inflated layout and clears them again on unbind.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class SpellShowAddressActivity_ViewBinding<T extends SpellShowAddressActivity> implements Unbinder {
  protected T target;

  public SpellShowAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field description, if the id is missing or the
    // view has another type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mContentEt = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
