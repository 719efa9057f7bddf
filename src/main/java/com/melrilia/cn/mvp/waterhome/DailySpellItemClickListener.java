/*
 * Opens the daily spell exhibit screen for the tapped row and passes that entry's topic id as the
 * "id" extra.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterhome.exhibite.DailySpellExhibiteActivity;

class DailySpellItemClickListener implements AdapterView.OnItemClickListener {

    final WaterHomeFragment fragment;

    DailySpellItemClickListener(WaterHomeFragment waterHomeFragment) {
        fragment = waterHomeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent intent = new Intent(((BaseFragment) fragment).context, DailySpellExhibiteActivity.class);
        // The row position indexes the fragment's dailySpells directly, so that list must hold
        // entries in the order the adapter shows them.
        intent.putExtra("id",fragment.dailySpells.get(i).adverteTopicId);
        fragment.startActivity(intent);

    }
}
