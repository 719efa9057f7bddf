/*
 * Shows the user's group-order rows in a RecyclerView. Each row gets the merchant name, a status
 * text picked from groupStatus, the meal time, a horizontal strip of member avatars with a join
 * tip, and two click handlers. With more than two models the count becomes Integer.MAX_VALUE, and
 * bindContentViewHolder maps each position back with position % size, so the list scrolls without
 * end. Row taps go through ItemClickListener to the OnItemClickListener set by setFunctionAdapter.
 * Chat-button taps go to GroupChatClickListener, and retries go to the OnRefreshListener passed to
 * the constructor.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

import java.util.List;

public class CurrentSpellAdapter extends BaseLoadMoreAdapter<CurrentSpellModel> {

	/**
	 * Read by ItemClickListener when a row is tapped; while it is null, row taps do nothing.
	 */
	OnItemClickListener functionAdapter;

	/**
	 * The list is stored as given, not copied, so later changes to it appear on the next bind.
	 */
	public CurrentSpellAdapter(Activity context, List<CurrentSpellModel> list, OnRefreshListener listener) {
		this.activity = context;
		items = list;
		refreshListener = listener;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
		return new CurrentSpellViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_personal_center, parent, false));
	}

	@Override
	public void onRetry() {
		// Without a listener, a retry is ignored.
		if (refreshListener == null) {
			return;
		}
		refreshListener.onRefresh();
	}

	public void setFunctionAdapter(OnItemClickListener functionAdapter) {
		this.functionAdapter = functionAdapter;
	}

	@Override
	protected void bindContentViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// Returning early on an empty list also keeps the modulo below from dividing by zero.
		if (items == null || items.size() <= 0)
			return;
		// Maps the adapter position into the list; with 3 models, position 7 reads 7 % 3 = 1. The
		// click listeners below still get the raw, unwrapped position.
		CurrentSpellModel model = items.get(position % items.size());
		if (model.merchantInfo != null && !TextUtils.isEmpty(model.merchantInfo.merchantName))
			((CurrentSpellViewHolder) holder).nameView.setText(model.merchantInfo.merchantName);
		else
			((CurrentSpellViewHolder) holder).nameView.setText("");
		// Unknown status codes, or an empty status, show an empty text.
		((CurrentSpellViewHolder) holder).stateView.setText("");
		if (!TextUtils.isEmpty(model.groupStatus)) {
			if ("0".equals(model.groupStatus))
				((CurrentSpellViewHolder) holder).stateView.setText("正在拼单");
			else if ("1".equals(model.groupStatus))
				((CurrentSpellViewHolder) holder).stateView.setText("拼单取消");
			else if ("2".equals(model.groupStatus))
				((CurrentSpellViewHolder) holder).stateView.setText("拼单成功");
			else if ("3".equals(model.groupStatus))
				((CurrentSpellViewHolder) holder).stateView.setText("拼单失败");
			else if ("4".equals(model.groupStatus))
				((CurrentSpellViewHolder) holder).stateView.setText("拼单结束");
		}
		// Blank or whitespace-only times keep the earlier text.
		if (model.time != null && !TextUtils.isEmpty(model.time.trim()))
			((CurrentSpellViewHolder) holder).timeView.setText("就餐时间：" + model.time);

		if (model.memberInfoList != null && model.memberInfoList.size() > 0) {
			// A new layout manager and a new MemberAvatarAdapter are built on every bind, so the
			// avatar adapter's tip counter starts from zero each time the row is shown.
			LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(activity);
			mRecyclerViewLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			((CurrentSpellViewHolder) holder).memberList.setLayoutManager(mRecyclerViewLayoutManager);
			// Only status 2, and status 0 (where the text depends on the seats left), set a tip;
			// every other status passes an empty tip.
			String tipText = "";
			if ("2".equals(model.groupStatus)) {
				tipText = "拼单成功，请准时赴约";
			} else if ("0".equals(model.groupStatus)) {
				if (model.num == model.joinNum) {
					tipText = "拼单人数已筹齐";
				}else {
					// Example: num 5 and joinNum 3 give the text with a red 2 inside a font tag,
					// which MemberAvatarAdapter renders through Html.fromHtml.
					tipText = "还差<font color=\"#FD6969\">"+(model.num-model.joinNum)+"</font>位";
				}
			}
			BaseLoadMoreAdapter<MemberInfo> adapter = new MemberAvatarAdapter(activity, model.memberInfoList, tipText);
			adapter.showNoMoreFooter();
			adapter.setFooterDisabled(true);
			((CurrentSpellViewHolder) holder).memberList.setAdapter(adapter);
			((CurrentSpellViewHolder) holder).memberList.setVisibility(View.VISIBLE);
		} else {
			((CurrentSpellViewHolder) holder).memberList.setVisibility(View.GONE);
		}

		((CurrentSpellViewHolder) holder).chatButton.setOnClickListener(new GroupChatClickListener(this, model));
		((CurrentSpellViewHolder) holder).itemLayout.setOnClickListener(new ItemClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		// more than two entries: endless list, positions wrap around
		if (items.size() > 2) {
			return Integer.MAX_VALUE;
		}
		// Two or fewer models report their real size, so their positions never need wrapping.
		return items.size();
	}

	/**
	 * Holds the row's views, looked up once from item_personal_center, so binds do not repeat
	 * findViewById.
	 */
	class CurrentSpellViewHolder extends RecyclerView.ViewHolder {

		TextView nameView, stateView, timeView;
		HeaderRecyclerView memberList;
		RelativeLayout chatButton;
		LinearLayout itemLayout;

		public CurrentSpellViewHolder(View itemView) {
			super(itemView);
			nameView = ((TextView) itemView.findViewById(R.id.tv_name));
			stateView = ((TextView) itemView.findViewById(R.id.tv_state));
			timeView = ((TextView) itemView.findViewById(R.id.tv_time));
			memberList = ((HeaderRecyclerView) itemView.findViewById(R.id.recycleview));
			chatButton = ((RelativeLayout) itemView.findViewById(R.id.rl_to_chat));
			itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
		}
	}

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	/**
	 * Package-visible so GroupChatClickListener can start the chat screen from it; it is also the
	 * context for inflation and the layout manager.
	 */
	Activity activity;
	private OnRefreshListener refreshListener;
}
