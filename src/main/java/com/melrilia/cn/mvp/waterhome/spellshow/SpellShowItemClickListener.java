/*
 * Opens SpellShowDetailsActivity for a tapped row, passing the entry's id as the "id" extra.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;

class SpellShowItemClickListener implements SpellShowAdapter.OnItemClickListener {
    final SpellShowActivity activity;

    SpellShowItemClickListener(SpellShowActivity target) {
        activity = target;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The position indexes spellList directly, so it must match the row's place in that list.
        intent.putExtra("id", activity.spellList.get(position).id);
        intent.setClass(activity.mContext, SpellShowDetailsActivity.class);
        activity.startActivity(intent);
    }
}
