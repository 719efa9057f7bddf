/*
 * Handles a tap in the volunteer popup. It closes the popup, then reads the tapped bean's type:
 * types 1 to 3 open a screen, type 4 goes to the screen's VolunteerInfoCallback, and every other
 * type goes to ShareTargets.share.
 */
package com.melrilia.cn.utils.share;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.ThankGuysActivity;
import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.AttentionQrCodeActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;

import java.util.List;

/**
 * The volunteer popup's targets: 1 the thank-you posts, 2 sending a bless, 3 the attention QR
 * code, 4 applying to be a volunteer (through the screen's volunteer info), 5 to 8 the shares.
 */
class VolunteerItemClickListener implements AdapterView.OnItemClickListener {
    final List<ShareBean> data;
    final BaseActivity activity;
    final String name;
    final List<String> icons;
    final String desc;
    final PopupWindow popupWindow;
    final ShareHelper.VolunteerInfoCallback infoCallback;
    final String shareUrl;
    final String imageUrl;
    final String title;

    VolunteerItemClickListener(List<ShareBean> data, BaseActivity activity, String name, List<String> icons, String desc,
                               PopupWindow popupWindow, ShareHelper.VolunteerInfoCallback infoCallback, String shareUrl,
                               String imageUrl, String title) {
        this.data = data;
        this.activity = activity;
        this.name = name;
        this.icons = icons;
        this.desc = desc;
        this.popupWindow = popupWindow;
        this.infoCallback = infoCallback;
        this.shareUrl = shareUrl;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is closed before any branch runs, so even type 4, which stays on this screen,
        // leaves it closed.
        popupWindow.dismiss();
        // The type comes from the bean at the tapped position, so the list must be in the order
        // the grid shows.
        int type = data.get(position).type;
        switch (type) {
            case 1:
                activity.startActivity(new Intent(activity, ThankGuysActivity.class));
                break;
            case 2:
                // SendRescueAndBlessActivity receives position 1 as an extra; other values of that
                // extra are not used here.
                activity.startActivity(new Intent(activity, SendRescueAndBlessActivity.class).putExtra("position", 1));
                break;
            case 3:
                activity.startActivity(new Intent(activity, AttentionQrCodeActivity.class));
                break;
            case 4:
                // The tapped grid item's view is passed on, so the callback can work with that
                // view.
                infoCallback.getVolunteerInfo(view);
                break;
            // Types 5 to 8 share; any other unmatched type reaches ShareTargets too, where its
            // default branch does nothing.
            default:
                // showVolunteerSharePopup's callers hand the title, the description and the picture
                // in its desc, imageUrl and title slots.
                ShareTargets.share(activity, type, shareUrl, desc, imageUrl, title);
                break;
        }
    }
}
