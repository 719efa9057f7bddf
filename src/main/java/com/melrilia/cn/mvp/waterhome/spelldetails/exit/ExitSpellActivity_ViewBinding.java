/*
 * ButterKnife-style binding: the constructor looks up the activity's required views by id and
 * assigns them to its fields. It wires cancel and submit to debounced listeners that call the
 * activity's click. unbind clears those fields and listeners.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

public class ExitSpellActivity_ViewBinding<T extends ExitSpellActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View viewCancel;

  private View viewSubmit;

  public ExitSpellActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    viewCancel = view;
    view.setOnClickListener(new ExitSpellCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    viewSubmit = view;
    view.setOnClickListener(new ExitSpellSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mListView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
