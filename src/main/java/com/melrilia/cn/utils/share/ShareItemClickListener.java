/*
 * Handles a tap in the plain share popup: it closes the popup and passes the tapped bean's type,
 * with the share texts fixed at construction, to ShareTargets.share.
 */
package com.melrilia.cn.utils.share;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;

import java.util.List;

/**
 * Shares to the tapped target (types 5 to 8) and closes the popup.
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final List<ShareBean> data;
    final BaseActivity activity;
    final PopupWindow popupWindow;
    final String shareUrl;
    final String title;
    final String description;
    final String imageUrl;

    ShareItemClickListener(List<ShareBean> data, BaseActivity activity, PopupWindow popupWindow, String shareUrl,
                           String title, String description, String imageUrl) {
        this.data = data;
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.shareUrl = shareUrl;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is closed first, so it is gone whatever the share does next.
        popupWindow.dismiss();
        // data.get(position) must follow the order of the list the grid shows; ShareTargets
        // ignores types outside 5 to 8.
        ShareTargets.share(activity, data.get(position).type, shareUrl, title, description, imageUrl);
    }
}
