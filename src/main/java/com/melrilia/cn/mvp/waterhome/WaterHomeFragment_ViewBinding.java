/*
 * Connects WaterHomeFragment to its inflated layout: the constructor looks up each required view
 * by id, writes the seven view fields straight into the fragment, and attaches a click listener to
 * each of the eight clickable views. Those eight views are kept in fields because unbind must
 * detach their listeners. unbind then nulls every field it set, so the fragment no longer
 * references the layout's views, and a second call throws.
 */
package com.melrilia.cn.mvp.waterhome;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;

public class WaterHomeFragment_ViewBinding<T extends WaterHomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the same holds for the
   * seven view fields below.
   */
  private View addressView;

  private View merchantView;

  private View scanView;

  private View sendSpellView;

  private View newShopView;

  private View todayDealView;

  private View twoPeopleWorldView;

  private View spellShowView;

  public WaterHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view before it is stored in its own field.
    View view;
    // The quoted text names the fragment member and appears in the error raised when the id is
    // missing or the view has another type.
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", AutoScrollRecyclerView.class);
    target.mBannerLl = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mBannerLl'", LinearLayout.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCityTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorLl = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'mIndicatorLl'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
    // Each listener receives both this binding and the target; the eight ids match the @OnClick
    // list on WaterHomeFragment.click.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_merchant, "method 'click'");
    merchantView = view;
    view.setOnClickListener(new MerchantSearchClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'click'");
    scanView = view;
    view.setOnClickListener(new ScanClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_send_spell, "method 'click'");
    sendSpellView = view;
    view.setOnClickListener(new SendSpellClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_new_shop, "method 'click'");
    newShopView = view;
    view.setOnClickListener(new NewShopClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_today_deal, "method 'click'");
    todayDealView = view;
    view.setOnClickListener(new TodayDealClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_two_people_world, "method 'click'");
    twoPeopleWorldView = view;
    view.setOnClickListener(new TwoPeopleWorldClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_spell_show, "method 'click'");
    spellShowView = view;
    view.setOnClickListener(new SpellShowClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails loudly on a second call instead of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the layout's views.
    target.mReFreshLayout = null;
    target.mRecyclerView = null;
    target.mBannerLl = null;
    target.mCityTv = null;
    target.mViewPager = null;
    target.mIndicatorLl = null;
    target.mListView = null;

    // Listeners are detached before the views are dropped, so a view kept alive elsewhere no
    // longer calls into this binding or the fragment.
    addressView.setOnClickListener(null);
    addressView = null;
    merchantView.setOnClickListener(null);
    merchantView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    sendSpellView.setOnClickListener(null);
    sendSpellView = null;
    newShopView.setOnClickListener(null);
    newShopView = null;
    todayDealView.setOnClickListener(null);
    todayDealView = null;
    twoPeopleWorldView.setOnClickListener(null);
    twoPeopleWorldView = null;
    spellShowView.setOnClickListener(null);
    spellShowView = null;

    // Set last; this is what the check at the top of unbind sees on a second call.
    this.target = null;
  }
}
