/*
 * Looks up the web view, top bar and layout in the given view and stores them on the activity's
 * fields, then clears those fields on unbind.
 */
package com.melrilia.cn.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mLyoutLl = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLyoutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mTopview = null;
    target.mLyoutLl = null;

    this.target = null;
  }
}
