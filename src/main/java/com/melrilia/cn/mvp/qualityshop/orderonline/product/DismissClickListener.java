/*
 * On click, closes the fragment's popup window and then refreshes the group adapter so the product
 * list redraws.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ProductFragment fragment;

    DismissClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
        fragment.groupAdapter.notifyDataSetChanged();
    }
}
