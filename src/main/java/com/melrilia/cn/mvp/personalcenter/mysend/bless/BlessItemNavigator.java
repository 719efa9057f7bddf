/*
 * Opens a screen for a tapped bless row, chosen by that row's isStop flag. A value of 1 goes to
 * BlessEndActivity with no extras. Any other value goes to BlessDetailsActivity, with the row's id
 * as the "id" extra.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.mysend.bless.end.BlessEndActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;

class BlessItemNavigator implements MyBlessAdapter.OnBlessItemClickListener {
    final MyBlessFragment fragment;

    BlessItemNavigator(MyBlessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent( );
        // position indexes the fragment's mBlessList directly, which is the same list object the
        // adapter displays.
        if (1 == fragment.mBlessList.get(position).isStop) {
            //已结束
            intent.setClass(fragment.context, BlessEndActivity.class);
        } else {
            intent.setClass(fragment.context, BlessDetailsActivity.class);
            intent.putExtra("id", fragment.mBlessList.get(position).id);
        }
        fragment.startActivity(intent);
    }
}
