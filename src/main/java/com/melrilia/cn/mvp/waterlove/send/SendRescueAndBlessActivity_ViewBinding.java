/*
 * Binds the views of SendRescueAndBlessActivity into its fields and hooks tv_send to the
 * activity's click method through a debounced listener. unbind reverses this and may run only
 * once.
 */
package com.melrilia.cn.mvp.waterlove.send;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

public class SendRescueAndBlessActivity_ViewBinding<T extends SendRescueAndBlessActivity> implements Unbinder {
    protected T target;
    private View tvSendView;

    public SendRescueAndBlessActivity_ViewBinding(T target,View view) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(view, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mTab = Utils.findRequiredViewAsType(view, R.id.tab, "field 'mTab'", PagerSlidingTabStrip.class);
        target.mViewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        // tv_send is fetched as a plain view first, so the same object can be cast for the field
        // and also kept for unbind.
        View view2 = Utils.findRequiredView(view, R.id.tv_send, "field 'mSendTv' and method 'click'");
        target.mSendTv = Utils.castView(view2, R.id.tv_send, "field 'mSendTv'", TextView.class);
        tvSendView = view2;
        view2.setOnClickListener(new SendRescueClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mTab = null;
        target.mViewpager = null;
        target.mSendTv = null;
        // The click listener is removed before the reference is dropped, so the view no longer
        // calls into the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        this.target = null;
    }
}
