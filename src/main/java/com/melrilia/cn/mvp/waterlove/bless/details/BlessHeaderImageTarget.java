package com.melrilia.cn.mvp.waterlove.bless.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded avatar into a BlessRecordAdapter row. holder must be a BlessRecordViewHolder or
 * the cast in the callback fails.
 */
class BlessHeaderImageTarget extends g<b_2> {
    final BlessRecordAdapter target;
    final RecyclerView.ViewHolder holder;

    BlessHeaderImageTarget(BlessRecordAdapter target, RecyclerView.ViewHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        // Uses the drawable's current state rather than the wrapper itself.
        Drawable current = resource.getCurrent();
        ((BlessRecordAdapter.BlessRecordViewHolder) holder).headImage.setImageDrawable(current);
    }
}
