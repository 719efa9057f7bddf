/*
 * Connects the activity's view fields to the inflated layout and routes taps on the send button to
 * EvaluateActivity.click through a debouncing listener. The constructor looks up each view by id
 * and fails when a required view is missing. unbind reverses this work: it clears the fields and
 * the click listener and drops the target, so a second call throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
  protected T target;

  private View sendView;

  public EvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mGridViewLevel = Utils.findRequiredViewAsType(source, R.id.grid_view_level, "field 'mGridViewLevel'", MyGridView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    target.mEvaluateIv = Utils.findRequiredViewAsType(source, R.id.iv_evaluate, "field 'mEvaluateIv'", ImageView.class);
    // The description string names the click method, for the error raised when tv_send is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T t = this.target;
    if (t == null) throw new IllegalStateException("Bindings already cleared.");

    t.mTopview = null;
    t.mGridViewLevel = null;
    t.mContentEt = null;
    t.mNumTv = null;
    t.mGridView = null;
    t.mEvaluateIv = null;

    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
