/*
 * Shows the user's collected merchants in a load-more list, one row per CollectionModel with a
 * cover image, name and address. The list passed in is kept as the adapter's items, so pages the
 * activity appends appear after notifyDataSetChanged. Row clicks go through ItemClickListener to
 * the listener given to setOnItemClickListener. Covers load through Glide into
 * DrawableImageTarget, and each holder keeps its target so a reused row can cancel its old load.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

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
import com.bumptech.glide.request.target.Target;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionModel;
import com.melrilia.cn.view.RoundImageView;

import java.util.List;

public class CollectionAdapter extends BaseLoadMoreAdapter<CollectionModel> {
	private Context context;
	private LoadMoreListener listener;
	/**
	 * The caller's list is stored as-is rather than copied, so later additions to it become
	 * visible once the adapter is notified.
	 */
	public CollectionAdapter(Context context, List<CollectionModel> items, LoadMoreListener listener) {
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_my_collection_list, parent, false);
		CollectionViewHolder vh = new CollectionViewHolder(view);
		return vh;
	}

	@Override
	public void onRetry() {
		// With no load-more listener, a retry does nothing.
		if(listener == null){
			return;
		}
		listener.onReachBottom();
	}

	/**
	 * 加载更多的回调接口
	 */
	public interface LoadMoreListener {
		/**
		 * Called from onRetry; the activity handles it by requesting the next page when one
		 * remains.
		 */
		void onReachBottom();
	}

	//接口 OnItemClickListener 的引用
	OnItemClickListener itemClickListener;

	/** 设置 OnItemClickListener 的方法 */
	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Binds the row at position. The click listener created here captures this position, and
	 * ItemClickListener checks it against the list size before use.
	 */
	@Override
	protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
		CollectionModel model = items.get(position);
		// Clearing the earlier request stops a load for the row's previous item from landing after
		// the new item is bound.
		if (((CollectionViewHolder) holder).imageTarget != null) {
			Glide.clear(((CollectionViewHolder) holder).imageTarget);
		}
		// A null or empty cover skips Glide and sets the default square image directly.
		if (!TextUtils.isEmpty(model.cover)) {
			// The cover goes through ImageUrlUtils.getImageUrl before loading. The default square
			// shows both while loading and on error.
			DrawableTypeRequest<String> request = Glide.with(context).load(ImageUrlUtils.getImageUrl(model.cover));
			request.placeholder(R.mipmap.default_square);
			request.error(R.mipmap.default_square);
			((CollectionViewHolder) holder).imageTarget = request.into(new DrawableImageTarget(this, holder));
		} else {
			((CollectionViewHolder) holder).avatarView.setImageResource(R.mipmap.default_square);
		}
		// A non-empty name is shown, otherwise the name is cleared. The address is always written as
		// region, a space, then area.
		if (!TextUtils.isEmpty(model.merchantName)) {
			((CollectionViewHolder) holder).nameView.setText(model.merchantName);
		} else {
			((CollectionViewHolder) holder).nameView.setText("");
		}
		((CollectionViewHolder) holder).addressView.setText(model.region + " " + model.area);
		((CollectionViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
	}

	/**
	 * Holds one row's views, found once in item_my_collection_list, plus the Glide target of its
	 * latest cover load.
	 */
	class CollectionViewHolder extends RecyclerView.ViewHolder {
		RoundImageView avatarView;
		TextView nameView;
		TextView addressView;
		LinearLayout itemLayout;
		/**
		 * Null until the holder first loads a cover. It is kept so the next bind can clear that
		 * load.
		 */
		Target<?> imageTarget;

		public CollectionViewHolder(View itemView) {
			super(itemView);
			avatarView = (RoundImageView) itemView.findViewById(R.id.image);
			nameView = (TextView) itemView.findViewById(R.id.tv_name);
			addressView = (TextView) itemView.findViewById(R.id.tv_address);
			itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
		}
	}

	/**
	 * Receives the tapped row's view and its position in the list.
	 */
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
}
