/*
 * A Butter Knife binding for LevelExplainActivity. The constructor fills the activity's view
 * fields from the source view and wires the next button's click, and unbind reverses all of it.
 * Lookups search the source view passed in, so the binding must be created after the layout is
 * set.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class LevelExplainActivity_ViewBinding<T extends LevelExplainActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View clickView;

  public LevelExplainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", TextView.class);
    target.mLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mLevelTitleTv'", TextView.class);
    target.mLevelPctTv = Utils.findRequiredViewAsType(source, R.id.tv_level_pct, "field 'mLevelPctTv'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mProgressIv = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mProgressIv'", ImageView.class);
    target.mCurrentLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mCurrentLevelTv'", TextView.class);
    target.mNextLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'mNextLevelTv'", TextView.class);
    target.mCurrentLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_current_level_title, "field 'mCurrentLevelTitleTv'", TextView.class);
    target.mNextLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_next_level_title, "field 'mNextLevelTitleTv'", TextView.class);
    target.mChartLl = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'mChartLl'", LinearLayout.class);
    clickView = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    // The listener receives this binding and the target, and its clicks call the activity's click
    // method.
    clickView.setOnClickListener(new LevelExplainClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mLevelTv = null;
    target.mLevelTitleTv = null;
    target.mLevelPctTv = null;
    target.mProgress = null;
    target.mProgressIv = null;
    target.mCurrentLevelTv = null;
    target.mNextLevelTv = null;
    target.mCurrentLevelTitleTv = null;
    target.mNextLevelTitleTv = null;
    target.mChartLl = null;

    // Removing the listener drops its reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
