/*
 * Toggles a dynamic row's extra reply list between hidden and shown, and switches the expand icon
 * to match.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.R;

class ExpandCollapseClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ExpandCollapseClickListener(DynamicAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The raw visibility ints trip the WrongConstant lint, which this silences.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE. A list set to INVISIBLE (4) counts as shown and is
        // hidden. The holder must be a DynamicAdapter.ViewHolder, or the cast throws.
        if (8 == (((DynamicAdapter.ViewHolder) holder).moreReplyList).getVisibility()) {
            ((DynamicAdapter.ViewHolder) holder).moreReplyList.setVisibility(0);
            ((DynamicAdapter.ViewHolder) holder).expandIcon.setImageResource(R.mipmap.textview_collapse);
        } else {
            ((DynamicAdapter.ViewHolder) holder).moreReplyList.setVisibility(8);
            ((DynamicAdapter.ViewHolder) holder).expandIcon.setImageResource(R.mipmap.textview_expand);
        }
    }
}
