/*
 * Binds each group participant to a row showing avatar, nickname, a self badge, an edit/order
 * button, a sender tag, the distance to the restaurant, and a nested list of that participant's
 * goods. The row rules read the adapter's status and the global login state
 * (ContextApplication.userInfo and AppConstants.token), so setStatus must be called before rows
 * are bound for the button to reflect it. Clicks go three ways: the avatar writes a global member
 * id, the button delegates to OrderOnlineClickListener with this adapter, and the row calls the
 * optional item listener.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.MyListView;

import java.util.List;

public class SpellFriendAdapter extends BaseLoadMoreAdapter<SpellFriendModel> {

    Activity activity;
    String memberId;
    private String status;
    String groupNo;
    String imGroupId;
    OnItemClickListener itemClickListener;

    /**
     * Stores the given list reference in the inherited items field, so later changes to that list
     * show after a notify.
     */
    public SpellFriendAdapter(Activity activity, List<SpellFriendModel> items, String memberId) {
        this.activity = activity;
        this.items = items;
        this.memberId = memberId;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    /**
     * Only stored here. OrderOnlineClickListener receives the whole adapter on each button click.
     */
    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    /**
     * Read during binding: a status of "1" lets the viewer's own row show the edit/order button,
     * whatever isFirst holds.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent and attachToRoot false, so the row gets the parent's layout
        // params without being added to it twice.
        return new SpellFriendViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_spell_friend_info, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch below sets both the shown and the hidden state of its views, because holders
        // are recycled and would otherwise keep the previous row's values.
        final SpellFriendModel model = items.get(position);
        // A null or whitespace-only headerPic counts as no picture. The trim matters because
        // TextUtils.isEmpty alone accepts " ".
        if (model.headerPic != null && !TextUtils.isEmpty(model.headerPic.trim())) {
            // The stored value goes through ImageUrlUtils.getImageUrl before loading. The default
            // head image shows while loading and on failure.
            DrawableTypeRequest<String> requestBuilder = Glide.with(activity).load(ImageUrlUtils.getImageUrl(model.headerPic));
            requestBuilder.placeholder(R.mipmap.head_mail);
            requestBuilder.error(R.mipmap.head_mail);

            // As a ViewTarget, it ties the request to the avatar view, so a later load into the
            // same recycled view cancels this one instead of letting it land on the wrong row.
            class AvatarTarget extends ViewTarget<CircleImageView, GlideDrawable> {

                private RecyclerView.ViewHolder holder;

                AvatarTarget(RecyclerView.ViewHolder holder) {
                    super(((SpellFriendViewHolder) holder).avatarView);
                    this.holder = holder;
                }

                /**
                 * getCurrent picks the drawable's current frame, which is set directly and the
                 * animation argument is not used.
                 */
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    ((SpellFriendViewHolder) holder).avatarView.setImageDrawable(resource.getCurrent());
                }
            }

            requestBuilder.into(new AvatarTarget(holder));
        } else {
            // Clearing cancels any load still pending from the row this holder showed before.
            // Without it, that load could finish later and replace the default image.
            Glide.clear(((SpellFriendViewHolder) holder).avatarView);
            ((SpellFriendViewHolder) holder).avatarView.setImageResource(R.mipmap.head_mail);
        }
        // A blank nickname clears the text so a recycled row does not keep the last name.
        if (model.nickName != null && !TextUtils.isEmpty(model.nickName.trim())) {
            ((SpellFriendViewHolder) holder).nameView.setText(model.nickName);
        } else {
            ((SpellFriendViewHolder) holder).nameView.setText("");
        }
        // A row is the viewer's own only when someone is logged in, the ids match and the token is
        // not empty. A null model memberId never matches.
        if (ContextApplication.userInfo != null && model.memberId != null
                && model.memberId.equals(ContextApplication.userInfo.memberId)
                && !"".equals(AppConstants.token)) {
            ((SpellFriendViewHolder) holder).oneselfView.setVisibility(View.VISIBLE);
        } else {
            ((SpellFriendViewHolder) holder).oneselfView.setVisibility(View.GONE);
        }
        if (ContextApplication.userInfo != null && model.memberId != null
                && model.memberId.equals(ContextApplication.userInfo.memberId)
                && !"".equals(AppConstants.token)) {
            // Example: own row, status "2", isFirst "0", two goods and orderStatus "0" gives a
            // visible button with the edit-goods label. The same row with orderStatus "1" hides
            // it.
            if ("1".equals(status)||model.isFirst.equals("0")) {
                // The label depends only on whether the participant already has goods. The
                // order-online label is for an empty or null list.
                if (model.goodList != null && model.goodList.size() > 0) {
                    ((SpellFriendViewHolder) holder).updateView.setText("修改商品");
                } else {
                    ((SpellFriendViewHolder) holder).updateView.setText("在线点菜");
                }
                if ("0".equals(model.orderStatus))
                    ((SpellFriendViewHolder) holder).updateView.setVisibility(View.VISIBLE);
                else
                    ((SpellFriendViewHolder) holder).updateView.setVisibility(View.GONE);
            }else {
                ((SpellFriendViewHolder) holder).updateView.setVisibility(View.GONE);
            }
        }else {
            ((SpellFriendViewHolder) holder).updateView.setVisibility(View.GONE);
        }
        // The sender tag marks a row whose isFirst is "0" when it belongs to someone other than
        // the logged-in viewer. It stays hidden for logged-out viewers.
        if(model.isFirst.equals("0") && ContextApplication.userInfo != null && model.memberId != null
                && !model.memberId.equals(ContextApplication.userInfo.memberId)
                && !"".equals(AppConstants.token)){
            ((SpellFriendViewHolder) holder).senderView.setVisibility(View.VISIBLE);
        }else {
            ((SpellFriendViewHolder) holder).senderView.setVisibility(View.GONE);
        }
        // The distance is shown after a fixed prefix. An empty value clears the text.
        if (!TextUtils.isEmpty(model.distance)) {
            ((SpellFriendViewHolder) holder).distanceView.setText("距离餐厅" + model.distance);
        } else {
            ((SpellFriendViewHolder) holder).distanceView.setText("");
        }
        // A fresh GoodsMenuAdapter is built on every bind. A null or empty list shows the no-data
        // text instead.
        if (model.goodList != null && model.goodList.size() > 0) {
            GoodsMenuAdapter goodsAdapter = new GoodsMenuAdapter(activity, model.goodList);
            ((SpellFriendViewHolder) holder).goodsListView.setAdapter(goodsAdapter);
            ((SpellFriendViewHolder) holder).goodsListView.setVisibility(View.VISIBLE);
            ((SpellFriendViewHolder) holder).noDataView.setVisibility(View.GONE);
        } else {
            ((SpellFriendViewHolder) holder).goodsListView.setVisibility(View.GONE);
            ((SpellFriendViewHolder) holder).noDataView.setVisibility(View.VISIBLE);
        }
        ((SpellFriendViewHolder) holder).avatarView.setOnClickListener(new View.OnClickListener() {
            // Writes the tapped participant's id into a global, so any code that reads
            // ContextApplication.memberId afterwards sees this member.
            @Override
            public void onClick(View view) {
                ContextApplication.memberId = model.memberId;
            }
        });
        ((SpellFriendViewHolder) holder).updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is built around this adapter on each click, so it works with the
                // adapter's current state.
                new OrderOnlineClickListener(SpellFriendAdapter.this).onClick(view);
            }
        });

        ((SpellFriendViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured when the row was bound, so it goes stale if items move
                // without a rebind. With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public void onRetry() {

    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById.
     */
    class SpellFriendViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatarView;
        TextView nameView;
        TextView oneselfView;
        TextView updateView;
        TextView distanceView;
        TextView senderView;
        MyListView goodsListView;
        TextView noDataView;
        LinearLayout itemLayout;

        public SpellFriendViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.iv_head);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            oneselfView = (TextView) view.findViewById(R.id.tv_oneself);
            senderView = (TextView) view.findViewById(R.id.tv_sender);
            updateView = (TextView) view.findViewById(R.id.tv_update);
            distanceView = (TextView) view.findViewById(R.id.tv_distance);
            noDataView = (TextView) view.findViewById(R.id.tv_no_data);
            goodsListView = (MyListView) view.findViewById(R.id.list);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }
}
