/*
 * Binder that, in its constructor, looks up four views by id in the source view and assigns them
 * to the activity's fields; the lookup fails if a view is missing or of the wrong type. unbind
 * nulls those fields and drops the target.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class MyMoneyActivity_ViewBinding<T extends MyMoneyActivity> implements Unbinder
{
  protected T target;

  public MyMoneyActivity_ViewBinding(T target, View source)
  {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;
    target.mEmptyLl = null;

    this.target = null;
  }
}
