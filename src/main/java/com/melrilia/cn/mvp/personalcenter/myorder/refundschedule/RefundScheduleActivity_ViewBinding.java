/*
 * Binds the refund screen's top bar field from the source view and clears it on unbind. Calling
 * unbind again after the target has been cleared throws.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.refundschedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class RefundScheduleActivity_ViewBinding<T extends RefundScheduleActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    public RefundScheduleActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;

        this.target = null;
    }
}
