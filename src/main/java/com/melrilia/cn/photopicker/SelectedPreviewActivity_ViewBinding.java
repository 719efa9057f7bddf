/*
 * Binds the preview screen's views to the activity's fields through butterknife's Utils. A missing
 * view or one of the wrong type makes the Utils lookups throw, with the description string in the
 * message. The three clickable views are also kept here, so unbind can detach their listeners
 * before clearing every field.
 */
package com.melrilia.cn.photopicker;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

/**
 * Binds the preview's views; the two buttons and the original box forward to onViewClicked.
 */
public class SelectedPreviewActivity_ViewBinding<T extends SelectedPreviewActivity> implements Unbinder {
  protected T target;

  private View previewView;

  private View checkBoxView;

  private View sendView;

  public SelectedPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.checkmark, "field 'checkView'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.button_preview, "field 'buttonPreview' and method 'onViewClicked'");
    target.buttonPreview = Utils.castView(view, R.id.button_preview, "field 'buttonPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new PreviewClickListener(this, target));
    // The original-size box has no field on the activity; it is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.cb, "method 'onViewClicked'");
    checkBoxView = view;
    view.setOnClickListener(new CheckBoxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTopview = null;
    target.pager = null;
    target.checkView = null;
    target.buttonPreview = null;
    target.btnSend = null;
    // Clearing the listeners drops the references each listener holds to this binding and to the
    // activity.
    previewView.setOnClickListener(null);
    previewView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    this.target = null;
  }
}
