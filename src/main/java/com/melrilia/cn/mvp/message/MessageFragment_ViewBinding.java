/*
 * ButterKnife binder for MessageFragment: the constructor looks up the refresh layout, recycler
 * view and empty-state views in the source view and assigns them to the fragment's fields. unbind
 * then sets those fields to null and drops its target.
 */
package com.melrilia.cn.mvp.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.DeleteItemRecyclerView;

/**
 * Description 消息管理
 */

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
    protected T target;

    public MessageFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", DeleteItemRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mReFreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyTv = null;
        this.target = null;
    }
}
