/*
 * Shows group-order activity entries, each with a round head picture and a line made of creation
 * time, nickname and action. The list loops endlessly once it holds more than two entries.
 * Positions are mapped back onto the list by modulo, each bind cancels the holder's previous Glide
 * request before starting another, and clicks forward the raw adapter position.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDynamicModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class SpellDynamicAdapter extends BaseLoadMoreAdapter<SpellDynamicModel> {
    /**
     * Used for inflating rows and starting Glide loads.
     */
    private Activity activity;
    /**
     * Package-private for SpellDynamicClickListener; clicks are ignored while it is null.
     */
    SpellDynamicItemClickListener listener;

    public SpellDynamicAdapter(Activity activity, List<SpellDynamicModel> items) {
        this.activity = activity;
        this.items = items;
    }

    // More than two entries are shown as an endless, looping list
    @Override
    public int getItemCount() {
        // With three entries the count is Integer.MAX_VALUE and positions wrap; with two entries
        // it is 2 and no wrapping happens.
        if (items.size() > 2) {
            return Integer.MAX_VALUE;
        } else {
            return items.size();
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new SpellDynamicViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spell_auto, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null or empty list binds nothing, which also keeps the modulo below from dividing by
        // zero.
        if (null != items && items.size() > 0) {
            // For example, with 3 entries position 7 shows items.get(1).
            final SpellDynamicModel spellAutoModel = items.get(position % items.size());
            // Clears the earlier request so a late head picture from a previously bound entry
            // cannot appear here.
            if (null != ((SpellDynamicViewHolder) holder).headTarget) {
                Glide.clear(((SpellDynamicViewHolder) holder).headTarget);
                ((SpellDynamicViewHolder) holder).headTarget = null;
            }
            if (null != spellAutoModel.headerPic && !TextUtils.isEmpty(spellAutoModel.headerPic.trim())) {
                // The target ignores Glide's placeholder and error, so the row shows head_mail first.
                ((SpellDynamicViewHolder) holder).head.setImageResource(R.mipmap.head_mail);
                DrawableTypeRequest<String> string = Glide.with(activity).load(ImageUrlUtils.getImageUrl(spellAutoModel.headerPic));
                string.placeholder(R.mipmap.head_mail);
                string.error(R.mipmap.head_mail);
                ((SpellDynamicViewHolder) holder).headTarget = string.into(new SpellDynamicImageTarget(this, holder));
            } else {
                ((SpellDynamicViewHolder) holder).head.setImageResource(R.mipmap.head_mail);
            }
            // A null or empty nickname becomes "" so the line does not contain "null".
            String nickName = "";
            if (!TextUtils.isEmpty(spellAutoModel.nickName)) {
                nickName = spellAutoModel.nickName;
            }
            // bizType 0 reads as joined, 1 as left, 2 or 3 as paid and 4 as removed from the group
            // order; other values keep the text from the holder's previous bind.
            if (0 == spellAutoModel.bizType) {
                ((SpellDynamicViewHolder) holder).time.setText(spellAutoModel.createTime + nickName + "加入了拼单");
            } else if (1 == spellAutoModel.bizType) {
                ((SpellDynamicViewHolder) holder).time.setText(spellAutoModel.createTime + nickName + "退出了拼单");
            } else if (2 == spellAutoModel.bizType || 3 == spellAutoModel.bizType) {
                ((SpellDynamicViewHolder) holder).time.setText(spellAutoModel.createTime + nickName + "完成了支付");
            } else if (4 == spellAutoModel.bizType) {
                ((SpellDynamicViewHolder) holder).time.setText(spellAutoModel.createTime + nickName + "被踢出了拼单");
            }
            ((SpellDynamicViewHolder) holder).itemLayout.setOnClickListener(new SpellDynamicClickListener(this, position));
        }
    }

    /**
     * Empty: this adapter does nothing on a retry request.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Holds the head image, the text line, the clickable layout and the pending Glide head target.
     */
    class SpellDynamicViewHolder extends RecyclerView.ViewHolder {

        CircleImageView head;
        TextView time;
        LinearLayout itemLayout;
        SpellDynamicImageTarget headTarget;

        public SpellDynamicViewHolder(View itemView) {
            super(itemView);
            head = (CircleImageView) itemView.findViewById(R.id.iv_head);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * Receives the raw adapter position, which in looping mode can far exceed the entry count.
     */
    public interface SpellDynamicItemClickListener {
        void onItemClick(View v, int position);
    }

}
