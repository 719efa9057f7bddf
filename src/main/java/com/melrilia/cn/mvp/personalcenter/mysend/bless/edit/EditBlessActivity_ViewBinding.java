/*
 * ButterKnife binding for EditBlessActivity. The constructor looks up each required view in
 * source, assigns it to the activity's package-visible fields and attaches ButtonClickListener to
 * the update button; unbind undoes both.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class EditBlessActivity_ViewBinding<T extends EditBlessActivity> implements Unbinder
{
  protected T target;

  private View updateBtnView;

  public EditBlessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEt'", EditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    // The update button is looked up once as a plain View. That single reference is cast into
    // mUpdateBtn and also kept in updateBtnView, so unbind can still remove the listener after the
    // activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'mUpdateBtn' and method 'click'");
    target.mUpdateBtn = Utils.castView(view, R.id.bt_update, "field 'mUpdateBtn'", Button.class);
    updateBtnView = view;
    view.setOnClickListener(new ButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
    target.mTopview = null;
    target.mTitleEt = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mAddressEt = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mUpdateBtn = null;

    updateBtnView.setOnClickListener(null);
    updateBtnView = null;

    this.target = null;
  }
}
