/*
 * Fills MiddleYoungNoticeActivity's three view fields from the inflated layout. It also attaches
 * listeners to tv_inconformity and tv_next, and both call the activity's click method. unbind
 * reverses all of this by clearing the fields, detaching the listeners and dropping the target.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MiddleYoungNoticeActivity_ViewBinding<T extends MiddleYoungNoticeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listeners set in the constructor.
     */
    private View inconformityView;
    private View nextView;

    public MiddleYoungNoticeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the id is absent or the view has another type.
        // The error message names the field.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mPlanTv = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'mPlanTv'", TextView.class);
        target.mPlanDescTv = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'mPlanDescTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_inconformity, "method 'click'");
        inconformityView = view;
        view.setOnClickListener(new InconformityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
        nextView = view;
        view.setOnClickListener(new NextClickListener(this, target));

    }


    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTopview = null;
        target.mPlanTv = null;
        target.mPlanDescTv = null;

        inconformityView.setOnClickListener(null);
        inconformityView = null;

        nextView.setOnClickListener(null);
        nextView = null;

        this.target = null;
    }
}
