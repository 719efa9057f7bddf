/*
 * Debounced click handler bound to the "my sent" view. Like its two siblings, it sends each click
 * to the activity's shared click method, which works out the action from the view's id.
 */
package com.melrilia.cn.mvp.waterhome.thankguys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySendedClickListener extends DebouncingOnClickListener {
    final ThankGuysActivity_ViewBinding binding;
    final ThankGuysActivity target;

    MySendedClickListener(ThankGuysActivity_ViewBinding binding, ThankGuysActivity thankGuysActivity) {
        this.binding = binding;
        target = thankGuysActivity;
    }

    @Override
    public void doClick(View p0) {
        // It hands the view straight on because the activity's switch needs the view's id.
        target.click(p0);
    }
}
