/*
 * Wires BalanceSuccessActivity to its views. The constructor finds the title bar and the cancel
 * button, then sends cancel clicks to the activity's click method. unbind undoes both steps, and
 * it may run only once.
 */
package com.melrilia.cn.mvp.personalcenter.achievement.balancesuccess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class BalanceSuccessActivity_ViewBinding<T extends BalanceSuccessActivity> implements Unbinder {
    protected T target;
    private View cancelView;

    public BalanceSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new BalanceSuccessClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;

        // Removing the listener drops its references to the activity and to this binding.
        cancelView.setOnClickListener(null);
        cancelView = null;


        this.target = null;
    }
}
