/*
 * Opens EvaluateActivity for one list entry from the adapter's context, passing the entry's
 * groupNo, its merchantId and its merchantName as title.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.myorder.evaluate.EvaluateActivity;

class EvaluateClickListener implements View.OnClickListener {

    final MySpellAdapter presenter;
    final MySpellModel model;

    EvaluateClickListener(MySpellAdapter presenter, MySpellModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(presenter.context, EvaluateActivity.class);
        // The group number is stored under the key "orderNo", so readers must use that key, not
        // "groupNo".
        intent.putExtra("orderNo", model.groupNo);
        intent.putExtra("merchantId", model.merchantId);
        intent.putExtra("title", model.merchantName);
        presenter.context.startActivity(intent);
    }
}
