/*
 * Uses ButterKnife to bind AccidentNoticeActivity's three view fields and its two click targets
 * from a source view, and undoes all of it in unbind(). Both click views route to the activity's
 * click() through debouncing listeners. The binding keeps its own references to those views so
 * unbind() can detach their listeners.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class AccidentNoticeActivity_ViewBinding<T extends AccidentNoticeActivity> implements Unbinder {

    protected T target;

    private View inconformityView;
    private View nextView;

    public AccidentNoticeActivity_ViewBinding(final T target, View source) {
        this.target = target;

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
        // target is nulled at the end of the first unbind(), so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTopview = null;
        target.mPlanTv = null;
        target.mPlanDescTv = null;


        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point back at the activity.
        inconformityView.setOnClickListener(null);
        inconformityView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        this.target = null;
    }
}
