/*
 * Shows the member's followed plans in a paged RecyclerView list. Each item_my_attention_list row
 * gets a cover image loaded by Glide into an AttentionImageTarget, a title, a status text and an
 * age in days. The holder remembers its target so a later bind can cancel it. Clicks pass through
 * AttentionItemClickHandler to the listener that was set, and onRetry goes to the load-more
 * listener.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import android.content.Context;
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
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class AttentionAdapter extends BaseLoadMoreAdapter<AttentionModel> {

    private Context context;
    private AttentionLoadMoreListener loadMoreListener;
    /**
     * Package-private so AttentionItemClickHandler can read it; null until a listener is set.
     */
    AttentionItemClickListener itemClickListener;

    public AttentionAdapter(Context context, List<AttentionModel> models, AttentionLoadMoreListener loadMoreListener) {
        this.context = context;
        // The owner's list is kept by reference, so its appends appear after notifyDataSetChanged.
        items = models;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new AttentionItemHolder(LayoutInflater.from(context).inflate(R.layout.item_my_attention_list, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttentionModel model = items.get(position);
        // Cancel any load still pending for the item this row showed before.
        if (((AttentionItemHolder) holder).imageTarget != null) {
            // Without this step a holder reused for another position could get the old image after
            // it has been rebound.
            Glide.clear(((AttentionItemHolder) holder).imageTarget);
            ((AttentionItemHolder) holder).imageTarget = null;
        }
        // No image request when pic is empty, so the cover shows the placeholder.
        if (TextUtils.isEmpty(model.pic)) {
            ((AttentionItemHolder) holder).coverImage.setImageResource(R.mipmap.default_square);
        } else {
            // The target ignores Glide's placeholder and error, so the row shows default_square first.
            ((AttentionItemHolder) holder).coverImage.setImageResource(R.mipmap.default_square);
            // The stored pic value is turned into a full address by ImageUrlUtils.getImageUrl
            // before loading.
            DrawableTypeRequest<String> glideRequest = Glide.with(context).load(ImageUrlUtils.getImageUrl(model.pic));

            glideRequest.placeholder(R.mipmap.default_square);
            glideRequest.error(R.mipmap.default_square);
            ((AttentionItemHolder) holder).imageTarget = glideRequest.into(new AttentionImageTarget(this, holder));
        }
        if (!TextUtils.isEmpty(model.title)) {
            ((AttentionItemHolder) holder).titleView.setText(model.title);
        } else {
            ((AttentionItemHolder) holder).titleView.setText("");
        }
        // An ended plan shows the ended text. Otherwise "进行中" is set first and then replaced when
        // isAuth is 0, 1 or 2; for example, isStop 0 with isAuth 1 shows "已认证". Any other isAuth
        // keeps "进行中".
        if (1 == model.isStop) {
            ((AttentionItemHolder) holder).stateView.setText("已结束");
        } else {
            ((AttentionItemHolder) holder).stateView.setText("进行中");
            //是否认证 0未认证 1已认证  2认证没通过
            int isAuth = model.isAuth;
            if (0 == isAuth) {
                ((AttentionItemHolder) holder).stateView.setText("未认证");
            } else if (1 == isAuth) {
                ((AttentionItemHolder) holder).stateView.setText("已认证");
            } else if (2 == isAuth) {
                ((AttentionItemHolder) holder).stateView.setText("认证失败");
            }
        }
        ((AttentionItemHolder) holder).timeView.setText(model.day + "天前");
        ((AttentionItemHolder) holder).itemLayout.setOnClickListener(new AttentionItemClickHandler(this, position));
    }

    @Override
    public void onRetry() {
        // A null listener makes retry a no-op.
        if (loadMoreListener == null) {
            return;
        }
        loadMoreListener.loadMore();
    }

    class AttentionItemHolder extends RecyclerView.ViewHolder {
        RoundImageView coverImage;
        TextView titleView;
        TextView stateView;
        TextView timeView;
        LinearLayout itemLayout;
        /**
         * The pending Glide target for this row's cover, or null once cleared or when there is no
         * picture.
         */
        AttentionImageTarget imageTarget;

        public AttentionItemHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.tv_content);
            stateView = itemView.findViewById(R.id.tv_state);
            timeView = itemView.findViewById(R.id.tv_time);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public void setOnItemClickListener(AttentionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface AttentionItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface AttentionLoadMoreListener {
        void loadMore();
    }

}
