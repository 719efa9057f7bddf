/*
 * Toggles the collapsed part of a record's reply list: when prayList2 is gone, a click shows it
 * and sets the collapse icon; otherwise it hides it and sets the expand icon.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.R;

//展开收起
class BlessCollapseClickListener implements View.OnClickListener {
    final BlessRecordAdapter target;
    final RecyclerView.ViewHolder holder;

    BlessCollapseClickListener(BlessRecordAdapter target, RecyclerView.ViewHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // 8 is the value of View.GONE; INVISIBLE and VISIBLE both fall into the branch that hides
        // the list.
        if (8 == ((BlessRecordAdapter.BlessRecordViewHolder) holder).prayList2.getVisibility()) {
            ((BlessRecordAdapter.BlessRecordViewHolder) holder).prayList2.setVisibility(View.VISIBLE);
            ((BlessRecordAdapter.BlessRecordViewHolder) holder).openIcon.setImageResource(R.mipmap.textview_collapse);
        }else {
            ((BlessRecordAdapter.BlessRecordViewHolder) holder).prayList2.setVisibility(View.GONE);
            ((BlessRecordAdapter.BlessRecordViewHolder) holder).openIcon.setImageResource(R.mipmap.textview_expand);
        }
    }
}
