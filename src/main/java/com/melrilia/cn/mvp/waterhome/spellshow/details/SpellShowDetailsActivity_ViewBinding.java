/*
 * Looks up the activity's views by id and assigns them to its fields. It attaches click listeners
 * to the input bar, both share views and the submit button, and keeps those clickable views so
 * unbind can detach them. The constructor must run before any bound field is used. unbind clears
 * the fields and listeners and can be called only once.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class SpellShowDetailsActivity_ViewBinding<T extends SpellShowDetailsActivity> implements Unbinder {
    protected T target;

    private View showInputView;
    private View shareTvView;
    private View shareIvView;
    private View submitTvView;

    public SpellShowDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLl'", LinearLayout.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
        // ll_show_input is both a bound field and a click source, so it is found once, cast for
        // the field, and given its listener through the same reference.
        View view = Utils.findRequiredView(source, R.id.ll_show_input, "field 'mShowInputLl' and method 'click'");
        target.mShowInputLl = Utils.castView(view, R.id.ll_show_input, "field 'mShowInputLl'", LinearLayout.class);
        showInputView = view;
        view.setOnClickListener(new ClickForwarderOne(this, target));
        target.mInputLl = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mInputLl'", LinearLayout.class);
        // tv_share, iv_share and tv_submit are click sources only, so they are found with
        // findRequiredView and not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");
        shareTvView = view;
        view.setOnClickListener(new ClickForwarderTwo(this, target));
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'click'");
        shareIvView = view;
        view.setOnClickListener(new ClickForwarderThree(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
        submitTvView = view;
        view.setOnClickListener(new ClickForwarderFour(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException, because the first one nulls target at its
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mRecyclerView = null;
        target.mEmptyTv = null;
        target.mEmptyLl = null;
        target.mContentEt = null;
        target.mShowInputLl = null;
        target.mInputLl = null;

        showInputView.setOnClickListener(null);
        showInputView = null;
        shareTvView.setOnClickListener(null);
        shareTvView = null;
        shareIvView.setOnClickListener(null);
        shareIvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;

        this.target = null;
    }
}
