/*
 * Looks up the title bar and expandable list under a layout root and stores them in an
 * AccidentRulesActivity's fields, then nulls those fields on unbind.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.accidentrules;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class AccidentRulesActivity_ViewBinding<T extends AccidentRulesActivity> implements Unbinder {
  protected T target;

  public AccidentRulesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mExpandableListView = null;

    this.target = null;
  }
}
