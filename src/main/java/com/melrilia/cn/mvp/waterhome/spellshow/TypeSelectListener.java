/*
 * Handles a pick in the type panel: toggleFilter(1) hides the open panel, the position picks a
 * typeId, and reloadList restarts paging.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.view.View;

import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;

class TypeSelectListener implements SubFilterAdapter.SubFilterItemListener {
    final SpellShowActivity activity;

    TypeSelectListener(SpellShowActivity target) {
        activity = target;
    }

    @Override
    public void onItemClick(View view, int position, String label) {
        activity.toggleFilter(1);

        // typeLabels mirrors foodTypeModels plus a trailing "全部" entry, so with 3 subtypes
        // positions 0-2 give their ids and position 3 clears typeId.
        if (position < activity.typeLabels.size() - 1) {
            activity.typeId = activity.foodTypeModels.get(position).id;
        } else {
            activity.typeId = "";
        }
        activity.reloadList();
    }
}
