/*
 * Binds the activity's five view fields by id from the source view and releases them again. The
 * constructor looks up each required view and fails with an exception naming the field if the view
 * is absent or of another type. unbind nulls the fields and then the target, so a second call
 * throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class MyRecommendListActivity_ViewBinding<T extends MyRecommendListActivity> implements Unbinder {
    /**
     * Set to null by unbind. That null is how a repeated unbind is detected.
     */
    protected T target;

    public MyRecommendListActivity_ViewBinding(T target, View source) {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyIv = null;
        target.mEmptyTv = null;

        this.target = null;
    }
}
