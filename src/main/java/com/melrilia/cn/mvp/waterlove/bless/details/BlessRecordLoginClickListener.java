/*
 * Handles the comment icon of a record row: a logged-in user reaches the adapter's
 * OnPrayClickListener with the record id, and anyone else is sent to LoginActivity.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

class BlessRecordLoginClickListener implements View.OnClickListener {
    final BlessRecordAdapter target;
    final int position;

    BlessRecordLoginClickListener(BlessRecordAdapter target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Logged in means the stored KEY_IS_LOGIN flag is true and AppConstants.token differs from
        // the empty string; both must hold.
        if (PreferenceHelper.getInstance(target.context).getBoolean(AppConstants.KEY_IS_LOGIN,false)&&!"".equals(AppConstants.token)) {
            target.prayClickListener.onPrayClick(v, target.items.get(position).id, position);
        } else {
            target.context.startActivity(new Intent(target.context, LoginActivity.class));
        }
    }
}
