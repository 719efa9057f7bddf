package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;
import com.melrilia.cn.view.CircleImageView;

/**
 * Glide target that puts the loaded image into the given avatar view.
 */
class CircleImageTarget extends g<b_2> {
    final SubmitOrderActivity activity;
    final CircleImageView avatarView;

    CircleImageTarget(SubmitOrderActivity args, CircleImageView imageView) {
        activity = args;
        avatarView = imageView;
    }

    @Override
    public void a(b_2 resource, c_2<? super b_2> transition) {
        // getCurrent gives the drawable a container is actually showing; for a plain drawable it
        // is the drawable itself.
        Drawable current = resource.getCurrent();
        avatarView.setImageDrawable(current);
    }
}
