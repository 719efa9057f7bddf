/*
 * Sets up the title and the web view once the layout is in place, and lets the back key step
 * through page history before the screen closes.
 */
package com.melrilia.cn.common;

import android.widget.LinearLayout;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

/**
 * Shows the page of the "url" extra under the "title" extra; links open in the same view.
 */
public class WebViewActivity extends BaseActivity {
    WebView mWebView;
    TopViewLayout mTopview;
    LinearLayout mLyoutLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * With no presenter, BaseActivity skips detachView on destroy.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            mTopview.setTitle(title);
        }
        // JavaScript is turned on for every page loaded here.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page while there is one; only then does the screen close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
