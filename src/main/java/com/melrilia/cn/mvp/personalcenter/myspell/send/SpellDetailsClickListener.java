/*
 * Opens SpellDetailsActivity for a tapped row, passing the order's groupNo as "id" along with its
 * merchantId. Both values are read from the fragment's groupList at the tapped position, so that
 * list must line up with the adapter's rows.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;

// 查看拼单详情
class SpellDetailsClickListener implements MySpellAdapter.OnItemClickListener {
    final MySpellFragment fragment;

    SpellDetailsClickListener(MySpellFragment mySpellFragment) {
        fragment = mySpellFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(((BaseFragment) fragment).context, SpellDetailsActivity.class);
        intent.putExtra("id", fragment.groupList.get(position).groupNo);
        intent.putExtra("merchantId", fragment.groupList.get(position).merchantId);
        fragment.startActivity(intent);
    }
}
