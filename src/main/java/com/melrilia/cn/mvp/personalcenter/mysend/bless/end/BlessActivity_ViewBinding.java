/*
 * Assigns BlessActivity's title bar field from the R.id.topview view in the given root, and clears
 * it again in unbind. The target stays stored until unbind, so a repeated unbind can be detected.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class BlessActivity_ViewBinding<T extends BlessActivity> implements Unbinder {
    protected T target;

    public BlessActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a TopViewLayout, and the
        // quoted text names the field in that error.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;

        this.target = null;
    }
}
