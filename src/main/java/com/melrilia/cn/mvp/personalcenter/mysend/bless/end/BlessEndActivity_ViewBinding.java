/*
 * Assigns BlessEndActivity's six view fields from views found in the given root, and routes clicks
 * on R.id.tv_help to the activity's click method through BlessHelpClickListener. The clicked view
 * is kept in helpView so that unbind can detach the listener. unbind nulls every view field, the
 * helpView reference and the target, after which another unbind throws IllegalStateException.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class BlessEndActivity_ViewBinding<T extends BlessEndActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the click listener set on it.
     */
    private View helpView;

    public BlessEndActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing or the view has another type, and the
        // quoted text names the field in the error.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", RoundImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
        target.mRaisedTv = Utils.findRequiredViewAsType(source, R.id.tv_raised, "field 'mRaisedTv'", TextView.class);
        target.mSupportTv = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'mSupportTv'", TextView.class);

        // An untyped lookup is enough here, since only setOnClickListener is needed, and the
        // message names the method the view serves.
        helpView = Utils.findRequiredView(source, R.id.tv_help, "method 'click'");
        // The listener gets both this binding and the activity, and it dispatches through the
        // activity reference.
        helpView.setOnClickListener(new BlessHelpClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mImage = null;
        target.mTitleTv = null;
        target.mTotalTv = null;
        target.mRaisedTv = null;
        target.mSupportTv = null;

        // Clearing the listener means the view no longer points to a listener that holds the
        // activity.
        helpView.setOnClickListener(null);
        helpView = null;

        this.target = null;
    }
}
