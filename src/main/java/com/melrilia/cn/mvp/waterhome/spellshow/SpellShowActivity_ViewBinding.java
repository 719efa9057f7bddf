/*
 * Connects SpellShowActivity to its layout. The constructor looks up each view field by id in
 * source, failing on any missing one, and gives tv_distance, tv_type and tv_select both a field
 * and a debounced click listener that calls the activity's click. It keeps those three views so
 * unbind can detach their listeners; unbind then clears every field and may run only once.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class SpellShowActivity_ViewBinding<T extends SpellShowActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the binding as used up.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View distanceView;
    private View typeView;
    private View selectView;

    public SpellShowActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each of the three clickable views, which are looked up untyped first so one
        // view serves both the field cast and the listener.
        View view;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mDistanceTv' and method 'click'");
        // castView checks that the view is a TextView and fails with the field name in the message
        // otherwise.
        target.mDistanceTv = Utils.castView(view, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
        distanceView = view;
        view.setOnClickListener(new DistanceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTypeTv' and method 'click'");
        target.mTypeTv = Utils.castView(view, R.id.tv_type, "field 'mTypeTv'", TextView.class);
        typeView = view;
        view.setOnClickListener(new TypeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'mSelectTv' and method 'click'");
        target.mSelectTv = Utils.castView(view, R.id.tv_select, "field 'mSelectTv'", TextView.class);
        selectView = view;
        view.setOnClickListener(new SelectClickListener(this, target));
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterLl'", LinearLayout.class);
        target.mDistanceRv = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'mDistanceRv'", RecyclerView.class);
        target.mTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mTypeRv'", RecyclerView.class);
        target.mNearLl = Utils.findRequiredViewAsType(source, R.id.ll_near, "field 'mNearLl'", LinearLayout.class);
        target.mTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mTypeLl'", LinearLayout.class);
        target.mLayoutLl = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayoutLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards a second unbind, which would otherwise call into the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every bound field leaves the activity holding no view from this layout.
        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyTv = null;
        target.mEmptyLl = null;
        target.mDistanceTv = null;
        target.mTypeTv = null;
        target.mSelectTv = null;
        target.mFilterLl = null;
        target.mDistanceRv = null;
        target.mTypeRv = null;
        target.mNearLl = null;
        target.mTypeLl = null;
        target.mLayoutLl = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // listener objects.
        distanceView.setOnClickListener(null);
        distanceView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        selectView.setOnClickListener(null);
        selectView = null;

        this.target = null;
    }
}
