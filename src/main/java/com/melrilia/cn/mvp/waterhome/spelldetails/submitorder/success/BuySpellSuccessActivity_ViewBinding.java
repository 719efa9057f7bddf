/*
 * Wires BuySpellSuccessActivity to its layout. The constructor finds topview and tv_look in
 * source, failing if either is absent, and routes tv_look clicks through
 * BuySpellSuccessClickListener to the activity's click; unbind reverses this once.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.success;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class BuySpellSuccessActivity_ViewBinding<T extends BuySpellSuccessActivity> implements Unbinder {
    protected T target;
    private View lookView;

    public BuySpellSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_look, "method 'click'");
        lookView = view;
        view.setOnClickListener(new BuySpellSuccessClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here instead of dereferencing the already cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTopview = null;

        // Detaching the listener drops the view's path back to the activity.
        lookView.setOnClickListener(null);
        lookView = null;

        this.target = null;
    }
}
