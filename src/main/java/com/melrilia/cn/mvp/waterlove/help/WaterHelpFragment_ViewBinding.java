/*
 * ButterKnife binding for WaterHelpFragment. The constructor looks up each of the seven annotated
 * views in the inflated layout by id and assigns them to the fragment's fields. unbind sets those
 * fields to null again, so the fragment no longer holds the view hierarchy.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class WaterHelpFragment_ViewBinding<T extends WaterHelpFragment> implements Unbinder {
  protected T target;

  public WaterHelpFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the error message.
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopView'", TopViewLayout.class);
    target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    target.mJoinedNumTv = Utils.findRequiredViewAsType(source, R.id.tv_joined_num, "field 'mJoinedNumTv'", TextView.class);
    target.mHeadIv1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'mHeadIv1'", CircleImageView.class);
    target.mHeadIv2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mHeadIv2'", CircleImageView.class);
    target.mHeadIv3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'mHeadIv3'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so calling unbind a second time reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopView = null;
    target.mReFreshLayout = null;
    target.mTipsTv = null;
    target.mJoinedNumTv = null;
    target.mHeadIv1 = null;
    target.mHeadIv2 = null;
    target.mHeadIv3 = null;

    // Dropping the target reference marks the binding as released.
    this.target = null;
  }
}
