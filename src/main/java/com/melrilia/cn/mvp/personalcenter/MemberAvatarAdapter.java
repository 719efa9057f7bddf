/*
 * Binds one group's member avatars into a horizontal strip. Each row loads the member's headerPic
 * through Glide at 100 by 100 pixels, falls back to head_mail, and one row also shows the HTML tip
 * passed in. Before each new load, bindContentViewHolder clears the holder's previous Glide
 * target, so a recycled holder never gets the image meant for its earlier row.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.CircleImageView;

import java.util.List;

class MemberAvatarAdapter extends BaseLoadMoreAdapter<MemberInfo> {

	private Context context;

	/**
	 * Counts bind calls, not distinct positions. Once it equals the list size, the tip stays on
	 * the position recorded at that bind.
	 */
	private int shownCount;

	/**
	 * -1 matches no position, so no tip shows until the bind count reaches the list size.
	 */
	private int tipPosition = -1;

	private String tipText;

	public MemberAvatarAdapter(Context context, List<MemberInfo> datas, String text) {
		this.context = context;
		items = datas;
		this.tipText = text;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
		return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_circle_pic, parent, false));
	}

	@Override
	protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MemberInfo memberInfo = items.get(position);
		// A load still pending for the holder's previous row is cancelled first.
		if (((MemberViewHolder) holder).avatarTarget != null) {
			com.bumptech.glide.Glide.clear(((MemberViewHolder) holder).avatarTarget);
			((MemberViewHolder) holder).avatarTarget = null;
		}
		if (!TextUtils.isEmpty(memberInfo.headerPic)) {
			// The target ignores Glide's placeholder and error, so the row shows head_mail first.
			((MemberViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
			// The image URL is built from headerPic by ImageUrlUtils before loading.
			com.bumptech.glide.DrawableTypeRequest<String> glideRequest = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(memberInfo.headerPic));
			glideRequest.placeholder(R.mipmap.head_mail);
			// Decodes at 100 by 100 pixels, whatever size the avatar view has.
			glideRequest.override(100, 100);
			glideRequest.error(R.mipmap.head_mail);
			((MemberViewHolder) holder).avatarTarget = glideRequest.into(new DrawableTarget(this, holder));
		} else {
			((MemberViewHolder) holder).avatar.setImageResource(R.mipmap.head_mail);
		}
		// Example with 3 members bound in order 0, 1, 2: the count reaches 3 on position 2, so the
		// tip sits on the last avatar. If binds come as 0, 1, 0, the tip lands on position 0
		// instead.
		if (shownCount < items.size()) {
			shownCount++;
			if (shownCount >= items.size()) {
				tipPosition = position;
			}
		}
		if (position == tipPosition) {
			((MemberViewHolder) holder).tipText.setVisibility(View.VISIBLE);
			((MemberViewHolder) holder).tipText.setText(Html.fromHtml(tipText));
		}else {
			((MemberViewHolder) holder).tipText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onRetry() {
	}

	/**
	 * Keeps the pending DrawableTarget so the next bind of this holder can clear it.
	 */
	class MemberViewHolder extends RecyclerView.ViewHolder {

		CircleImageView avatar;
		TextView tipText;
		DrawableTarget avatarTarget;

		public MemberViewHolder(View itemView) {
			super(itemView);
			avatar = (CircleImageView) itemView.findViewById(R.id.iv_head);
			tipText = (TextView) itemView.findViewById(R.id.tv_desc);
		}
	}
}
