/*
 * Item click listener the fragment gives its adapter, holding that fragment.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

class FragmentItemClickListener implements EvaluateAdapter.OnItemClickListener{

    final EvaluateFragment fragment;

    FragmentItemClickListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }
}
