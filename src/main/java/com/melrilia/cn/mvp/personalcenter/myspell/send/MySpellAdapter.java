/*
 * Binds each of the user's group-buy orders to an item_my_spell row, filling the image, name, time
 * and status texts and deciding which action buttons show. The base load-more adapter asks for
 * content holders and bindings, and it calls onRetry. Visibility is set in three passes on every
 * bind: all seven action views are reset to visible, then orderStatus (or isFree) hides some, then
 * groupStatus overrides, so the last pass wins. Taps on the row and on its buttons go to listener
 * objects built with this adapter and the bound item or position.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class MySpellAdapter extends BaseLoadMoreAdapter<MySpellModel> {
    /**
     * Used to inflate each row and to start each Glide image request.
     */
    Context context;
    MySpellFragment fragment;
    OnItemChildClickListener childClickListener;
    /**
     * Set only through setOnItemClickListener, so it is null until that is called.
     */
    OnItemClickListener itemClickListener;
    /**
     * Called by onRetry; if it is null, a retry does nothing.
     */
    private LoadMoreListener loadMoreListener;

    public MySpellAdapter(Context context, MySpellFragment fragment, List<MySpellModel> list, LoadMoreListener loadMoreListener, OnItemChildClickListener onItemChildClickListener) {
        this.context = context;
        this.fragment = fragment;
        // The caller's list object itself is kept, not a copy, so rows bind from whatever that
        // list holds when the RecyclerView next asks.
        this.items = list;
        this.loadMoreListener = loadMoreListener;
        this.childClickListener = onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root layout params of the row resolve.
        return new SpellViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_spell, parent, false));
    }

    @Override
    public void onRetry() {
        if (this.loadMoreListener != null) {
            this.loadMoreListener.onLoadMore();
        }
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes items directly, so it must fall within the content rows the base
        // adapter reports.
        MySpellModel item = items.get(position);
        // A load still pending for the holder's previous row is cancelled first.
        if (((SpellViewHolder) holder).imageTarget != null) {
            Glide.clear(((SpellViewHolder) holder).imageTarget);
            ((SpellViewHolder) holder).imageTarget = null;
        }
        // The target ignores Glide's placeholder and error, so the row shows default_square first.
        // A row without a merchantPic keeps default_square.
        ((SpellViewHolder) holder).image.setImageResource(R.mipmap.default_square);
        // A request starts only for a non-empty picture path, with the URL built by ImageUrlUtils.
        // The returned target is kept on the holder so that the next bind of this holder can clear
        // it.
        if (!TextUtils.isEmpty(item.merchantPic)) {
            DrawableTypeRequest<String> load = Glide.with(context)
                    .load(ImageUrlUtils.getImageUrl(item.merchantPic));
            load.placeholder(R.mipmap.default_square);
            load.error(R.mipmap.default_square);
            ((SpellViewHolder) holder).imageTarget = load.into(new ImageLoadCallback(this, holder));
        }
        // An empty merchantName leaves the TextView's current text unchanged.
        if (!TextUtils.isEmpty(item.merchantName)) {
            ((SpellViewHolder) holder).name.setText(item.merchantName);
        }
        ((SpellViewHolder) holder).payState.setVisibility(View.VISIBLE);
        ((SpellViewHolder) holder).delete.setVisibility(View.VISIBLE);
        ((SpellViewHolder) holder).groupChat.setVisibility(View.VISIBLE);
        ((SpellViewHolder) holder).spellShow.setVisibility(View.VISIBLE);
        ((SpellViewHolder) holder).evaluate.setVisibility(View.VISIBLE);
        ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.VISIBLE);
        ((SpellViewHolder) holder).exit.setVisibility(View.VISIBLE);
        // Codes are compared as strings with the constant first, so a null orderStatus simply
        // matches nothing. When no code from "0" to "6" matches, isFree "0" is tested as the last
        // case.
        if ("0".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("待支付");
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            // For a pending payment, exit stays visible only when isFirst is "1".
            if ("1".equals(item.isFirst)) {
                ((SpellViewHolder) holder).exit.setVisibility(View.VISIBLE);
            } else {
                ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
            }
        } else if ("1".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("待消费");
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("2".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("退款中");
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("3".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("已退款");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("4".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("待评价");
            // A null or empty groupShowId gives the publish label; otherwise the label for the
            // existing show is used.
            if (TextUtils.isEmpty(item.groupShowId)) {
                ((SpellViewHolder) holder).spellShow.setText("发布拼单秀");
            } else {
                ((SpellViewHolder) holder).spellShow.setText("拼单秀");
            }
            ((SpellViewHolder) holder).spellShow.setVisibility(View.VISIBLE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("5".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("已评价");
            // Same label choice as in the pending-review case.
            if (TextUtils.isEmpty(item.groupShowId)) {
                ((SpellViewHolder) holder).spellShow.setText("发布拼单秀");
            } else {
                ((SpellViewHolder) holder).spellShow.setText("拼单秀");
            }
            ((SpellViewHolder) holder).spellShow.setVisibility(View.VISIBLE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("6".equals(item.orderStatus)) {
            ((SpellViewHolder) holder).payState.setText("已关闭");
            ((SpellViewHolder) holder).spellState.setText("已关闭");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("0".equals(item.isFree)) {
            ((SpellViewHolder) holder).payState.setText("免单用户");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChat.setVisibility(View.GONE);
        }
        // As with the name, an empty createTime leaves the text already in the view.
        if (!TextUtils.isEmpty(item.createTime)) {
            ((SpellViewHolder) holder).time.setText(item.createTime);
        }
        // This pass runs after the order pass, so its calls win for any view both passes set. For
        // example, orderStatus "4" with groupStatus "0" first shows spellShow and then hides it
        // and shows groupChatLayout. Every order branch, and the isFree branch, hides evaluate,
        // and groupStatus "1" and "2" hide it too. So evaluate appears only when orderStatus is
        // outside "0" to "6", isFree is not "0", and groupStatus is neither "1" nor "2".
        if ("0".equals(item.groupStatus)) {
            ((SpellViewHolder) holder).spellState.setText("正在拼单");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.VISIBLE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
        } else if ("1".equals(item.groupStatus)) {
            ((SpellViewHolder) holder).spellState.setText("已关闭");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
            ((SpellViewHolder) holder).payState.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("2".equals(item.groupStatus)) {
            ((SpellViewHolder) holder).spellState.setText("拼单成功");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).evaluate.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.VISIBLE);
            ((SpellViewHolder) holder).delete.setVisibility(View.GONE);
        } else if ("3".equals(item.groupStatus)) {
            ((SpellViewHolder) holder).spellState.setText("拼单失败");
            ((SpellViewHolder) holder).spellShow.setVisibility(View.GONE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        } else if ("4".equals(item.groupStatus)) {
            ((SpellViewHolder) holder).spellState.setText("拼单结束");
            // Same label choice again. Here spellShow is made visible even if the order pass hid
            // it, for example when orderStatus is "3".
            if (TextUtils.isEmpty(item.groupShowId)) {
                ((SpellViewHolder) holder).spellShow.setText("发布拼单秀");
            } else {
                ((SpellViewHolder) holder).spellShow.setText("拼单秀");
            }
            ((SpellViewHolder) holder).spellShow.setVisibility(View.VISIBLE);
            ((SpellViewHolder) holder).groupChatLayout.setVisibility(View.GONE);
            ((SpellViewHolder) holder).exit.setVisibility(View.GONE);
        }

        // 进入群会话
        ((SpellViewHolder) holder).groupChat.setOnClickListener(new GroupChatClickListener(this, item));

        // 拼单秀（拼单秀详情/发布秀）
        ((SpellViewHolder) holder).spellShow.setOnClickListener(new SpellShowClickListener(this, item, position));

        // 去评价
        ((SpellViewHolder) holder).evaluate.setOnClickListener(new EvaluateClickListener(this, item));

        // 退出拼单
        ((SpellViewHolder) holder).exit.setOnClickListener(new ExitClickListener(this, item));

        // 删除拼单
        ((SpellViewHolder) holder).delete.setOnClickListener(new DeleteClickListener(this, item));

        // 查看拼单详情
        ((SpellViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Invoked by onRetry so that a retry runs the load-more request again.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Type of the callback taken by the constructor and stored in childClickListener.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    /**
     * Implemented by SpellDetailsClickListener, whose position indexes the fragment's groupList.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up each row view once at creation so that later binds reuse the references.
     * imageTarget is the only field that binding changes: it holds the Glide target of the current
     * image load, or null.
     */
    class SpellViewHolder extends RecyclerView.ViewHolder {
        TextView delete;
        TextView desc;
        TextView evaluate;
        TextView exit;
        TextView groupChat;
        RelativeLayout groupChatLayout;
        RoundImageView image;
        LinearLayout itemLayout;
        TextView name;
        TextView payState;
        TextView spellShow;
        TextView spellState;
        TextView time;
        ImageLoadCallback imageTarget;

        /**
         * Silences the lint check that compares these casts with the view types declared in the
         * layout.
         */
        @SuppressLint("WrongViewCast")
        public SpellViewHolder(View itemView) {
            super(itemView);
            this.image = (RoundImageView) itemView.findViewById(R.id.iv_image);
            this.name = (TextView) itemView.findViewById(R.id.tv_name);
            this.payState = (TextView) itemView.findViewById(R.id.tv_pay_state);
            this.time = (TextView) itemView.findViewById(R.id.tv_time);
            this.spellState = (TextView) itemView.findViewById(R.id.tv_spell_state);
            this.desc = (TextView) itemView.findViewById(R.id.tv_desc);
            this.spellShow = (TextView) itemView.findViewById(R.id.tv_spell_show);
            this.evaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
            this.exit = (TextView) itemView.findViewById(R.id.tv_exit);
            this.groupChatLayout = (RelativeLayout) itemView.findViewById(R.id.rl_group_chat);
            this.groupChat = (TextView) itemView.findViewById(R.id.tv_group_chat);
            this.delete = (TextView) itemView.findViewById(R.id.tv_delete);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }
    }
}
