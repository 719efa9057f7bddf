/*
 * ButterKnife binding that fills the activity's top bar field from source by id and clears it in
 * unbind. Calling unbind twice throws, because the first call nulls target.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class WaterHelpActivity_ViewBinding<T extends WaterHelpActivity> implements  Unbinder {
    protected T target;

    public WaterHelpActivity_ViewBinding(final T target, View source) {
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
