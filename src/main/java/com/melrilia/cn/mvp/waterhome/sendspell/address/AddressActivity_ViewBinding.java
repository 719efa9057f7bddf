/*
 * Connects AddressActivity's views to its fields and click handler. The constructor looks up each
 * view by id in source, assigns the activity's fields, and attaches a debouncing listener to each
 * of the four clickable views; every listener forwards to AddressActivity.click. unbind clears the
 * fields and listeners and may run only once.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View cityEditView;

  private View clearView;

  private View cancelView;

  private View addressView;

  public AddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    // The city field is both a bound field and a click target, so it is looked up once and then
    // cast; the description names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'mCityEt' and method 'click'");
    target.mCityEt = Utils.castView(view, R.id.et_city, "field 'mCityEt'", EditText.class);
    cityEditView = view;
    view.setOnClickListener(new CityEditClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mRecyclerView'", ListView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'click'");
    clearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mAddressTv = null;
    target.mCityEt = null;
    target.mRecyclerView = null;
    target.mListView = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the activity.
    cityEditView.setOnClickListener(null);
    cityEditView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    addressView.setOnClickListener(null);
    addressView = null;

    this.target = null;
  }
}
