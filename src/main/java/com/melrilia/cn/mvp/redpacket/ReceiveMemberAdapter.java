/*
 * Fills the list of members who received a red packet. Each getView call inflates a row, starts an
 * avatar load into that row's RoundImageView through a ReceiveMemberImageTarget, and sets the
 * nickname and the amount followed by 元. The amount is coloured text_color_blue when the member is
 * the logged-in user and text_color_85 otherwise. The members list is held by reference, so the
 * count and the rows read it directly.
 */
package com.melrilia.cn.mvp.redpacket;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.mvp.main.service.ReceiveMemberModel;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class ReceiveMemberAdapter extends BaseAdapter {

    private Activity activity;
    private List<ReceiveMemberModel> members;
    private LayoutInflater inflater;

    public ReceiveMemberAdapter(Activity activity, List<ReceiveMemberModel> members) {
        this.activity = activity;
        this.members = members;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int i) {
        return members.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are positions, so they do not stay attached to a member when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ReceiveMemberModel model = members.get(position);
        View convertView = inflater.inflate(R.layout.item_receive_member, null);

        RoundImageView imageView = (RoundImageView) convertView.findViewById(R.id.iv_head);
        // 头像
        if (null != model.headerPic && !TextUtils.isEmpty(model.headerPic.trim())) {
            // The placeholder and error set here never reach the view, because the target is a
            // SimpleTarget. The view keeps its current image until a load succeeds.
            DrawableTypeRequest<String> imageBuilder = Glide.with(activity).load(ImageUrlUtils.getImageUrl(model.headerPic));
            imageBuilder.placeholder(R.mipmap.default_square);
            imageBuilder.error(R.mipmap.default_square);
            imageBuilder.into(new ReceiveMemberImageTarget(this, imageView));
        } else {
            // Without a picture URL the head_mail default is used, not the default_square set for
            // URL loads.
            imageView.setImageResource(R.mipmap.head_mail);
        }

        TextView nameTv = (TextView)convertView.findViewById(R.id.tv_name);
        TextView priceTv = (TextView)convertView.findViewById(R.id.tv_price);
        // 昵称
        nameTv.setText(model.nickName);
        // 金额
        priceTv.setText(ImageUrlUtils.formatMoney(model.money) +"元");

        // 设置文字颜色
        if (ContextApplication.userInfo != null && !TextUtils.isEmpty(model.memberId)
                && model.memberId.equals(ContextApplication.userInfo.memberId)) {
            // Reached only when userInfo is set, memberId is non-empty and memberId equals the
            // user's memberId. Every other row, including every row when no one is logged in,
            // takes the else colour.
            priceTv.setTextColor(activity.getResources().getColor(R.color.text_color_blue));
        } else {
            priceTv.setTextColor(activity.getResources().getColor(R.color.text_color_85));
        }

        return convertView;
    }
}
