/*
 * Grid adapter that turns a list of avatar path strings into circular head images, one cell per
 * string. Each getView inflates item_grid_share, resolves the string through
 * ImageUrlUtils.getFullUrl and hands the Glide load to a HeadImageTarget, which sets the image
 * once it is ready.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class HeadGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<String> items;

    public HeadGridAdapter(Context context, List<String> items) {
        this.context = context;
        // The caller's list is kept by reference, so the count and the cells follow later changes
        // to it.
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is never reused: each call inflates a fresh cell and starts its own load.
        View itemView = inflater.inflate(R.layout.item_grid_share, null);
        CircleImageView headImage = (CircleImageView) itemView.findViewById(R.id.iv_head);

        String headImageUrl = items.get(position);

        DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(ImageUrlUtils.getFullUrl(headImageUrl));

        // HeadImageTarget acts only on success, so these two resources never reach the view
        // through it.
        requestBuilder.placeholder(R.mipmap.head_mail);
        requestBuilder.error(R.mipmap.head_mail);

        requestBuilder.into(new HeadImageTarget(this, headImage));

        return itemView;
    }
}
