/*
 * Connects SpellDetailsActivity's view fields to the views in its layout and wires six clickable
 * views to the activity's click method. The constructor looks up each id under source and assigns
 * the result to the matching field on target. It fails fast when a required view is absent or has
 * the wrong type. unbind reverses this by nulling every field and detaching the six listeners. The
 * order of use is: construct once after the layout exists, then unbind exactly once. A second
 * unbind throws.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;

public class SpellDetailsActivity_ViewBinding<T extends SpellDetailsActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listeners set here, after the activity's own fields have already
   * been nulled.
   */
  private View exitView;
  private View openView;
  private View chatView;
  private View inviteView;
  private View accountView;
  private View joinView;

  public SpellDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. The untyped lookup comes first so the same View can be cast
    // into its field and also given a listener.
    View view;
    // The description string is used only in the exception message when a lookup fails, naming the
    // field that needed the view.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mStateTv'", TextView.class);
    target.mEndTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'mEndTimeTitleTv'", TextView.class);
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTimeTv'", TextView.class);
    // The description names both the field and the click method, because this one view serves two
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mExitTv' and method 'click'");
    // castView throws with the id and field name if the found view is not a TextView.
    target.mExitTv = Utils.castView(view, R.id.tv_exit, "field 'mExitTv'", TextView.class);
    exitView = view;
    // Debounced so near-simultaneous taps run click once. click receives the tapped view and must
    // tell the six sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mArrivalTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time_title, "field 'mArrivalTimeTitleTv'", TextView.class);
    target.mArrivalTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'mArrivalTimeTv'", TextView.class);
    target.mSloganTv = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mSloganTv'", TextView.class);
    target.mAvgTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_avg_title, "field 'mAvgTitleTv'", TextView.class);
    target.mAvgTv = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'mAvgTv'", TextView.class);
    target.mNumberTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'mNumberTitleTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    target.mDiningExpensesTv = Utils.findRequiredViewAsType(source, R.id.tv_dining_expenses, "field 'mDiningExpensesTv'", TextView.class);
    target.mRemainNumTv = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mRemainNumTv'", TextView.class);
    // Same pattern as the exit view: required lookup, cast into mOpenTv, remembered for unbind,
    // then a debounced listener routed to click.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mOpenTv' and method 'click'");
    target.mOpenTv = Utils.castView(view, R.id.tv_open, "field 'mOpenTv'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mNumberLl = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mNumberLl'", LinearLayout.class);
    // The chat row is a RelativeLayout, yet it feeds the same click method as the text views.
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'mChatRl' and method 'click'");
    target.mChatRl = Utils.castView(view, R.id.rl_chat, "field 'mChatRl'", RelativeLayout.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Invite button, wired the same way as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'mInviteFriendTv' and method 'click'");
    target.mInviteFriendTv = Utils.castView(view, R.id.tv_invite_friend, "field 'mInviteFriendTv'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both list fields have custom types. If the layout's view type changes, the type check fails
    // and binding throws when the activity binds.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mSpellDynamicRv = Utils.findRequiredViewAsType(source, R.id.rl_spell_dynamic, "field 'mSpellDynamicRv'", AutoScrollRecyclerView.class);
    target.mNullTv = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'mNullTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyTv'", TextView.class);
    target.mMoneyLl = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mMoneyLl'", LinearLayout.class);
    target.mTipsLl = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mTipsLl'", LinearLayout.class);
    target.mAccountLl = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mAccountLl'", LinearLayout.class);
    // Account button, wired the same way. Its description text view below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'mAccountTv' and method 'click'");
    target.mAccountTv = Utils.castView(view, R.id.tv_account, "field 'mAccountTv'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mAccountDescTv = Utils.findRequiredViewAsType(source, R.id.tv_account_desc, "field 'mAccountDescTv'", TextView.class);
    // Join button, the last of the six clickable views.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'mJoinTv' and method 'click'");
    target.mJoinTv = Utils.castView(view, R.id.tv_join, "field 'mJoinTv'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mErrorTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", ImageView.class);
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mBottomRl'", RelativeLayout.class);
  }

  /**
   * After this runs, the activity holds no view references from this binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field so the activity no longer points at its views. The clickable ones are
    // handled again below through the saved references.
    target.mTopview = null;
    target.mCoverIv = null;
    target.mNameTv = null;
    target.mTypeTv = null;
    target.mMoneyTv = null;
    target.mAddressTv = null;
    target.mDistanceTv = null;
    target.mStateTv = null;
    target.mEndTimeTitleTv = null;
    target.mEndTimeTv = null;
    target.mExitTv = null;
    target.mArrivalTimeTitleTv = null;
    target.mArrivalTimeTv = null;
    target.mSloganTv = null;
    target.mAvgTitleTv = null;
    target.mAvgTv = null;
    target.mNumberTitleTv = null;
    target.mNumberTv = null;
    target.mGenderTv = null;
    target.mDiningExpensesTv = null;
    target.mRemainNumTv = null;
    target.mOpenTv = null;
    target.mNumberLl = null;
    target.mChatRl = null;
    target.mInviteFriendTv = null;
    target.mRecyclerView = null;
    target.mSpellDynamicRv = null;
    target.mNullTv = null;
    target.mDescTv = null;
    target.mTotalMoneyTv = null;
    target.mMoneyLl = null;
    target.mTipsLl = null;
    target.mAccountLl = null;
    target.mAccountTv = null;
    target.mAccountDescTv = null;
    target.mJoinTv = null;
    target.mErrorTv = null;
    target.mImageIv = null;
    target.mBottomRl = null;

    // Each listener captured target, so detaching it stops the views from holding the activity.
    // These fields are non-null here because the constructor would have thrown on a missing view.
    exitView.setOnClickListener(null);
    exitView = null;
    openView.setOnClickListener(null);
    openView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    // Cleared last, which marks the binding as used.
    this.target = null;
  }
}
