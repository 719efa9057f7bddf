/*
 * Assigns ExpendFragment's recycler view and empty-state views from the inflated layout, and
 * clears them on unbind. Each lookup throws if the id is missing or the view has another type, and
 * a second unbind throws because target is already null.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.expend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class ExpendFragment_ViewBinding<T extends ExpendFragment> implements Unbinder {
    protected T target;

    public ExpendFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the views, so the fragment must not use them after unbind.
        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyIv = null;
        target.mEmptyTv = null;

        this.target = null;
    }

}
