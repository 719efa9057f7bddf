/*
 * Binds views for SpellMemberActivity in the ButterKnife style. The constructor looks up the
 * required views and stores them in the activity's fields, and sends clicks on tv_out_spell to the
 * activity's click method through SpellMemberClickListener. unbind clears those fields and the
 * click listener again.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;

public class SpellMemberActivity_ViewBinding<T extends SpellMemberActivity> implements Unbinder {
    protected T target;
    private View outSpellView;

    public SpellMemberActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a broken layout fails at bind time.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", MyRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyIv'", ImageView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
        // The out-spell view is looked up once and then cast, because the same view is also kept
        // for its click listener and for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_out_spell, "field 'mOutSpellTv' and method 'click'");
        target.mOutSpellTv = Utils.castView(view, R.id.tv_out_spell, "field 'mOutSpellTv'", TextView.class);
        this.outSpellView = view;
        view.setOnClickListener(new SpellMemberClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is set to null at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyLl = null;
        target.mEmptyIv = null;
        target.mEmptyTv = null;
        target.mOutSpellTv = null;
        // Removing the listener releases its references to this binding and to the activity once
        // the view is unbound.
        this.outSpellView.setOnClickListener(null);
        this.outSpellView = null;
        this.target = null;
    }
}
