/*
 * Item click listener that the fragment registers on ExpendAdapter; its onItemClick takes no
 * action, so tapping a row has no effect.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.expend;

import android.view.View;

class FragmentItemClickListener implements ExpendAdapter.OnItemClickListener {
    final ExpendFragment fragment;

    FragmentItemClickListener(ExpendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
