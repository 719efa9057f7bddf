/*
 * Connects HelpForHeActivity's annotated fields and click handler to the inflated layout, and
 * later undoes this. The constructor looks up every required view in source, casts it and writes
 * it into the target's fields, then attaches click listeners to the agreement and pay views.
 * unbind reverses this: it nulls each field, detaches both listeners and drops the target, and it
 * may succeed only once.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.SwitchButton;
import com.melrilia.cn.view.TopViewLayout;

public class HelpForHeActivity_ViewBinding<T extends HelpForHeActivity> implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    protected T target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View agreementView;
    private View payView;

    public HelpForHeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each description string names the field or method in the error raised when a view is
        // missing or has the wrong type, so a layout lacking any of these ids fails at this point.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIv'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mUserTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mUserTypeTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
        target.mLoveInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_love_info, "field 'mLoveInfoLl'", LinearLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mProgressValueTv = Utils.findRequiredViewAsType(source, R.id.tv_progress_value, "field 'mProgressValueTv'", TextView.class);
        target.mProgressPointTv = Utils.findRequiredViewAsType(source, R.id.tv_progress_point, "field 'mProgressPointTv'", TextView.class);
        target.mProgressValueLl = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mProgressValueLl'", RelativeLayout.class);
        target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
        target.mValueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTv'", TextView.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
        target.mAnonymousSb = Utils.findRequiredViewAsType(source, R.id.sb_anonymous, "field 'mAnonymousSb'", SwitchButton.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
        // The two click views are looked up without a cast because only setOnClickListener is
        // needed; each listener receives both this binding and the target.
        View agreementView = Utils.findRequiredView(source, R.id.tv_agreement, "method 'click'");
        this.agreementView = agreementView;
        agreementView.setOnClickListener(new BindingClickOne(this, target));
        View v = Utils.findRequiredView(source, R.id.tv_pay, "method 'click'");
        this.payView = v;
        v.setOnClickListener(new BindingClickTwo(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.mTopview = null;
        target.mHeadIv = null;
        target.mNameTv = null;
        target.mUserTypeTv = null;
        target.mTitleTv = null;
        target.mGridView = null;
        target.mMoneyEt = null;
        target.mListView = null;
        target.mLoveInfoLl = null;
        target.mProgress = null;
        target.mProgressValueTv = null;
        target.mProgressPointTv = null;
        target.mProgressValueLl = null;
        target.mSeekbar = null;
        target.mValueTv = null;
        target.mContentEt = null;
        target.mAnonymousSb = null;
        target.mMoneyTv = null;

        // Listeners are detached before the view references are dropped, so the views keep no
        // objects tied to this binding.
        agreementView.setOnClickListener(null);
        agreementView = null;
        payView.setOnClickListener(null);
        payView = null;

        // Cleared last, so any later unbind call hits the check above.
        this.target = null;
    }
}
