/*
 * Looks up each bound view of LoveContributionActivity in the given root by id and assigns it to
 * the matching field. unbind clears those fields and the target so the views are not held after
 * teardown.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class LoveContributionActivity_ViewBinding<T extends LoveContributionActivity> implements Unbinder {

    protected T target;

    public LoveContributionActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if a view is missing or
        // of another type.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mTotalTv = null;
        target.mRecyclerView = null;
        target.mEmptyTv = null;
        target.mEmptyLl = null;

        this.target = null;
    }
}
