/*
 * Wires ProveActivity to its layout: each view is looked up by id and cast to its field's type,
 * and each of the three clickable views gets its own DebouncingOnClickListener subclass that calls
 * back into click. Those three views are kept in fields so that unbind can detach their listeners
 * later. unbind clears the activity's view fields and may run only once.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class ProveActivity_ViewBinding<T extends ProveActivity> implements Unbinder {
    protected T target;

    private View relationView;
    private View nameView;
    private View proveView;

    public ProveActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The findRequired helpers throw when the id is absent from source; the description string
        // is used in that error message.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        relationView = Utils.findRequiredView(source, R.id.tv_relation, "field 'mRelationTv' and method 'click'");
        target.mRelationTv = Utils.castView(relationView, R.id.tv_relation, "field 'mRelationTv'", TextView.class);
        relationView.setOnClickListener(new RelationClickListener(this,target));
        nameView = Utils.findRequiredView(source, R.id.et_name, "field 'mNameEt' and method 'click'");
        target.mNameEt = Utils.castView(nameView, R.id.et_name, "field 'mNameEt'", EditText.class);
        nameView.setOnClickListener(new NameClickListener(this,target));
        target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
        proveView = Utils.findRequiredView(source, R.id.bt_prove, "field 'mProveBtn' and method 'click'");
        target.mProveBtn = Utils.castView(proveView, R.id.bt_prove, "field 'mProveBtn'", Button.class);
        proveView.setOnClickListener(new ProveClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRelationTv = null;
        target.mNameEt = null;
        target.mIdCardEt = null;
        target.mContentEt = null;
        target.mProveBtn = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold listeners pointing at the activity.
        relationView.setOnClickListener(null);
        relationView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        proveView.setOnClickListener(null);
        proveView = null;

        this.target = null;
    }
}
