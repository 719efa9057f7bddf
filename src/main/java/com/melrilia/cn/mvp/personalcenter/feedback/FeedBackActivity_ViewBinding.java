/*
 * Binds FeedBackActivity's top bar, two text fields, picture grid and commit button to its fields.
 * It fails at once if any of them is missing or of the wrong type. The commit button also gets a
 * FeedBackActivityBindingListener built from this binding and the target. unbind nulls every
 * field, detaches that listener and may be called only once.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View commitBtnView;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mFeedbackEt = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mFeedbackEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // The commit button view is looked up once, then cast into mCommitBtn, kept in commitBtnView
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mCommitBtn' and method 'click'");
    target.mCommitBtn = Utils.castView(view, R.id.bt_commit, "field 'mCommitBtn'", Button.class);
    // Kept so unbind can still detach the listener after target.mCommitBtn has been nulled.
    commitBtnView = view;
    view.setOnClickListener(new FeedBackActivityBindingListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTopview = null;
    target.mFeedbackEt = null;
    target.mPhoneEt = null;
    target.mGridView = null;
    target.mCommitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    this.target = null;
  }
}
