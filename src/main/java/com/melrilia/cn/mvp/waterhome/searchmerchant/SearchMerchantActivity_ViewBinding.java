/*
 * Binds SearchMerchantActivity's five view fields to the inflated layout and attaches click
 * listeners to the clear icon, the cancel text and the clear-history icon. It keeps those three
 * views so unbind can detach the listeners. unbind nulls every field and listener and may run only
 * once; a second call throws.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class SearchMerchantActivity_ViewBinding<T extends SearchMerchantActivity> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View clearView;
  private View cancelView;
  private View clearHistoryView;

  public SearchMerchantActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails when the binding is made.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mRecentGv = Utils.findRequiredViewAsType(source, R.id.gv_recent, "field 'mRecentGv'", MyGridView.class);
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mHistoryLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_clear, "method 'click'");
    this.clearView = view;
    // The listener reaches the activity through target and calls click(View), the handler that the
    // activity's @OnClick names.
    view.setOnClickListener(new ClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    this.cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'click'");
    this.clearHistoryView = view;
    // The third view follows the same pattern with its own listener class.
    view.setOnClickListener(new SearchMerchantActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mTopview = null;
      target.mNameEt = null;
      target.mRecentGv = null;
      target.mHistoryLl = null;
      target.mRecyclerView = null;
      // Listeners are removed before the views are dropped, so the views stop referring to the
      // activity through them.
      this.clearView.setOnClickListener(null);
      this.clearView = null;
      this.cancelView.setOnClickListener(null);
      this.cancelView = null;
      this.clearHistoryView.setOnClickListener(null);
      this.clearHistoryView = null;
      // Nulling target last marks the binding as cleared; the null check above relies on it.
      this.target = null;
    }
  }
}
