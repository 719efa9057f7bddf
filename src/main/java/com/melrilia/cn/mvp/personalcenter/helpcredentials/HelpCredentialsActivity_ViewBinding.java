/*
 * ButterKnife binding for the credentials screen. The constructor finds each required view in
 * source by id and writes it into the activity's fields, and unbind sets them back to null. The
 * join view is also kept in view2 so its click listener can be removed on unbind.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class HelpCredentialsActivity_ViewBinding<T extends HelpCredentialsActivity> implements  Unbinder {
    protected T target;

    private View view2;

    public HelpCredentialsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        // findRequiredView throws if the id is absent. The description names both the field and
        // the click method so that error shows what needed the view.
        view2 = Utils.findRequiredView(source, R.id.tv_empty_join, "field 'mEmptyJoinTv' and method 'click'");
        target.mEmptyJoinTv = Utils.castView(view2, R.id.tv_empty_join, "field 'mEmptyJoinTv'", TextView.class);
        // The listener holds the activity, which is why unbind detaches it before dropping view2.
        view2.setOnClickListener(new EmptyJoinClickListener(this, target));
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyJoinTv = null;
        target.mEmptyLl = null;
        target.mEmptyTv = null;

        view2.setOnClickListener(null);
        view2 = null;

        this.target = null;
    }
}
