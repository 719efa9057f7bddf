/*
 * Connects RecommendActivity's title-bar field to its view in the inflated layout and clears it
 * again on unbind; an instance can be unbound only once, and a second call throws.
 */
package com.melrilia.cn.mvp.waterhome.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  public RecommendActivity_ViewBinding(T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view is not a TopViewLayout, so a
    // layout mismatch fails at bind time.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mTopview = null;
      this.target = null;
    }
  }
}
