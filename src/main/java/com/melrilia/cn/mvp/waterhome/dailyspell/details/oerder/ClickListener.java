/*
 * Forwards clicks from the bound submit view to the activity's click method. The ButterKnife base
 * class drops rapid repeat clicks before doClick runs.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickListener extends DebouncingOnClickListener {

    final SubmitAssembleOrderActivity_ViewBinding mBinding;
    final SubmitAssembleOrderActivity mActivity;

    ClickListener(SubmitAssembleOrderActivity_ViewBinding binding, SubmitAssembleOrderActivity activity) {
        this.mBinding = binding;
        this.mActivity = activity;
    }

    @Override
    public void doClick(View p0) {
        mActivity.click(p0);
    }
}
