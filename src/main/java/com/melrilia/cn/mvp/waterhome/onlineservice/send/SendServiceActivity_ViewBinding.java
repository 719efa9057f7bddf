/*
 * Butter Knife binding for SendServiceActivity. The constructor looks up each required view in the
 * source layout, stores it in the activity's fields and wires the send button to a debounced
 * listener that calls click. unbind undoes this by clearing every field and the button's listener.
 * A second unbind throws because target is already null.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class SendServiceActivity_ViewBinding<T extends SendServiceActivity> implements Unbinder {
    protected T target;

    private View sendView;

    public SendServiceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type, so the activity is never left with one of these fields unset.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mInformationLl = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'mInformationLl'", LinearLayout.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RoundImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEt'", EditText.class);
        target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mSizeTv'", TextView.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);

        View View;
        View = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendTv' and method 'click'");
        target.mSendTv = Utils.castView(View, R.id.tv_send, "field 'mSendTv'", TextView.class);
        // The send view is kept apart from the activity field so unbind can still remove its
        // listener.
        sendView = View;
        View.setOnClickListener(new SendClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is non-null only between construction and the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTopview = null;
        target.mInformationLl = null;
        target.mImage = null;
        target.mTitleTv = null;
        target.mTitleEt = null;
        target.mSizeTv = null;
        target.mContentEt = null;
        target.mGridView = null;
        target.mSendTv = null;

        sendView.setOnClickListener(null);
        sendView = null;


        this.target = null;
    }
}
