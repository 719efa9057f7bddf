/*
 * Pager adapter over a fixed list of photos. Each page is a new ImageView filled by Glide with a
 * placeholder and added to the container. The view itself serves as the page key, and destroyItem
 * removes it.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrilia.cn.R;

import java.util.List;

/**
 * One page per picture of the preview.
 */
class PreviewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Photo> photos;

    PreviewPagerAdapter(Context context, List<Photo> photos) {
        this.context = context;
        // SelectedPreviewActivity passes its own copy here, so taking a photo out of the choice
        // does not remove its page.
        this.photos = photos;
    }

    Photo getPhoto(int position) {
        return photos.get(position);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches instantiateItem, which returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(photos.get(position).getPath()).placeholder(R.mipmap.default_square).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
