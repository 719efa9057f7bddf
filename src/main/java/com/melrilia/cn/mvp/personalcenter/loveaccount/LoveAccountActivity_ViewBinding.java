/*
 * Binds LoveAccountActivity's view fields and its click handler through ButterKnife, and clears
 * them again. The constructor looks up each required view by id in source, throwing if one is
 * missing or has the wrong type, and sets a ClickListener on tv_to_love that calls the activity's
 * click. unbind reverses every assignment and may run only once.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.PagerSlidingTabStrip;
import com.melrilia.cn.view.TopViewLayout;

public class LoveAccountActivity_ViewBinding<T extends LoveAccountActivity> implements Unbinder {
    protected T target;

    private View toLoveView;

    public LoveAccountActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", PagerSlidingTabStrip.class);
        target.mToLoveTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mToLoveTv'", TextView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);

        toLoveView = Utils.findRequiredView(source, R.id.tv_to_love, "method 'click'");
        toLoveView.setOnClickListener(new ClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mTab = null;
        target.mToLoveTv = null;
        target.mViewpager = null;

        // Removing the listener drops the ClickListener's references to the activity and to this
        // binding.
        toLoveView.setOnClickListener(null);
        toLoveView = null;
        this.target = null;
    }

}
