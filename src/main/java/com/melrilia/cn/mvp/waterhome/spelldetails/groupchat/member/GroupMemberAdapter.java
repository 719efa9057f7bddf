/*
 * Binds group-chat member rows for a RecyclerView that uses a load-more base adapter. Each row
 * shows an avatar, a nickname and a level label, plus either a sender tag or a kick-out button.
 * The caller supplies the member list, a click listener, the group number and whether kicking is
 * allowed, and bindContentViewHolder reads these on every bind. Avatars load through Glide into a
 * target held per holder, which is cleared before each rebind so a recycled row never receives a
 * stale image.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatModel;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

class GroupMemberAdapter extends BaseLoadMoreAdapter<GroupChatModel> {

    Context context;
    /**
     * Fixed at construction; when false, no row shows the kick-out button, whatever the member's
     * role.
     */
    private boolean canKick;
    private String groupNo;
    ItemClickListener itemClickListener;

    class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView senderTag;
        CircleImageView avatarView;
        TextView kickOutView;
        TextView levelView;
        TextView nameView;
        /**
         * Holds the Glide target of the row's current avatar load, or null when none is running;
         * each bind reads it to cancel the previous load.
         */
        MemberAvatarTarget avatarTarget;

        public MemberViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.iv_head);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            levelView = (TextView) view.findViewById(R.id.tv_love_level);
            senderTag = (TextView) view.findViewById(R.id.tv_sender);
            kickOutView = (TextView) view.findViewById(R.id.tv_kick_out);
        }
    }

    /**
     * Stores the caller's list reference in the base class's items field rather than copying it,
     * so changes the caller makes to that list appear on the next bind.
     */
    public GroupMemberAdapter(Context context, List<GroupChatModel> items, ItemClickListener itemClickListener, String groupNo, boolean canKick) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.groupNo = groupNo;
        this.canKick = canKick;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while RecyclerView
        // adds the view itself.
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spell_member, parent, false));
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position indexes items directly, so it must be below items.size().
        GroupChatModel item = items.get(position);

        // A load still pending for the holder's previous row is cancelled first.
        if (((MemberViewHolder) holder).avatarTarget != null) {
            Glide.clear(((MemberViewHolder) holder).avatarTarget);
            ((MemberViewHolder) holder).avatarTarget = null;
        }
        // With no headerPic no image load starts, and the avatar shows the default picture.
        if (!TextUtils.isEmpty(item.headerPic)) {
            // The target ignores Glide's placeholder and error, so the row shows default_square first.
            ((MemberViewHolder) holder).avatarView.setImageResource(R.mipmap.default_square);
            // The URL Glide loads is whatever ImageUrlUtils.getImageUrl builds from the stored
            // headerPic.
            DrawableTypeRequest<String> request = Glide.with(context).load(ImageUrlUtils.getImageUrl(item.headerPic));
            request.placeholder(R.mipmap.default_square);
            request.error(R.mipmap.default_square);
            ((MemberViewHolder) holder).avatarTarget = request.into(new MemberAvatarTarget(this,holder));
        } else {
            ((MemberViewHolder) holder).avatarView.setImageResource(R.mipmap.default_square);
        }
        // An empty nickname clears the name text.
        if (!TextUtils.isEmpty(item.nickname)) {
            ((MemberViewHolder) holder).nameView.setText(item.nickname);
        } else {
            ((MemberViewHolder) holder).nameView.setText("");
        }
        // An empty level hides the label with GONE rather than INVISIBLE, so it takes no space in
        // the row.
        if (!TextUtils.isEmpty(item.levelName)) {
            ((MemberViewHolder) holder).levelView.setText(item.levelName);
            ((MemberViewHolder) holder).levelView.setVisibility(View.VISIBLE);
        } else {
            ((MemberViewHolder) holder).levelView.setVisibility(View.GONE);
        }
        // Role "0" gets the sender tag and never the kick button, even when canKick is true; any
        // other value, including null, falls to the else branch.
        if ("0".equals(item.imRole)) {
            ((MemberViewHolder) holder).senderTag.setVisibility(View.VISIBLE);
            ((MemberViewHolder) holder).kickOutView.setVisibility(View.GONE);
        } else {
            ((MemberViewHolder) holder).senderTag.setVisibility(View.GONE);
            // 没有踢人权限时不显示踢人按钮
            if (canKick) {
                ((MemberViewHolder) holder).kickOutView.setVisibility(View.VISIBLE);
            } else {
                ((MemberViewHolder) holder).kickOutView.setVisibility(View.GONE);
            }
        }
        ((MemberViewHolder) holder).avatarView.setOnClickListener(new MemberProfileClickListener(this,item));

        ((MemberViewHolder) holder).kickOutView.setOnClickListener(new KickOutClickListener(this,position));
    }

    @Override
    public void onRetry() {
    }

    /**
     * Row-click callback that receives the clicked view and its position; the adapter only stores
     * the instance it is given.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
