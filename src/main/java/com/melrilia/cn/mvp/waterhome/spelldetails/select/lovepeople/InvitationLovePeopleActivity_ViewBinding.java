/*
 * Connects the activity's four annotated view fields to views in its layout and releases them
 * later. The constructor looks up each view by id under the given root and casts it to the field's
 * type. unbind clears those fields and the stored target, so the activity no longer holds the
 * views.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select.lovepeople;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class InvitationLovePeopleActivity_ViewBinding<T extends InvitationLovePeopleActivity> implements Unbinder {
    protected T target;

    public InvitationLovePeopleActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has another type, so a layout change shows up here.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyTv = null;
        target.mEmptyLl = null;

        this.target = null;
    }
}
