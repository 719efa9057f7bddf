package com.melrilia.cn.common;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrilia.cn.util.ImageUrlUtils;

/**
 * One page a picture of the activity: a local file when the activity was opened with local
 * pictures, else a picture on the picture host.
 */
class ViewPagerAdapter extends PagerAdapter {
    final ViewPagerActivity activity;

    ViewPagerAdapter(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        String picture = activity.pictures.get(position);
        Glide.with(activity).load(activity.fromLocal ? picture : ImageUrlUtils.getImageUrl(picture)).into(imageView);
        activity.imageViews[position] = imageView;
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
