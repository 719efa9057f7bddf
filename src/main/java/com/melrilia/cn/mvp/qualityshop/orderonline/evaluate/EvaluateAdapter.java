/*
 * Binds evaluation rows for a list whose load-more handling comes from BaseLoadMoreAdapter. Each
 * row shows the reviewer's avatar, nickname, rating, the leading part of the time, and the text.
 * The avatar loads through Glide into an AvatarTarget kept on the holder. The items list is the
 * caller's own list, so the screens append pages to it and then call notifyDataSetChanged. onRetry
 * forwards to the same OnLoadMoreListener that the screens use for paging.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

public class EvaluateAdapter extends BaseLoadMoreAdapter<EvaluateModel> {

    private Activity context;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener clickListener;

    /**
     * items is the caller's list reference, not a copy, so rows the screen adds appear after
     * notifyDataSetChanged. listener may be null; onRetry then does nothing.
     */
    public EvaluateAdapter(Activity context, List<EvaluateModel> items, OnLoadMoreListener listener) {
        this.context = context;
        this.items = items;
        this.loadMoreListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onRetry() {
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.onLoadMore();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        EvaluateModel model = items.get(position);
        // 头像
        final String headPic = model.headerpic;
        // A recycled holder may still have a load running for its previous row. Clearing it stops
        // that old avatar from landing in the row being bound now.
        if (((EvaluateViewHolder) holder).avatarTarget != null) {
            Glide.clear(((EvaluateViewHolder) holder).avatarTarget);
            ((EvaluateViewHolder) holder).avatarTarget = null;
        }
        // A null, empty or whitespace-only picture skips Glide and shows the default head image at
        // once.
        if (headPic == null || TextUtils.isEmpty(headPic.trim())) {
            ((EvaluateViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
        } else {
            // The stored picture name goes through ImageUrlUtils.getImageUrl before loading. The
            // default head image shows while loading and again if the load fails.
            DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(model.headerpic));
            requestBuilder.placeholder(R.mipmap.head_mail);
            requestBuilder.error(R.mipmap.head_mail);
            ((EvaluateViewHolder) holder).avatarTarget = requestBuilder.into(new AvatarTarget(this, holder));
        }
        // 用户昵称
        String nickname = model.nickname;
        // When the nickname, time or description is blank, the field is cleared so the row shows
        // no text for it.
        if(nickname != null && !TextUtils.isEmpty(nickname.trim())) {
            ((EvaluateViewHolder) holder).nicknameTv.setText(model.nickname);
        } else {
            ((EvaluateViewHolder) holder).nicknameTv.setText("");
        }

        EvaluateViewHolder viewHolder = (EvaluateViewHolder) holder;

        // score is an int, so the bar only ever shows whole-step ratings.
        viewHolder.ratingBar.setRating(model.score);

        String createTime = model.createTime;
        if(createTime != null && !TextUtils.isEmpty(createTime.trim())) {
            // Only the text before the first space is shown; a value without a space is shown
            // whole.
            viewHolder.timeTv.setText(model.createTime.split(" ")[0]);
        } else {
            viewHolder.timeTv.setText("");
        }
        //描述
        String describe = model.describe;
        if(describe != null && !TextUtils.isEmpty(describe.trim())) {
            viewHolder.contentTv.setText(model.describe);
        } else {
            viewHolder.contentTv.setText("");
        }
    }

    /**
     * Keeps the row views looked up once per inflate, plus the target of the avatar load last
     * started for this row.
     */
    class EvaluateViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView nicknameTv;
        RatingBar ratingBar;
        TextView contentTv;
        TextView timeTv;
        LinearLayout itemLayout;
        AvatarTarget avatarTarget;

        public EvaluateViewHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
            nicknameTv = (TextView) itemView.findViewById(R.id.tv_name);
            timeTv = itemView.findViewById(R.id.tv_time);
            ratingBar = itemView.findViewById(R.id.ratingbar);
            contentTv = itemView.findViewById(R.id.tv_content);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * The screens implement this to hand the adapter a click listener; it declares no methods.
     */
    public interface OnItemClickListener {

    }

    /**
     * Both screens implement this to fetch their next page, and onRetry calls it.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
