/*
 * Connects ServiceAnswerActivity's five bound view fields to the inflated layout and attaches
 * click listeners to its update and submit views. The constructor does the binding, and unbind
 * undoes it: it clears the fields, removes both listeners and drops the target. A second unbind
 * call throws IllegalStateException.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class ServiceAnswerActivity_ViewBinding<T extends ServiceAnswerActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297291;

  private View view2131297326;

  public ServiceAnswerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    View view;
    // A single lookup of the update view fills mUpdateTv and also receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mUpdateTv' and method 'click'");
    target.mUpdateTv = Utils.castView(view, R.id.tv_update, "field 'mUpdateTv'", TextView.class);
    view2131297326 = view;
    view.setOnClickListener(new AnswerBindingClickListenerPrimary(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    view2131297291 = view;
    // The submit view has no field. It only gets the secondary listener.
    view.setOnClickListener(new AnswerBindingClickListenerSecondary(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mUpdateTv = null;
    target.mRecyclerView = null;
    target.mContentEt = null;
    target.mBottomLl = null;

    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;

    this.target = null;
  }
}
