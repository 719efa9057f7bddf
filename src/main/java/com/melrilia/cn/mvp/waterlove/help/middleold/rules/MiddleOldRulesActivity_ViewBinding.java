/*
 * Connects a MiddleOldRulesActivity to its layout via ButterKnife. The constructor finds the top
 * bar and the expandable list under source and writes them into the activity. unbind nulls both
 * fields and the target, so a repeated call throws.
 */
package com.melrilia.cn.mvp.waterlove.help.middleold.rules;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class MiddleOldRulesActivity_ViewBinding<T extends MiddleOldRulesActivity> implements Unbinder {
  protected T target;

  public MiddleOldRulesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so construction throws when topview or expandable_list is missing
    // or has the wrong view class.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mExpandableListView = null;

    this.target = null;
  }
}
