/*
 * Binds the rescue form's views to the fragment's fields and attaches their click handlers, and
 * unbind undoes all of it. The constructor finds each view in the inflated layout, stores it on
 * the fragment, and keeps its own reference to every clickable view so unbind can detach the
 * listener. The next button gets its own listener class, and the seven other clickable views each
 * get a debouncing forwarder to the fragment's click method. unbind may run only once, and
 * afterwards the fragment's bound fields are null.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;

public class SendRescueFragment_ViewBinding<T extends SendRescueFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the binding has been
   * released.
   */
  protected T target;

  /**
   * The private view fields keep each clickable view so unbind can remove its listener, including
   * views that have no field on the fragment.
   */
  private View viewTitleSample;

  private View viewTitleUpdate;

  private View viewRescueSample;

  private View viewRescueUpdate;

  private View viewPictureSample;

  private View viewNext;

  private View viewInformation;

  private View viewCallPhone;

  public SendRescueFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the description string goes into that error message.
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // The lookup and the cast are separate steps, so the same view serves both as the fragment's
    // field and as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'click'");
    target.mNextTv = Utils.castView(view, R.id.tv_next, "field 'mNextTv'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new SendRescueBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_sample, "field 'mTitleSampleTv' and method 'click'");
    target.mTitleSampleTv = Utils.castView(view, R.id.tv_title_sample, "field 'mTitleSampleTv'", TextView.class);
    viewTitleSample = view;
    view.setOnClickListener(new RescueClickForwarderA(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_update, "field 'mTitleUpdateTv' and method 'click'");
    target.mTitleUpdateTv = Utils.castView(view, R.id.tv_title_update, "field 'mTitleUpdateTv'", TextView.class);
    viewTitleUpdate = view;
    view.setOnClickListener(new RescueClickForwarderB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rescue_sample, "field 'mRescueSampleTv' and method 'click'");
    target.mRescueSampleTv = Utils.castView(view, R.id.tv_rescue_sample, "field 'mRescueSampleTv'", TextView.class);
    viewRescueSample = view;
    view.setOnClickListener(new RescueClickForwarderC(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rescue_update, "field 'mRescueUpdateTv' and method 'click'");
    target.mRescueUpdateTv = Utils.castView(view, R.id.tv_rescue_update, "field 'mRescueUpdateTv'", TextView.class);
    viewRescueUpdate = view;
    view.setOnClickListener(new RescueClickForwarderD(this, target));
    view = Utils.findRequiredView(source, R.id.tv_picture_sample, "field 'mPictureSampleTv' and method 'click'");
    target.mPictureSampleTv = Utils.castView(view, R.id.tv_picture_sample, "field 'mPictureSampleTv'", TextView.class);
    viewPictureSample = view;
    view.setOnClickListener(new RescueClickForwarderE(this, target));
    // These two views only get a click listener, so the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_information, "method 'click'");
    viewInformation = view;
    view.setOnClickListener(new RescueClickForwarderF(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'click'");
    viewCallPhone = view;
    view.setOnClickListener(new RescueClickForwarderG(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMoneyEt = null;
    target.mTitleEt = null;
    target.mPhoneEt = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mNextTv = null;
    target.mTitleSampleTv = null;
    target.mTitleUpdateTv = null;
    target.mRescueSampleTv = null;
    target.mRescueUpdateTv = null;
    target.mPictureSampleTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // forwarders that point back at the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTitleSample.setOnClickListener(null);
    viewTitleSample = null;
    viewTitleUpdate.setOnClickListener(null);
    viewTitleUpdate = null;
    viewRescueSample.setOnClickListener(null);
    viewRescueSample = null;
    viewRescueUpdate.setOnClickListener(null);
    viewRescueUpdate = null;
    viewPictureSample.setOnClickListener(null);
    viewPictureSample = null;
    viewInformation.setOnClickListener(null);
    viewInformation = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;

    this.target = null;
  }
}
