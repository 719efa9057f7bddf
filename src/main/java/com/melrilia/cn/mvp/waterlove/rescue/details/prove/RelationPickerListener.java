/*
 * Stores the picked relation on ProveActivity and shows it in the relation TextView.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import android.view.View;

class RelationPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final ProveActivity activity;

    RelationPickerListener(ProveActivity target) {
        activity = target;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Only the middle index matters because the outer columns are single blanks; for example,
        // option2 of 2 selects the third label.
        activity.relationType = activity.relationOptions.get(option2);
        activity.mRelationTv.setText(activity.relationType);
    }
}
