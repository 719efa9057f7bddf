/*
 * Butter Knife binding for MySendedThankGuysActivity. The constructor finds the top bar, recycler
 * view and empty layout by id in the given view and stores them in the activity's fields. It fails
 * if any of them is missing or has the wrong type.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.mysend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MySendedThankGuysActivity_ViewBinding<T extends MySendedThankGuysActivity> implements Unbinder {
    protected T target;

    public MySendedThankGuysActivity_ViewBinding(T target, View view) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(view, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // unbind nulls the bound fields and the target. A second call finds the target already
        // null and throws IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.mTopview = null;
            t.mRecyclerView = null;
            t.mEmptyLl = null;
            this.target = null;
        }
    }
}
