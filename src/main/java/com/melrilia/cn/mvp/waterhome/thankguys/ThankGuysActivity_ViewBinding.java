/*
 * Connects ThankGuysActivity to its layout. It fills the activity's toolbar and list fields from
 * the given root view and attaches a click handler to each of the three header controls. unbind
 * undoes all of this. It must be called only once, because the target is nulled at the end and a
 * second call throws.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

/**
 * The target is kept so that unbind can null the same activity's fields.
 */
public class ThankGuysActivity_ViewBinding<T extends ThankGuysActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are stored so that unbind can detach their listeners.
     */
    private View mySendedView;
    private View linkServiceView;
    private View sendView;

    public ThankGuysActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup by id fails with the given field or method text if the layout does not
        // contain that view.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_sended, "method 'click'");
        mySendedView = view;
        // Each control gets its own listener object, and all three forward to the activity's
        // single click method.
        view.setOnClickListener(new MySendedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_link_service, "method 'click'");
        linkServiceView = view;
        view.setOnClickListener(new LinkServiceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
        sendView = view;
        view.setOnClickListener(new SendClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        mySendedView.setOnClickListener(null);
        mySendedView = null;
        linkServiceView.setOnClickListener(null);
        linkServiceView = null;
        sendView.setOnClickListener(null);
        sendView = null;

        this.target = null;
    }
}
