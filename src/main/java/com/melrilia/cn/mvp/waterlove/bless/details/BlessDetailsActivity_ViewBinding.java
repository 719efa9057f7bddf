/*
 * Binds BlessDetailsActivity's views and click handlers from an inflated layout and releases them
 * in unbind. The constructor assigns seven fields on the target, then attaches one listener to
 * each of four clickable views, giving each listener both this binding and the target. The four
 * views are kept so unbind can detach their listeners. unbind must run only once after
 * construction: it nulls every field and listener that the constructor set.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

//祈福详情
public class BlessDetailsActivity_ViewBinding<T extends BlessDetailsActivity> implements Unbinder {
    protected T target;
    private View sendBlessView;
    private View blessView;
    private View blessPersonalView;
    private View loveView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source, or when
     * the view has the wrong type, and put the quoted description in the message, so every id here
     * must exist in the layout.
     */
    public BlessDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mBlessPersonalLl = Utils.findRequiredViewAsType(source, R.id.ll_bless_personal, "field 'mBlessPersonalLl'", LinearLayout.class);
        target.mBlessLl = Utils.findRequiredViewAsType(source, R.id.ll_bless, "field 'mBlessLl'", LinearLayout.class);
        target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'mAttentionTv'", ImageView.class);
        target.mShareTv = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareTv'", ImageView.class);
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");

        View view;

        view = Utils.findRequiredView(source, R.id.tv_send_bless, "method 'click'");
        sendBlessView = view;
        view.setOnClickListener(new HeaderClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_bless, "method 'click'");
        blessView = view;
        view.setOnClickListener(new FooterClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_bless_personal, "method 'click'");
        blessPersonalView = view;
        view.setOnClickListener(new ActionClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_love, "method 'click'");
        loveView = view;
        view.setOnClickListener(new ToolbarClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;
        target.mBlessPersonalLl = null;
        target.mBlessLl = null;
        target.mAttentionTv = null;
        target.mShareTv = null;
        target.mView = null;

        // Listeners are removed so these views stop holding them, and through them this binding
        // and the activity.
        sendBlessView.setOnClickListener(null);
        sendBlessView = null;
        blessView.setOnClickListener(null);
        blessView = null;
        blessPersonalView.setOnClickListener(null);
        blessPersonalView = null;
        loveView.setOnClickListener(null);
        loveView = null;

        this.target = null;
    }
}
