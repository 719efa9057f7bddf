/*
 * Connects LoveListActivity to its layout. The constructor looks up five required views, writes
 * them into the activity's fields, and wires the back arrow and the on-list button to the
 * activity's click through debounced listeners. unbind reverses this by nulling the fields and
 * detaching both listeners, and may run only once.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class LoveListActivity_ViewBinding<T extends LoveListActivity> implements Unbinder {
    protected T target;

    private View backView;
    private View onListView;

    public LoveListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or the view has another type, so the
        // layout must contain all five views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_love_money, "field 'mMoneyTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        // The two clickable views are kept so unbind can remove their listeners.
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_on_list, "method 'click'");
        onListView = view;
        view.setOnClickListener(new ListButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mHeadIv = null;
        target.mNameTv = null;
        target.mMoneyTv = null;

        backView.setOnClickListener(null);
        backView = null;
        onListView.setOnClickListener(null);
        onListView = null;

        this.target = null;
    }
}
