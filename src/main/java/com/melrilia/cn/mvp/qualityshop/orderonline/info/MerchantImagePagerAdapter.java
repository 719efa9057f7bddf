/*
 * Supplies one pager page per merchant picture. Each page shows the picture loaded by Glide with a
 * placeholder and a position label. Its image view is stored in the activity's pageViews array,
 * which updateViews sizes before it sets this adapter.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;

class MerchantImagePagerAdapter extends PagerAdapter {

    final MerchantInfoActivity activity;

    MerchantImagePagerAdapter(MerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.merchant.pics.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_image_viewpage2, null);

        final ImageView cover = (ImageView) itemView.findViewById(R.id.iv_cover);
        TextView indexTv = (TextView) itemView.findViewById(R.id.tv_index);
        // The label is 1-based: position 0 of 3 pictures reads 1/3.
        indexTv.setText((position + 1) + "/" + activity.merchant.pics.size());


        DrawableRequestBuilder builder = Glide.with(activity)
            .load(ImageUrlUtils.getImageUrl(activity.merchant.pics.get(position)));

        builder.placeholder(R.mipmap.default_square);
        builder.into(cover);

        container.addView(itemView);
        // pageViews has one slot per picture, matching getCount.
        activity.pageViews[position] = cover;
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so identity comparison
        // matches pages.
        return view == object;
    }
}
