/*
 * Binds WaterRescueFragment's top bar, refresh layout, header-capable list, empty view and send
 * button from the layout. Send-button clicks go to a WaterRescueClickListener built from this
 * binding and the fragment. unbind clears the five fields, removes that listener and drops the
 * target, so a second unbind throws because the target is then null.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class WaterRescueFragment_ViewBinding<T extends WaterRescueFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener set on the send button.
     */
    private View sendView;

    public WaterRescueFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopView'", TopViewLayout.class);
        target.mReFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mReFreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);

        // One lookup serves both the field and the click method. castView then checks that the
        // view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendTv' and method 'click'");
        target.mSendTv = Utils.castView(view, R.id.tv_send, "field 'mSendTv'", TextView.class);
        sendView = view;
        view.setOnClickListener(new WaterRescueClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopView = null;
        target.mReFreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mSendTv = null;

        sendView.setOnClickListener(null);
        sendView = null;

        this.target = null;
    }
}
