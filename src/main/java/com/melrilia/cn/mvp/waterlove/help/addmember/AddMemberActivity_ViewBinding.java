/*
 * Uses ButterKnife to wire AddMemberActivity's views: seven fields are looked up in the source
 * view by id, and tv_next and ll_layout get click listeners. unbind() clears every field and
 * listener and can run only once.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class AddMemberActivity_ViewBinding<T extends AddMemberActivity> implements Unbinder {

    protected T target;

    private View nextView;
    private View llLayoutView;

    public AddMemberActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
        View view;
        // tv_next is looked up once and serves as both mNextTv and a click target, so the
        // description names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextTv' and method 'click'");
        // castView checks that the found view is a TextView and fails with that description
        // otherwise.
        target.mNextTv = Utils.castView(view, R.id.tv_next, "field 'mNextTv'", TextView.class);
        nextView = view;
        // Both click listeners receive this binding and the target activity.
        view.setOnClickListener(new AddMemberActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_layout, "method 'click'");
        llLayoutView = view;
        view.setOnClickListener(new AddMemberViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind(), so a second call throws
        // IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTopview = null;
        target.mNameEt = null;
        target.mIdCardEt = null;
        target.mTypeTv = null;
        target.mGridView = null;
        target.mMoneyEt = null;
        target.mNextTv = null;


        // Listeners are removed before the view references are dropped; after this the binding
        // holds no views.
        nextView.setOnClickListener(null);
        nextView = null;
        llLayoutView.setOnClickListener(null);
        llLayoutView = null;

        this.target = null;
    }
}
