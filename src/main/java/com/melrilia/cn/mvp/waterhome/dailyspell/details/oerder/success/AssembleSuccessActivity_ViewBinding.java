/*
 * Wires AssembleSuccessActivity to its inflated layout. The constructor looks up each required
 * view in source, stores it in the activity's field, and gives each of the five clickable views a
 * debouncing listener that forwards to click. unbind reverses this by clearing the activity's
 * fields and detaching the listeners, and it can run only once. Construction must happen after the
 * layout is inflated, because every lookup is required and fails when an id is absent.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CenterFlowLayout;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class AssembleSuccessActivity_ViewBinding<T extends AssembleSuccessActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listeners the constructor attached.
     */
    private View toHomeView;
    private View toHome2View;
    private View inviteFriendView;
    private View infoView;
    private View lookView;

    public AssembleSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each description string is the text ButterKnife puts in its error when the id is missing
        // or the view has the wrong type.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'mLayout1'", LinearLayout.class);
        target.mDifferNumTv = Utils.findRequiredViewAsType(source, R.id.tv_differ_num, "field 'mDifferNumTv'", TextView.class);
        target.mHourTv = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mHourTv'", TextView.class);
        target.mMinTv = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mMinTv'", TextView.class);
        target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mSecondTv'", TextView.class);
        target.mDealTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'mDealTimeTv'", TextView.class);
        // tv_to_home is both a field and a click target, so it is found once, cast for the field
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_to_home, "field 'mToHomeTv' and method 'click'");
        target.mToHomeTv = Utils.castView(view, R.id.tv_to_home, "field 'mToHomeTv'", TextView.class);
        toHomeView = view;
        view.setOnClickListener(new ToHomeClickListener(this, target));
        target.mTagLayout1 = Utils.findRequiredViewAsType(source, R.id.id_tag_group1, "field 'mTagLayout1'", CenterFlowLayout.class);
        target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'mLayout2'", LinearLayout.class);
        target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", RoundImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMerchantNameTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mMerchantNameTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
        target.mAssemblePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_assemble_price, "field 'mAssemblePriceTv'", TextView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
        target.mTagLayout2 = Utils.findRequiredViewAsType(source, R.id.id_tag_group2, "field 'mTagLayout2'", CenterFlowLayout.class);
        // These four views are click targets only; the activity holds no field for them.
        toHome2View = Utils.findRequiredView(source, R.id.tv_to_home2, "method 'click'");
        toHome2View.setOnClickListener(new ToHome2ClickListener(this, target));
        inviteFriendView = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'click'");
        inviteFriendView.setOnClickListener(new InviteFriendClickListener(this, target));
        infoView = Utils.findRequiredView(source, R.id.ll_info, "method 'click'");
        infoView.setOnClickListener(new InfoClickListener(this, target));
        lookView = Utils.findRequiredView(source, R.id.tv_look, "method 'click'");
        lookView.setOnClickListener(new LookClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here rather than touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the view tree, so code that runs
        // after unbind sees null views.
        target.mTopview = null;
        target.mLayout1 = null;
        target.mDifferNumTv = null;
        target.mHourTv = null;
        target.mMinTv = null;
        target.mSecondTv = null;
        target.mDealTimeTv = null;
        target.mToHomeTv = null;
        target.mTagLayout1 = null;
        target.mLayout2 = null;
        target.mImageIv = null;
        target.mNameTv = null;
        target.mMerchantNameTv = null;
        target.mAddressTv = null;
        target.mDistanceTv = null;
        target.mAssemblePriceTv = null;
        target.mNumTv = null;
        target.mPriceTv = null;
        target.mTagLayout2 = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        toHomeView.setOnClickListener(null);
        toHomeView = null;
        toHome2View.setOnClickListener(null);
        toHome2View = null;
        inviteFriendView.setOnClickListener(null);
        inviteFriendView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        lookView.setOnClickListener(null);
        lookView = null;

        this.target = null;
    }
}
