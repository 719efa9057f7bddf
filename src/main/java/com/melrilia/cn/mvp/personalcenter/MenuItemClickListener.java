/*
 * Handles taps on the personal-center menu by mapping the tapped title from fragment.menuTitles to
 * a type code, then starting a screen for it. Each known entry first requires the login flag in
 * preferences to be true and AppConstants.token to differ from the empty string; otherwise
 * LoginActivity opens instead. Collections and feedback open native screens. Help, BD and merchant
 * centers open WebViewActivity on a page under AppConstants.htmlHost.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.feedback.FeedBackActivity;
import com.melrilia.cn.mvp.personalcenter.mycollection.MyCollectionListActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.common.WebViewActivity;
import com.melrilia.cn.util.PreferenceHelper;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalCenterFragment fragment;

	MenuItemClickListener(PersonalCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent();
		// Stays -1 for a title no case matches, so the second switch then does nothing.
		int type = -1;
		// Matching on the title text rather than the index means reordering menuTitles does not
		// change what each entry opens.
		switch (fragment.menuTitles.get(i)) {
			case "我的收藏":
				type = 0;
				break;
			case "帮助中心":
				type = 1;
				break;
			case "意见反馈":
				type = 2;
				break;
			case "BD中心":
				type = 3;
				break;
			case "商户中心":
				type = 4;
				break;
		}
		switch (type) {
			case 0:
				if (PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
					intent.setClass(fragment.context, MyCollectionListActivity.class);
				} else {
					intent.setClass(fragment.context, LoginActivity.class);
				}
				fragment.startActivity(intent);
				break;
			case 1:
				if (PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
					intent.setClass(fragment.context, WebViewActivity.class);
					intent.putExtra("title", "帮助中心");
					// The target page goes in the redirect_uri of the transition path, and the tid
					// parameter carries ContextApplication.userInfo.customerSecret.
					intent.putExtra("url", AppConstants.htmlHost+"/dspd/transition?redirect_uri=person/help-center&tid="+ ContextApplication.userInfo.customerSecret);
					// hide_foot is passed as false for all three web pages.
					intent.putExtra("hide_foot",false);
				} else {
					intent.setClass(fragment.context, LoginActivity.class);
				}
				fragment.startActivity(intent);
				break;
			case 2:
				if (PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
					intent.setClass(fragment.context, FeedBackActivity.class);
				} else {
					intent.setClass(fragment.context, LoginActivity.class);
				}
				fragment.startActivity(intent);
				break;
			case 3:
				//BD中心
				if (PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
					intent.setClass(fragment.context, WebViewActivity.class);
					intent.putExtra("title", "BD中心");
					intent.putExtra("url", AppConstants.htmlHost+"/dspd/transition?redirect_uri=person/bd-apply&tid="+ ContextApplication.userInfo.customerSecret);
					intent.putExtra("hide_foot",false);
					// Here startActivity is called inside each branch, which has the same outcome
					// as the other cases.
					fragment.startActivity(intent);
				}else{
					intent.setClass(fragment.context, LoginActivity.class);
					fragment.startActivity(intent);
				}
				break;
			case 4:
				//商户中心
				if (PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
					intent.setClass(fragment.context, WebViewActivity.class);
					intent.putExtra("title", "商户中心");
					intent.putExtra("url", AppConstants.htmlHost+"/dspd/transition?redirect_uri=merchant-locate/index&tid="+ ContextApplication.userInfo.customerSecret);
					intent.putExtra("hide_foot",false);
				} else {
					intent.setClass(fragment.context, LoginActivity.class);
				}
				fragment.startActivity(intent);
				break;
		}
	}
}
