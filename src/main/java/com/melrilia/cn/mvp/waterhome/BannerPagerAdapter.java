/*
 * Feeds a ViewPager one page per banner from the list it is given, inflating a page with an image
 * and a description each time the pager asks for one. Each page view is itself the key object
 * handed back to the pager, which is why isViewFromObject compares by identity and destroyItem
 * removes the object as a view. Images load through Glide from AppConstants.picHost plus the
 * banner's pic path, and taps go to a BannerClickListener that starts activities from this
 * adapter's context.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Package-visible so BannerClickListener can start activities from it.
     */
    Context context;
    /**
     * Held by reference, so when the caller clears and refills its list the pager sees the change
     * after notifyDataSetChanged.
     */
    private List<BannerModel> banners;
    private LayoutInflater inflater;

    public BannerPagerAdapter(Context context, List<BannerModel> banners) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // Reads the caller's list at call time, so it returns 0 while that list has just been
        // cleared.
        return banners.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerModel banner = banners.get(position);
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // Inflated without a parent, so layout params on the item's root are ignored; the page is
        // attached to the pager just below.
        View bannerView = inflater.inflate(R.layout.item_home_banner, null);
        ImageView imageView = (ImageView) bannerView.findViewById(R.id.iv_banner);
        TextView mDescTv = (TextView) bannerView.findViewById(R.id.tv_desc);
        mDescTv.setText(banner.description);
        // A banner with an empty pic path gets no request and keeps the layout's own image; e.g.
        // pic "a.jpg" loads picHost + "a.jpg", with default_rectangle shown while loading and on
        // failure.
        if (!TextUtils.isEmpty(banner.pic)) {
            DrawableRequestBuilder request = com.bumptech.glide.Glide.with(context)
                    .load(AppConstants.picHost + banner.pic);
            request.placeholder(R.mipmap.default_rectangle);
            request.error(R.mipmap.default_rectangle);
            request.into(imageView);
        }
        bannerView.setOnClickListener(new BannerClickListener(this, banner));
        // The container is cast to ViewPager, so any other container type throws
        // ClassCastException here.
        ViewPager vp = (ViewPager) container;
        vp.addView(bannerView);
        return bannerView;
    }

}
