/*
 * Binds DailySpellActivity's five annotated fields from the activity layout and clears them on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws if a view is
 * missing or has another type. unbind nulls the fields and its own target, so a second unbind
 * throws IllegalStateException.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class DailySpellActivity_ViewBinding<T extends DailySpellActivity> implements Unbinder {
    /**
     * Set to null by unbind; null marks this binding as already released.
     */
    protected T target;

    public DailySpellActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", RoundImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTv'", TextView.class);
        // This is the activity layout's list; the header's list with the same id is looked up
        // separately in initViews.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mImageIv = null;
        target.mNameTv = null;
        target.mDistanceTv = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
