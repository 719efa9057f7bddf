package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts a loaded image into the image view of one row.
 */
class RecommendImageTarget extends g<b_2> {

    final RecyclerView.ViewHolder viewHolder;
    final RecommendAdapter adapter;

    RecommendImageTarget(RecommendAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * The holder comes from bindContentViewHolder, so the cast to RecommendViewHolder holds there.
     */
    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        Drawable currentDra = resource.getCurrent();
        ((RecommendAdapter.RecommendViewHolder) viewHolder).image.setImageDrawable(currentDra);

    }

}
