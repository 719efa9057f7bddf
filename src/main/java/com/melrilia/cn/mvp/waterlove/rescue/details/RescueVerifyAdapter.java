/*
 * Shows approvers as a grid of circular avatars and marks the one at selectedPosition with a blue
 * border and a gray triangle. getView starts a Glide avatar load that ends in AvatarImageTarget,
 * and attaches a PositionClickListener. That listener changes selectedPosition, redraws the grid
 * and reports the tap through OnApproveClickListener. selectedPosition starts at 0, so the first
 * cell is marked until another is tapped.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.rescue.RescueVerifyModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class RescueVerifyAdapter extends BaseAdapter {
    private Context context;
    List<RescueVerifyModel> data;
    private LayoutInflater inflater;
    OnApproveClickListener listener;
    int selectedPosition;

    public interface OnApproveClickListener {
        void onApproveClick(View view, int i);
    }

    public RescueVerifyAdapter(Context context, List<RescueVerifyModel> data, OnApproveClickListener listener) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item when the data changes.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is replaced by a freshly inflated cell on every call, so no earlier load or
        // listener carries over. Inflating with a null root drops the layout's root params.
        convertView = this.inflater.inflate(R.layout.item_grid_approve, null);
        CircleImageView ivHead = (CircleImageView) convertView.findViewById(R.id.iv_head);
        ImageView ivMark = (ImageView) convertView.findViewById(R.id.iv_mark);
        DrawableTypeRequest<String> request = Glide.with(this.context).load(ImageUrlUtils.getImageUrl(this.data.get(position).headPic));
        request.placeholder(R.mipmap.head_mail);
        // override(100, 100) makes Glide load the image at 100x100 pixels, whatever the view's
        // size.
        request.override(100, 100);
        request.error(R.mipmap.head_mail);
        request.into(new AvatarImageTarget(this, ivHead));
        ivHead.setOnClickListener(new PositionClickListener(this, position));
        // Both branches set the border and the mark, so every cell shows just one of the two
        // states.
        if (position == this.selectedPosition) {
            ivHead.setBorderColor(this.context.getResources().getColor(R.color.text_color_blue));
            ivMark.setImageResource(R.drawable.triangle_gray);
        } else {
            ivHead.setBorderColor(this.context.getResources().getColor(R.color.transparent));
            ivMark.setImageResource(R.drawable.triangle_transparent);
        }
        return convertView;
    }
}
