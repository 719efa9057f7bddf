/*
 * Handles a pick in the distance panel: toggleFilter(0) hides the open panel, the label becomes a
 * metre count in distanceCode, and reloadList restarts paging.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;

class DistanceSelectListener implements FilterAdapter.FilterItemListener {
    final SpellShowActivity activity;

    DistanceSelectListener(SpellShowActivity target) {
        activity = target;
    }

    @Override
    public void onItemClick(View view, int position, String label) {
        activity.toggleFilter(0);
        // the last entry means no distance limit
        if (position < activity.distanceLabels.size() - 1) {
            // Example: "3km" becomes "3", then 3000, stored as "3000"; a label not in the
            // number-plus-km form makes parseInt throw.
            activity.distanceCode = "" + Integer.parseInt(label.replace("km", "")) * 1000;
        } else {
            activity.distanceCode = "0";
        }
        activity.reloadList();
    }
}
