/*
 * View binding for the activity. The constructor finds each required view in source, casts it and
 * stores it in the activity's fields, then attaches a listener to the bless button. unbind clears
 * those fields and the listener. The fields are usable only between construction and unbind, and
 * unbind may run once.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class BlessForHeActivity_ViewBinding<T extends BlessForHeActivity> implements Unbinder {
  protected T target;

  private View blessView;

  public BlessForHeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bless, "method 'click'");
    // Kept so unbind can detach the click listener.
    blessView = view;
    view.setOnClickListener(new BlessForHeClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopview = null;
    target.mTitleTv = null;
    target.mRatingBar = null;
    target.mContentEt = null;
    target.mGridView = null;
    target.mMoneyEt = null;
    target.mMoneyTv = null;

    // The listener is detached before the view reference is dropped.
    blessView.setOnClickListener(null);
    blessView = null;
  }
}
