/*
 * Binds ForwardActivity's annotated view fields and its click handler to a view tree, in the
 * ButterKnife style. The constructor looks up each id in source and assigns the matching field,
 * and Utils.findRequiredViewAsType throws if a view is missing or of the wrong type. The
 * constructor also attaches a ForwardClickListener to tv_next. unbind clears every field and that
 * listener, and it may run once only.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class ForwardActivity_ViewBinding<T extends ForwardActivity> implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a second unbind then throws.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set on tv_next.
   */
  private View nextView;

  public ForwardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverIv'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mDiscountTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
    // The description text appears in the exception if tv_next is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new ForwardClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mCoverIv = null;
    target.mShopNameTv = null;
    target.mTypeTv = null;
    target.mAreaTv = null;
    target.mDiscountTv = null;
    target.mDistanceTv = null;

    // Detaching the listener lets the button stop calling into an activity whose fields are now
    // null.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
