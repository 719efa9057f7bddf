/*
 * Binds the activity's top bar and header recycler view from the given root view;
 * findRequiredViewAsType throws when an id is missing or has another type. unbind clears both
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class DailySpellExhibiteActivity_ViewBinding<T extends DailySpellExhibiteActivity> implements Unbinder {
    protected T target;

    public DailySpellExhibiteActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
