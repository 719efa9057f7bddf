/*
 * Opens a banner's link in WebViewActivity when its page is tapped, with the banner description as
 * the title and the adapter's context used to start the activity.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.common.WebViewActivity;

class BannerClickListener implements View.OnClickListener {
  final BannerPagerAdapter adapter;

  final BannerModel banner;

  BannerClickListener(BannerPagerAdapter adapter, BannerModel banner) {
    this.adapter = adapter;
    this.banner = banner;
  }

  @Override
  public void onClick(View v) {
    if (TextUtils.isEmpty(banner.url) || "http://".equals(banner.url) || "https://".equals(banner.url) || "#".equals(banner.url)) {
      return;
    }
    Intent intent = new Intent(adapter.context, WebViewActivity.class);
    intent.putExtra("title", banner.description);
    intent.putExtra("url", banner.url);
    adapter.context.startActivity(intent);
  }
}
