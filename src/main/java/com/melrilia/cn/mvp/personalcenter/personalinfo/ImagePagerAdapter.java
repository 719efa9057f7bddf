/*
 * Builds one pager page per picture path in the activity's pics array. Each page shows a
 * Glide-loaded image and a position counter, and is added to or removed from the container by its
 * root view. The count and every page lookup read activity.pics, so that array must stay in step
 * with the pager.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;

/**
 * @description: viewpager pager adapter
 */

class ImagePagerAdapter extends PagerAdapter {

    final PersonalInfoActivity activity;

    ImagePagerAdapter(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // object is the root view that instantiateItem added to the container and returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Zero pictures gives an empty pager.
        return activity.pics.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_image_viewpage2, null);
        final ImageView ivCover = (ImageView) view.findViewById(R.id.iv_cover);

        final TextView tvIndex = (TextView) view.findViewById(R.id.tv_index);
        // The counter is one-based: position 0 of 4 pictures shows 1/4.
        tvIndex.setText((position + 1) + "/" + activity.pics.length);
        tvIndex.setGravity(Gravity.RIGHT);
        // The path goes through ImageUrlUtils before loading, and the default square image shows
        // until the load finishes.
        DrawableRequestBuilder<String> request = Glide.with(activity).load(ImageUrlUtils.getImageUrl(activity.pics[position]));
        request.placeholder(R.mipmap.default_square);
        request.into(ivCover);
        container.addView(view);

        // The click listener gets this adapter and the page position; the activity's indicators
        // array must hold at least pics.length slots, since the image view is stored there by
        // position.
        ivCover.setOnClickListener(new PicClickListener(this, position));
        // destroyItem removes the returned root view, not the view stored here.
        activity.indicators[position] = ivCover;
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity match works because instantiateItem returns the inflated root view as the
        // page key.
        return view == object;
    }
}
