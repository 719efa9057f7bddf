/*
 * Binds MySpellFragment's recycler view and empty-state views from the given layout, and clears
 * those fields on unbind.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;

public class MySpellFragment_ViewBinding<T extends MySpellFragment> implements Unbinder {
    protected T target;

    public MySpellFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing or the view has another
        // type, so all four views must be in the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Target is cleared after its fields are nulled, so calling unbind a second time throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyIv = null;
        target.mEmptyTv = null;

        this.target = null;
    }
}
