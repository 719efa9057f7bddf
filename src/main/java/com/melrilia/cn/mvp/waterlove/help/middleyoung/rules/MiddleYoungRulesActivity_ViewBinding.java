/*
 * Assigns MiddleYoungRulesActivity's top bar and expandable list fields from the inflated layout.
 * It fails fast if either id is missing or has the wrong type. It sets no click listeners, so
 * unbind only nulls the two fields and the target.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.rules;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MiddleYoungRulesActivity_ViewBinding<T extends MiddleYoungRulesActivity> implements Unbinder {
    protected T target;

    public MiddleYoungRulesActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is null after the first unbind, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTopview = null;
        target.mExpandableListView = null;

        this.target = null;
    }
}
