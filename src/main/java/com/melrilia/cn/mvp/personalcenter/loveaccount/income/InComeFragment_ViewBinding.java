/*
 * Attaches InComeFragment's four views to its fields and detaches them again. The constructor
 * finds each required view by id under source and casts it to its field type; ButterKnife fails
 * there if a view is missing. unbind sets every field to null and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class InComeFragment_ViewBinding<T extends InComeFragment> implements Unbinder {
    protected T target;

    public InComeFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null target marks a binding that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyIv = null;
        target.mEmptyTv = null;

        this.target = null;
    }

}
