/*
 * Opens BlessDetailsActivity for a tapped bless row and passes that row's id under the "id" extra.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;

/** 条目点击**/
class WaterBlessItemClickListener implements WaterBlessAdapter.OnItemClickListener {
    final WaterBlessFragment target;

    WaterBlessItemClickListener(WaterBlessFragment target) {
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent();
        // position is looked up in the fragment's own items field, not in the adapter.
        intent.putExtra("id",target.items.get(position).id);
        // The context comes from BaseFragment, so the cast needs the fragment to extend it.
        intent.setClass(((BaseFragment) target).context, BlessDetailsActivity.class);
        target.startActivity(intent);
    }
}
