/*
 * Finds the activity's top view, recycler view and error panel in the inflated layout and wires
 * the look-more view to the activity's click method. unbind undoes all of it. unbind can run only
 * once: target is cleared at the end, so a second call throws.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class SearchMerchantInfoActivity_ViewBinding<T extends SearchMerchantInfoActivity> implements Unbinder {
  protected T target;

  private View lookMoreView;

  public SearchMerchantInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.mSearchErrorLl = Utils.findRequiredViewAsType(source, R.id.ll_search_error, "field 'mSearchErrorLl'", LinearLayout.class);

    lookMoreView =  Utils.findRequiredView(source, R.id.tv_look_more, "method 'click'");
    lookMoreView.setOnClickListener(new SearchMerchantInfoActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mRecyclerView = null;
    target.mSearchErrorLl = null;


    // Removing the listener drops the view's reference to the activity through that listener.
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;

    this.target = null;
  }
}
