/*
 * Toggles the second reply list of a LoveDonationAdapter row. A click when dynamicList2 is GONE
 * shows it and switches openIcon to the collapse image. Any other state, VISIBLE or INVISIBLE,
 * hides the list with GONE and restores the expand image, so repeated clicks alternate.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrilia.cn.R;

class ExpandToggleListener implements View.OnClickListener{

    final LoveDonationAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ExpandToggleListener(LoveDonationAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        if(View.GONE == ((LoveDonationAdapter.LoveDonationViewHolder)holder).dynamicList2.getVisibility()){
            ((LoveDonationAdapter.LoveDonationViewHolder)holder).dynamicList2.setVisibility(View.VISIBLE);
            ((LoveDonationAdapter.LoveDonationViewHolder)holder).openIcon.setImageResource(R.mipmap.textview_collapse);
        }else{
            ((LoveDonationAdapter.LoveDonationViewHolder)holder).dynamicList2.setVisibility(View.GONE);
            ((LoveDonationAdapter.LoveDonationViewHolder)holder).openIcon.setImageResource(R.mipmap.textview_expand);
        }
    }

}
