/*
 * Wires the fragment's layout to its fields and click handlers. The constructor finds each
 * required view by id and stores it on the target. It gives the distance, gender, expenses and
 * send views their own debounced listener, and all of these call target.click. unbind reverses
 * this by nulling the view fields and detaching those listeners, and it can run only once per
 * binding.
 */
package com.melrilia.cn.mvp.spell;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class SpellFragment_ViewBinding<T extends SpellFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target means the binding is already
   * unbound.
   */
  protected T target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View distanceView;

  private View genderView;

  private View expensesView;

  private View sendView;

  public SpellFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted strings only name the field in that error.
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    // Clickable views are found as plain Views first and then cast, so one reference serves the
    // field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mDistanceTv' and method 'click'");
    target.mDistanceTv = Utils.castView(view, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DistanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'mGenderTv' and method 'click'");
    target.mGenderTv = Utils.castView(view, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    genderView = view;
    view.setOnClickListener(new GenderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_expenses, "field 'mExpensesTv' and method 'click'");
    target.mExpensesTv = Utils.castView(view, R.id.tv_expenses, "field 'mExpensesTv'", TextView.class);
    expensesView = view;
    view.setOnClickListener(new ExpensesClickListener(this, target));
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterLl'", LinearLayout.class);
    target.mDistanceRv = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'mDistanceRv'", RecyclerView.class);
    target.mGenderRv = Utils.findRequiredViewAsType(source, R.id.rv_gender, "field 'mGenderRv'", RecyclerView.class);
    target.mExpensesRv = Utils.findRequiredViewAsType(source, R.id.rv_expenses, "field 'mExpensesRv'", RecyclerView.class);
    target.mNearLl = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'mNearLl'", LinearLayout.class);
    target.mGenderLl = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'mGenderLl'", LinearLayout.class);
    target.mExpensesLl = Utils.findRequiredViewAsType(source, R.id.ll_expenses, "field 'mExpensesLl'", LinearLayout.class);
    target.mLayoutLl = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayoutLl'", LinearLayout.class);
    // The send view has no field on the target; it is found only to attach its listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    sendView = view;
    view.setOnClickListener(new SendClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment holds no references to the layout's views.
    target.mReFreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;
    target.mDistanceTv = null;
    target.mGenderTv = null;
    target.mExpensesTv = null;
    target.mFilterLl = null;
    target.mDistanceRv = null;
    target.mGenderRv = null;
    target.mExpensesRv = null;
    target.mNearLl = null;
    target.mGenderLl = null;
    target.mExpensesLl = null;
    target.mLayoutLl = null;

    // Detaching the listeners drops the views' references to this binding and to the fragment,
    // which the listener objects hold.
    distanceView.setOnClickListener(null);
    distanceView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    expensesView.setOnClickListener(null);
    expensesView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
