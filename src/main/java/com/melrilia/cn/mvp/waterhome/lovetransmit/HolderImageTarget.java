package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * 头像加载完成后设置到对应ViewHolder的头像上
 */

class HolderImageTarget extends g<b_2> {

    /**
     * Puts a loaded head image into a holder's headImage. The holder must be a
     * TransmitHelpAdapter.HelpHolder, or the cast in the callback fails.
     */
    final TransmitHelpAdapter adapter;
    final RecyclerView.u holder;

    HolderImageTarget(TransmitHelpAdapter adapter, RecyclerView.u holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((TransmitHelpAdapter.HelpHolder)holder).headImage.setImageDrawable(drawable);
    }
}
