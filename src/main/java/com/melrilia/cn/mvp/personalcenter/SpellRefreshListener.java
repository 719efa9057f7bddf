package com.melrilia.cn.mvp.personalcenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;

/**
 * Pull to refresh reloads the current spells from page 1 for a logged-in member; onCurrentSpell
 * ends the refreshing. Logged out, the spinner just stops.
 */
class SpellRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersonalCenterFragment fragment;

    SpellRefreshListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                && !"".equals(AppConstants.token)) {
            fragment.spellList.clear();
            fragment.spellAdapter.notifyDataSetChanged();
            fragment.currentPage = 1;
            fragment.presenter.loadCurrentSpell(AppConstants.token);
        } else {
            fragment.mReFreshLayout.setRefreshing(false);
        }
    }
}
