/*
 * Attaches MyAttentionListActivity's top bar, list and empty-state views to its fields and
 * detaches them again. The constructor looks up each required view by id under source and casts it
 * to its field type; ButterKnife fails there if a view is missing. unbind sets all five fields to
 * null and drops the target. A second unbind then throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class MyAttentionListActivity_ViewBinding<T extends MyAttentionListActivity> implements Unbinder {
    protected T target;

    public MyAttentionListActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means these bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyIv = null;
        target.mEmptyTv = null;

        this.target = null;
    }
}
