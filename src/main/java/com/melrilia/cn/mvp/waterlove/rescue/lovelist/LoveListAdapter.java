/*
 * Binds donors ranked fourth and below into RecyclerView rows for the ranking screen. The list it
 * shows is the one passed to the constructor, kept by reference, so the owner edits that list and
 * calls notifyDataSetChanged. Each bind sets the rank label, clears any avatar load still attached
 * to the recycled holder before starting a new one, and fills the name and amount. Row clicks go
 * to the listener set through setOnItemClickListener.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveModel;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

/**
 * @ClassName LoveListAdapter
 * @Description 爱心榜列表页
 */
public class LoveListAdapter extends BaseLoadMoreAdapter<LoveModel> {
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Package-private so ItemClickListener can read it at click time; while it is null, clicks are
     * ignored.
     */
    OnItemClickListener itemClickListener;

    public LoveListAdapter(Context context, List<LoveModel> list) {
        this.context = context;
        // Stores the caller's list itself, not a copy, so the caller's later edits show after a
        // notify.
        items = list;
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_love_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoveModel love = items.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // the first three ranks are shown in the header
        viewHolder.rankTv.setText("" + (position + 4));
        // A recycled holder may still carry the load for its previous donor; clearing it stops
        // that image from landing on this row after the new one.
        if (viewHolder.headTarget != null) {
            Glide.clear(viewHolder.headTarget);
            viewHolder.headTarget = null;
        }
        // An empty headerPic starts no load and shows the default head.
        if (!TextUtils.isEmpty(love.headerPic)) {
            // The target ignores Glide's placeholder and error, so the row shows head_mail first.
            viewHolder.headIv.setImageResource(R.mipmap.head_mail);
            DrawableTypeRequest<String> request = Glide.with(context)
                    .load(ImageUrlUtils.getFullUrl(love.headerPic));
            request.placeholder(R.mipmap.head_mail);
            request.error(R.mipmap.head_mail);
            // Keeps the target so the next bind of this holder can clear this load.
            viewHolder.headTarget = request.into(new ItemHeadTarget(this, holder));
        } else {
            viewHolder.headIv.setImageResource(R.mipmap.head_mail);
        }
        if (!TextUtils.isEmpty(love.nickName)) {
            viewHolder.nameTv.setText(love.nickName);
        } else if (love.mobile != null && !TextUtils.isEmpty(love.mobile.trim())) {
            String phoneNumber = PhoneUtils2.maskPhoneNumber(love.mobile);
            viewHolder.nameTv.setText(phoneNumber);
        } else {
            viewHolder.nameTv.setText("");
        }
        // Both text views show the same formatted money.
        viewHolder.moneyTv.setText(ImageUrlUtils.formatMoney("" + love.money));
        viewHolder.loveValueTv.setText(ImageUrlUtils.formatMoney("" + love.money));
        // A new listener per bind captures this row's position, e.g. position 0 is the donor shown
        // as rank 4.
        viewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Row views plus the avatar load in progress; headTarget is null when the last bind started no
     * load.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView rankTv;
        CircleImageView headIv;
        TextView nameTv;
        TextView loveValueTv;
        TextView moneyTv;
        LinearLayout itemLayout;
        ItemHeadTarget headTarget;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rankTv = (TextView) itemView.findViewById(R.id.tv_rank);
            headIv = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            loveValueTv = (TextView) itemView.findViewById(R.id.tv_love_value);
            moneyTv = (TextView) itemView.findViewById(R.id.tv_money);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
