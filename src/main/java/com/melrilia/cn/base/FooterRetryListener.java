/*
 * Click handler for the adapter's retry footer: it switches the footer views to the loading look
 * at once, then calls the adapter's onRetry, leaving footerState unchanged.
 */
package com.melrilia.cn.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class FooterRetryListener implements View.OnClickListener {

    final ProgressBar progressBar;
    final ImageView icon;
    final TextView title;
    final BaseLoadMoreAdapter adapter;

    FooterRetryListener(BaseLoadMoreAdapter adapter, ProgressBar progressBar, ImageView icon, TextView title) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        progressBar.setVisibility(View.VISIBLE);
        icon.setVisibility(View.GONE);
        title.setText("加载中");
        adapter.onRetry();
    }
}
