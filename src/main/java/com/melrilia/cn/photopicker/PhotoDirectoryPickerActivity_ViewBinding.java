/*
 * Binds this screen's views: the constructor looks up the top bar and the list view in the source
 * view by id and stores them on the activity, and unbind clears both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.melrilia.cn.photopicker;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class PhotoDirectoryPickerActivity_ViewBinding<T extends PhotoDirectoryPickerActivity> implements Unbinder {
  protected T target;

  public PhotoDirectoryPickerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mFloderListView = Utils.findRequiredViewAsType(source, R.id.listview_floder, "field 'mFloderListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopview = null;
    target.mFloderListView = null;

    this.target = null;
  }
}
