/*
 * Butter Knife binding for SubmitOrderActivity. The constructor finds each required view in the
 * source hierarchy, assigns it to the activity's field, and wires the submit TextView to the
 * activity's click method through a DebouncedClickListener. unbind undoes this by nulling those
 * fields and removing the click listener, and it may run only once.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CenterFlowLayout;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;

public class SubmitOrderActivity_ViewBinding<T extends SubmitOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View submitView;

  public SubmitOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscountTv'", TextView.class);
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mDiscountLl'", LinearLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.id_tag_group, "field 'mTagLayout'", CenterFlowLayout.class);
    target.mTypeNullTv = Utils.findRequiredViewAsType(source, R.id.tv_type_null, "field 'mTypeNullTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    // The submit view is looked up once and serves both as the field and as the click target, so
    // its description names both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitTv' and method 'click'");
    // castView checks the type of the view already found, rather than searching again.
    target.mSubmitTv = Utils.castView(view, R.id.tv_submit, "field 'mSubmitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener(this, target));
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLl'", LinearLayout.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mTimeLl'", LinearLayout.class);
    target.mTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mTypeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of running on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mTotalMoneyTv = null;
    target.mDiscountTv = null;
    target.mDiscountLl = null;
    target.mTimeTv = null;
    target.mTypeTv = null;
    target.mTagLayout = null;
    target.mTypeNullTv = null;
    target.mNumberTv = null;
    target.mMoneyTv = null;
    target.mSubmitTv = null;
    target.mBottomLl = null;
    target.mTimeLl = null;
    target.mTypeLl = null;

    // Removing the listener drops the DebouncedClickListener, which holds references to this
    // binding and to the activity.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
