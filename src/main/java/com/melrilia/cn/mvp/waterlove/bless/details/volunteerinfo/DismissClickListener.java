/*
 * Click handler that only closes the activity's popup window; popupWindow is read at click time,
 * so it must exist before the click.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;

    class DismissClickListener implements View.OnClickListener {

        final VolunteerInfoActivity activity;
        DismissClickListener(VolunteerInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.popupWindow.dismiss();//关闭弹出视图
        }
    }
