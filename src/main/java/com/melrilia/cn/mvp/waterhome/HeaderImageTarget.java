package com.melrilia.cn.mvp.waterhome;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;

class HeaderImageTarget extends com.bumptech.glide.request.b.g<b_2> {

    final SpellAdapter adapter;
    final RecyclerView.u holder;

    HeaderImageTarget(SpellAdapter spellAdapter, RecyclerView.u u) {
        adapter = spellAdapter;
        holder = u;
    }

    /**
     * The cast holds because SpellAdapter creates only SpellItemViewHolder instances for the
     * holders it binds.
     */
    @Override
    public void a(b_2 resource, c_2<? super b_2> animation) {
        Drawable d = resource.getCurrent();
        ((SpellAdapter.SpellItemViewHolder)holder).avatarView.setImageDrawable(d);
    }
}
