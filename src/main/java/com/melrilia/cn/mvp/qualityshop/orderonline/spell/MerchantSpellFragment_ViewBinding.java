/*
 * Binds MerchantSpellFragment's three view fields from an inflated layout and releases them again.
 * The constructor finds each id under source and throws if a view is missing or has the wrong
 * type. unbind nulls the fields and works only once: a second call finds target null and throws.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class MerchantSpellFragment_ViewBinding<T extends MerchantSpellFragment> implements Unbinder {
    protected T target;

    public MerchantSpellFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRecyclerView = null;
        target.mEmptyTv = null;
        target.mEmptyLl = null;

        this.target = null;
    }
}
