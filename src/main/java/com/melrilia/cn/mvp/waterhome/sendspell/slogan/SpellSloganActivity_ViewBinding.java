/*
 * Butter Knife binding for SpellSloganActivity: the constructor finds the three annotated views in
 * source, assigns them to the activity's fields and wires tv_sure to click through a
 * SpellSloganClickBinding. unbind nulls those fields and detaches the listener. It can run only
 * once, since a second call finds target already null and throws IllegalStateException.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.slogan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class SpellSloganActivity_ViewBinding<T extends SpellSloganActivity> implements Unbinder {
    protected T target;
    private View sureView;

    public SpellSloganActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mSloganLl = Utils.findRequiredViewAsType(source, R.id.ll_spell_slogan, "field 'mSloganLl'", LinearLayout.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
        // Kept in a field so unbind can remove its listener later.
        sureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
        sureView.setOnClickListener(new SpellSloganClickBinding(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mSloganLl = null;
        target.mContentEt = null;

        sureView.setOnClickListener(null);
        sureView = null;

        this.target = null;
    }
}
