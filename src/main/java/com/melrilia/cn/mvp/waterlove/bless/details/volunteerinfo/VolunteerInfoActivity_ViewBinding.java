/*
 * ButterKnife binding for VolunteerInfoActivity. The constructor looks up each annotated view in
 * the layout and assigns it to the activity's fields, then attaches the click handler to the call
 * button. unbind reverses all of this and can run only once.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.TopViewLayout;

public class VolunteerInfoActivity_ViewBinding<T extends VolunteerInfoActivity> implements Unbinder {
    protected T target;
    private View callPhoneView;

    public VolunteerInfoActivity_ViewBinding(T target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.mTopview = Utils.findRequiredViewAsType(view, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mHeadIv = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'mHeadIv'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mNumberTv = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'mNumberTv'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mImage'", ImageView.class);
        // The call view is looked up once and used for both the field and the click method, so the
        // error text names both.
        View view2 = Utils.findRequiredView(view, R.id.ll_call_phone, "field 'mCallPhoneLl' and method 'click'");
        target.mCallPhoneLl = Utils.castView(view2, R.id.ll_call_phone, "field 'mCallPhoneLl'", LinearLayout.class);
        // The call view is kept here so unbind can detach its listener after the target's fields
        // are cleared.
        callPhoneView = view2;
        view2.setOnClickListener(new ActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mHeadIv = null;
        target.mNameTv = null;
        target.mNumberTv = null;
        target.mImage = null;
        target.mCallPhoneLl = null;

        // Clearing the listener drops the listener's references to this binding and the activity.
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        this.target = null;
    }
}
