/*
 * Opens EvaluateListActivity when the fragment's footer is clicked. It passes the fragment's id as
 * the "id" extra, which the activity reads in initViews to request its pages.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.content.Intent;
import android.view.View;

class OpenListClickListener implements View.OnClickListener{

    final EvaluateFragment fragment;

    OpenListClickListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("id", fragment.id);
        intent.setClass(fragment.context, EvaluateListActivity.class);
        fragment.startActivity(intent);
    }
}
