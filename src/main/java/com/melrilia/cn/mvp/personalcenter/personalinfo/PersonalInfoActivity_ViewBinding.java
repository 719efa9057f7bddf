/*
 * Connects the profile activity to its layout. The constructor looks up every bound view by id,
 * assigns it to the matching activity field and attaches click listeners to the update text and
 * the level icon. unbind undoes this by nulling each field and detaching both listeners, and it
 * can run only once for each binding.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    protected T target;

    /**
     * The two clickable views are kept here, apart from the activity fields, so unbind can still
     * remove their listeners after those fields are nulled.
     */
    private View updateView;
    private View levelView;

    public PersonalInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails at once, naming the field in its message, when the id is
        // missing from the layout or the view has the wrong type.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        // Views that take a click listener are fetched untyped first, so the same View can be cast
        // into its field and also given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'mUpdateTv' and method 'click'");
        target.mUpdateTv = Utils.castView(view, R.id.tv_update, "field 'mUpdateTv'", TextView.class);
        updateView = view;
        // The listener is built with both this binding and the activity.
        view.setOnClickListener(new ActivityClickListener(this, target));
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mAgeTv'", TextView.class);
        target.mGenderIv = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mGenderIv'", ImageView.class);
        target.mGenderLl = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'mGenderLl'", LinearLayout.class);
        target.mMemberIdTv = Utils.findRequiredViewAsType(source, R.id.tv_member_id, "field 'mMemberIdTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_level, "field 'mLevelIv' and method 'click'");
        target.mLevelIv = Utils.castView(view, R.id.iv_level, "field 'mLevelIv'", ImageView.class);
        levelView = view;
        // The level icon gets a listener of its own type, also built with the binding and the
        // activity.
        view.setOnClickListener(new ActivityClickListenerCopy(this, target));
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
        target.mStarTv = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mStarTv'", TextView.class);
        target.mJobTv = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mJobTv'", TextView.class);
        target.mSloganTv = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mSloganTv'", TextView.class);
        target.mLoveLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_love_level, "field 'mLoveLevelTv'", TextView.class);
        target.mLoveContributionTv = Utils.findRequiredViewAsType(source, R.id.tv_love_contribution, "field 'mLoveContributionTv'", TextView.class);
        target.mLoveTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_love_time, "field 'mLoveTimeTv'", TextView.class);
        target.mLoveNumTv = Utils.findRequiredViewAsType(source, R.id.tv_love_num, "field 'mLoveNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mUpdateTv = null;
        target.mViewPager = null;
        target.mNameTv = null;
        target.mAgeTv = null;
        target.mGenderIv = null;
        target.mGenderLl = null;
        target.mMemberIdTv = null;
        target.mLevelIv = null;
        target.mAddressTv = null;
        target.mStarTv = null;
        target.mJobTv = null;
        target.mSloganTv = null;
        target.mLoveLevelTv = null;
        target.mLoveContributionTv = null;
        target.mLoveTimeTv = null;
        target.mLoveNumTv = null;

        // The listeners are detached before the view references are dropped, so these views stop
        // holding listeners built around the activity.
        updateView.setOnClickListener(null);
        updateView = null;
        levelView.setOnClickListener(null);
        levelView = null;

        this.target = null;
    }
}
