/*
 * Binding for the help center: the constructor looks up the required views in the inflated source,
 * fills the activity's fields, and attaches debounced listeners that forward clicks to click.
 * unbind reverses all of this and may run only once.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
    protected T target;
    private View callPhoneView;
    private View onlineServiceView;

    public HelpCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // description string names the field in that error.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", MyExpandableListView.class);
        callPhoneView = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'click'");
        callPhoneView.setOnClickListener(new CallPhoneBindingListener(this, target));
        onlineServiceView = Utils.findRequiredView(source, R.id.ll_online_service, "method 'click'");
        onlineServiceView.setOnClickListener(new OnlineServiceBindingListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails fast instead of
        // touching views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTopview = null;
            target.mExpandableListView = null;

            callPhoneView.setOnClickListener(null);
            callPhoneView = null;
            onlineServiceView.setOnClickListener(null);
            onlineServiceView = null;

            this.target = null;
        }
    }
}
