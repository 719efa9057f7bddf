/*
 * Binds spell-show items to the rows of a load-more list, giving each row a cover image, an
 * avatar, five text fields and a click handler. Both images load through Glide. The avatar request
 * is kept on the holder so that a recycled row can cancel it before starting a new one. A retry
 * goes to the data listener supplied at construction, and row clicks go to the click listener set
 * through setOnItemClickListener.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;

import java.util.List;

public class SpellShowAdapter extends BaseLoadMoreAdapter<SpellShowModel> {
	private Context context;
	private OnDataChangedListener listener;
	/**
	 * This stays null until setOnItemClickListener runs, and it is package-visible rather than
	 * private.
	 */
	OnItemClickListener itemClickListener;

	public SpellShowAdapter(Context context, List<SpellShowModel> models, OnDataChangedListener listener) {
		this.context = context;
		// The caller's list is stored itself, not copied, so changes the owner makes to it are
		// seen on the next bind.
		this.items = models;
		this.listener = listener;

	}

	@Override
	protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int i) {
		// The parent is passed only for layout params and the view is not attached, because
		// RecyclerView attaches the row itself.
		return new SpellShowViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.item_spell_show, parent, false));
	}

	@Override
	public void onRetry() {
		// With no data listener, a retry does nothing.
		if (listener == null) {
			return;
		}
		listener.onDataChanged();
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Each text field below is set only when it is non-blank after trimming. A blank value
		// clears the view's text.
		SpellShowModel model = items.get(position);
		// An empty cover cancels any pending load and shows the default_square image.
		if (!TextUtils.isEmpty(model.cover)) {
			// Unlike the text fields, the cover is not trimmed, so a whitespace-only value is
			// still passed through ImageUrlUtils to Glide.
			DrawableRequestBuilder cover = Glide.with(context).load(ImageUrlUtils.getImageUrl(model.cover));
			cover.placeholder(R.mipmap.default_square);
			cover.error(R.mipmap.default_square);
			// Loading into the ImageView lets Glide replace any earlier request for this same view
			// when the row is recycled.
			cover.into(((SpellShowViewHolder) holder).coverImage);
		} else {
			Glide.clear(((SpellShowViewHolder) holder).coverImage);
			((SpellShowViewHolder) holder).coverImage.setImageResource(R.mipmap.default_square);
		}
		if (model.describe != null && !TextUtils.isEmpty(model.describe.trim())) {
			((SpellShowViewHolder) holder).content.setText(model.describe);
		} else {
			((SpellShowViewHolder) holder).content.setText("");
		}
		// A load still pending for the holder's previous row is cancelled first.
		if (((SpellShowViewHolder) holder).headTarget != null) {
			Glide.clear(((SpellShowViewHolder) holder).headTarget);
			((SpellShowViewHolder) holder).headTarget = null;
		}
		if (model.headImg != null && !TextUtils.isEmpty(model.headImg.trim())) {
			// The target ignores Glide's placeholder and error, so the row shows head_mail first.
			((SpellShowViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
			// The target returned by into() is stored on the holder, so the next bind of this
			// holder can clear it.
			DrawableTypeRequest<String> head = Glide.with(context).load(ImageUrlUtils.getImageUrl(model.headImg));
			head.placeholder(R.mipmap.head_mail);
			head.error(R.mipmap.head_mail);
			((SpellShowViewHolder) holder).headTarget = head.into(new ImageTarget(this, holder));
		} else {
			((SpellShowViewHolder) holder).headImage.setImageResource(R.mipmap.head_mail);
		}
		if (model.nickname != null && !TextUtils.isEmpty(model.nickname.trim())) {
			((SpellShowViewHolder) holder).name.setText(model.nickname);
		} else {
			((SpellShowViewHolder) holder).name.setText("");
		}
		if (model.distance != null && !TextUtils.isEmpty(model.distance.trim())) {
			((SpellShowViewHolder) holder).distance.setText(model.distance);
		} else {
			((SpellShowViewHolder) holder).distance.setText("");
		}
		if (model.commentNum != null && !TextUtils.isEmpty(model.commentNum.trim())) {
			((SpellShowViewHolder) holder).comment.setText(model.commentNum);
		} else {
			((SpellShowViewHolder) holder).comment.setText("");
		}
		if (model.browseNum != null && !TextUtils.isEmpty(model.browseNum.trim())) {
			((SpellShowViewHolder) holder).browse.setText(model.browseNum);
		} else {
			((SpellShowViewHolder) holder).browse.setText("");
		}
		((SpellShowViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this, position));
	}

	/**
	 * Called from onRetry so the owner can react when the list asks for a retry.
	 */
	public interface OnDataChangedListener {
		void onDataChanged();
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * Each child view is looked up once per inflated row, and the casts assume item_spell_show
	 * declares these ids with these view types.
	 */
	class SpellShowViewHolder extends RecyclerView.ViewHolder {
		ImageView coverImage, headImage;
		TextView content, name, distance, comment, browse;
		RelativeLayout itemLayout;
		/**
		 * This holds the avatar request from the last bind, or null when that bind had no avatar,
		 * and it is cleared before the holder is rebound.
		 */
		ImageTarget headTarget;


		public SpellShowViewHolder(View itemView) {
			super(itemView);
			coverImage = (ImageView) itemView.findViewById(R.id.iv_image);
			content = (TextView) itemView.findViewById(R.id.tv_content);
			headImage = (ImageView) itemView.findViewById(R.id.iv_head);
			name = (TextView) itemView.findViewById(R.id.tv_name);
			distance = (TextView) itemView.findViewById(R.id.tv_distance);
			comment = (TextView) itemView.findViewById(R.id.tv_comment);
			browse = (TextView) itemView.findViewById(R.id.tv_browse);
			itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
		}
	}
}
