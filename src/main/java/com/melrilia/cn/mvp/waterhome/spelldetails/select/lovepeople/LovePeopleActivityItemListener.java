/*
 * Receives row clicks from LovePeopleAdapter for the invitation screen; it keeps the activity but
 * its click handler does nothing.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select.lovepeople;

import android.view.View;

class LovePeopleActivityItemListener implements LovePeopleAdapter.OnItemClickListener {
    final InvitationLovePeopleActivity activity;

    LovePeopleActivityItemListener(InvitationLovePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
