/*
 * Binds the fragment's six annotated view fields by id from the inflated layout when constructed,
 * failing with an exception if a required view is missing or of the wrong type. unbind sets those
 * fields back to null and releases the fragment.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class ProductFragment_ViewBinding<T extends ProductFragment> implements Unbinder {
  protected T target;

  public ProductFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_layout_catalog, "field 'mTitle'", TextView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.menu_lvmenu, "field 'mRightListView'", ListView.class);
    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.side_menu_lv, "field 'mLeftListView'", ListView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLayout = null;
    target.mTitle = null;
    target.mRightListView = null;
    target.mLeftListView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;

    this.target = null;
  }
}
