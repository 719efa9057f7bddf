/*
 * Connects MainActivity to its layout. The constructor looks up fourteen required views by id and
 * stores them in the target's fields, then attaches a click listener to each of the five tab
 * containers. It keeps those containers so that unbind() can detach them. unbind() nulls every
 * field, removes the listeners and clears target, and a second call throws IllegalStateException.
 */
package com.melrilia.cn.mvp.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Null after unbind(); that null is what the guard in unbind() checks.
   */
  protected T target;

  /**
   * Held only so unbind() can remove the listener and drop the reference.
   */
  private View homeTabView;

  private View shopTabView;

  private View spellTabView;

  private View messageTabView;

  private View personalTabView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch surfaces here rather than as a later null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabHomeIv = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'mTabHomeIv'", ImageView.class);
    target.mTabHomeTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'mTabHomeTv'", TextView.class);
    target.mTabShopIv = Utils.findRequiredViewAsType(source, R.id.iv_tab_shop, "field 'mTabShopIv'", ImageView.class);
    target.mTabShopTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_shop, "field 'mTabShopTv'", TextView.class);
    target.mTabSpellIv1 = Utils.findRequiredViewAsType(source, R.id.iv_tab_spell1, "field 'mTabSpellIv1'", ImageView.class);
    target.mTabSpellIv2 = Utils.findRequiredViewAsType(source, R.id.iv_tab_spell2, "field 'mTabSpellIv2'", ImageView.class);
    target.mTabSpellTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_spell, "field 'mTabSpellTv'", TextView.class);
    target.mTabSpellRl = Utils.findRequiredViewAsType(source, R.id.rl_tab_spell, "field 'mTabSpellRl'", RelativeLayout.class);
    target.mTabSpellUnSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_tab_spell_unselect, "field 'mTabSpellUnSelectIv'", ImageView.class);
    target.mTabMessageIv = Utils.findRequiredViewAsType(source, R.id.iv_tab_message, "field 'mTabMessageIv'", ImageView.class);
    target.mTabMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_message, "field 'mTabMessageTv'", TextView.class);
    target.mTabPersonalIv = Utils.findRequiredViewAsType(source, R.id.iv_tab_personal, "field 'mTabPersonalIv'", ImageView.class);
    target.mTabPersonalTv = Utils.findRequiredViewAsType(source, R.id.tv_tab_personal, "field 'mTabPersonalTv'", TextView.class);
    // One local is reused for the five containers; each container is also saved in its own field
    // before its listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_tab_home, "method 'click'");
    homeTabView = view;
    // Each tab gets its own listener class, constructed with both this binding and the target.
    view.setOnClickListener(new HomeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_tab_shop, "method 'click'");
    shopTabView = view;
    view.setOnClickListener(new ShopTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_tab_spell, "method 'click'");
    spellTabView = view;
    view.setOnClickListener(new SpellTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_tab_message, "method 'click'");
    messageTabView = view;
    view.setOnClickListener(new MessageTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_tab_personal, "method 'click'");
    personalTabView = view;
    view.setOnClickListener(new PersonalTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabHomeIv = null;
    target.mTabHomeTv = null;
    target.mTabShopIv = null;
    target.mTabShopTv = null;
    target.mTabSpellIv1 = null;
    target.mTabSpellIv2 = null;
    target.mTabSpellTv = null;
    target.mTabSpellRl = null;
    target.mTabSpellUnSelectIv = null;
    target.mTabMessageIv = null;
    target.mTabMessageTv = null;
    target.mTabPersonalIv = null;
    target.mTabPersonalTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold objects
    // constructed with the target.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    shopTabView.setOnClickListener(null);
    shopTabView = null;
    spellTabView.setOnClickListener(null);
    spellTabView = null;
    messageTabView.setOnClickListener(null);
    messageTabView = null;
    personalTabView.setOnClickListener(null);
    personalTabView = null;

    // Cleared last, so any later unbind() call hits the guard.
    this.target = null;
  }
}
