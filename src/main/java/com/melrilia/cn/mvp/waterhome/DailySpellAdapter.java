/*
 * Backs a list view with daily spell entries, building each row from item_daily_spell and loading
 * its picture through Glide with a square default image.
 */
package com.melrilia.cn.mvp.waterhome;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

class DailySpellAdapter extends BaseAdapter {
    private Context mContext;
    private List<DailySpellModel> mItems;
    private LayoutInflater mInflater;

    public DailySpellAdapter(Context context,List<DailySpellModel> items) {
        mContext = context;
        mItems = items;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so the first row has id 0.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final DailySpellModel model = mItems.get(i);
        // Each call inflates a new row instead of reusing the passed view, so no earlier image
        // carries over into it.
        view = mInflater.inflate(R.layout.item_daily_spell, null);
        RoundImageView imageView = view.findViewById(R.id.iv_image);
        // A null or empty pic makes no request, and the image view keeps what the layout gives it.
        if(!TextUtils.isEmpty(model.pic)){
            DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(mContext)
                    .load(ImageUrlUtils.getImageUrl(model.pic));
            request.placeholder(R.mipmap.default_square);
            request.error(R.mipmap.default_square);
            request.into(new BannerImageTarget(DailySpellAdapter.this,imageView));
        }
        return view;
    }

}
