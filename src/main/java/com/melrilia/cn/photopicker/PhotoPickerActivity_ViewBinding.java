/*
 * Binds the photo picker screen: the constructor finds six views by id, stores them on the
 * activity, and gives the preview button, checkbox and send button their own click listeners.
 * unbind clears the fields, detaches those three listeners and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.melrilia.cn.photopicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class PhotoPickerActivity_ViewBinding<T extends PhotoPickerActivity> implements Unbinder {
  protected T target;

  /**
   * Raw view references are kept so unbind can remove the click listeners set on them.
   */
  private View previewButtonView;

  private View checkBoxView;

  private View sendButtonView;

  public PhotoPickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.photo_gridview, "field 'mGridView'", GridView.class);
    View view;
    // The view is found once, then cast for the field and reused for the listener, so both refer
    // to the same widget; the description strings appear in the error raised when an id is
    // missing.
    view = Utils.findRequiredView(source, R.id.button_preview, "field 'buttonPreview' and method 'onViewClicked'");
    target.buttonPreview = Utils.castView(view, R.id.button_preview, "field 'buttonPreview'", TextView.class);
    previewButtonView = view;
    view.setOnClickListener(new PickerPreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb, "field 'cb' and method 'onViewClicked'");
    target.cb = Utils.castView(view, R.id.cb, "field 'cb'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new PickerOriginalCheckClickListener(this, target));
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    sendButtonView = view;
    view.setOnClickListener(new PickerSendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mGridView = null;
    target.buttonPreview = null;
    target.cb = null;
    target.tvSize = null;
    target.btnSend = null;

    // Clearing listeners stops clicks from reaching a target whose fields are now null.
    previewButtonView.setOnClickListener(null);
    previewButtonView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    this.target = null;
  }
}
