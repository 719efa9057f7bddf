/*
 * Fills the rescue details activity's view fields from its layout and wires the send view's click
 * to the activity. Binding happens in the constructor; unbind clears every field it set and
 * detaches the listener. After unbind the binding is spent, and a second call throws.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class WaterRescueDetailsActivity_ViewBinding<T extends WaterRescueDetailsActivity> implements Unbinder {
    protected T target;
    private View sendView;

    public WaterRescueDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mAttentionTv'", TextView.class);
        target.mShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", TextView.class);
        target.mHelpTv = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mHelpTv'", TextView.class);
        // The send view is found once; it is cast into mSendTv and also kept in sendView so unbind
        // can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendTv' and method 'click'");
        target.mSendTv = Utils.castView(view, R.id.tv_send, "field 'mSendTv'", TextView.class);
        sendView = view;
        // The listener holds this binding and the target; each accepted click calls target.click.
        view.setOnClickListener(new ActivityClickListener(this, target));
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTopview = null;
        target.mRecyclerView = null;
        target.mAttentionTv = null;
        target.mShareTv = null;
        target.mHelpTv = null;
        target.mSendTv = null;
        target.mView = null;

        // Detaching the listener drops the view's link to the listener and, through it, to the
        // activity.
        sendView.setOnClickListener(null);
        sendView = null;

        this.target = null;
    }
}
